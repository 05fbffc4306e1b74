/*
 * Row holder for an approval-style message. On top of the shared base views, it adds a title, a
 * process title, content text with its container, a submit time and an icon view.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

class FanWeiApproveViewHolder extends BaseForwardViewHolder{

    public TextView titleTv;
    public TextView processTitleTv;
    public TextView contentTv;
    public TextView submitTimeTv;
    /**
     * Declared as a TextView, so the view under avatar_icon must be a TextView or a subclass of
     * it; otherwise the assignment in the constructor throws ClassCastException.
     */
    public TextView iconIv;
    public LinearLayout contentLl;

    public FanWeiApproveViewHolder(@NonNull View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.title_tv);
        processTitleTv = itemView.findViewById(R.id.process_title_tv);
        contentTv = itemView.findViewById(R.id.content_tv);
        contentLl = itemView.findViewById(R.id.content_ll);
        iconIv = itemView.findViewById(R.id.avatar_icon);
        submitTimeTv = itemView.findViewById(R.id.submit_time_tv);
    }
}
