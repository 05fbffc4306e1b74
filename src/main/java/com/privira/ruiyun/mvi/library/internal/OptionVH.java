/*
 * Holds the two text views of an option row, looked up once by id from the inflated row so that
 * binding does not repeat findViewById. optionText carries the entry name and letterView the group
 * letter header.
 */
package com.privira.ruiyun.mvi.library.internal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wuhanyixing.ruiyun.R;

public final class OptionVH extends RecyclerView.ViewHolder {
    public final TextView optionText;
    public final TextView letterView;

    public OptionVH(View itemView) {
        super(itemView);
        View optionText = itemView.findViewById(R.id.optionText);
        this.optionText = (TextView) optionText;
        View letterView = itemView.findViewById(R.id.letter);
        this.letterView = (TextView) letterView;
    }

    public final TextView getLetterView() {
        return this.letterView;
    }

    public final TextView getOptionText() {
        return this.optionText;
    }
}
