/*
 * Base RecyclerView holder for forwarded-message rows. It looks up the avatar, nickname, time and
 * bubble views that every row layout shares, so each subclass only looks up its own content views
 * after calling this constructor.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

class BaseForwardViewHolder extends RecyclerView.ViewHolder{

    public RelativeLayout bubble;

    public EaseImageView avatar;

    public TextView nickName;
    public TextView msgTime;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any layout handed to these
     * holders must contain all four ids, or later use of that field fails.
     */
    public BaseForwardViewHolder(@NonNull View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.iv_avatar);
        nickName = itemView.findViewById(R.id.tv_nickName);
        msgTime = itemView.findViewById(R.id.tv_time);
        bubble = itemView.findViewById(R.id.bubble);
    }
}
