/*
 * Row holder for a text message; it adds one content TextView to the shared base views.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

class TextViewHolder extends BaseForwardViewHolder{

    public TextView content;

    public TextViewHolder(@NonNull View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.tv_content);
    }
}
