/*
 * Row holder for a mixed image-and-text message; it adds a single ChatMixImageTextView to the
 * shared base views.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatMixImageTextView;

class MixImageViewHolder extends BaseForwardViewHolder{

    public ChatMixImageTextView imageView;

    public MixImageViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.mix_image);
    }
}
