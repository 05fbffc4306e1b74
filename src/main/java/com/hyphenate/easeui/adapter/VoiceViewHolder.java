/*
 * Row holder for a voice message; it adds one content TextView to the shared base views.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

class VoiceViewHolder extends BaseForwardViewHolder{

    public TextView tvContent;
    public VoiceViewHolder(@NonNull View itemView) {
        super(itemView);
        tvContent = itemView.findViewById(R.id.tv_content);
    }
}
