/*
 * Row holder for a video message. On top of the shared base views, it adds a thumbnail, an info
 * area with size and length texts, an extra view from view_half, a progress bar with percentage,
 * and a download button.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

class VideoViewHolder extends BaseForwardViewHolder{

    public EaseImageView chattingContentIv;
    /**
     * The data area contains the size and length texts, so toggling it shows or hides both at
     * once.
     */
    public LinearLayout chattingVideoDataArea;
    public TextView chattingSizeIv;
    public TextView chattingLengthIv;
    public View viewHalf;
    /**
     * The progress bar and percentage show fetch progress, and the download button is a separate
     * view, so a binder can show one or the other.
     */
    public ProgressBar progressBar;
    public TextView percentage;
    public ImageView downloadButton;

    public VideoViewHolder(@NonNull View itemView) {
        super(itemView);
        chattingContentIv = itemView.findViewById(R.id.chatting_content_iv);
        chattingVideoDataArea = itemView.findViewById(R.id.chatting_video_data_area);
        chattingSizeIv = itemView.findViewById(R.id.chatting_size_iv);
        chattingLengthIv = itemView.findViewById(R.id.chatting_length_iv);
        viewHalf = itemView.findViewById(R.id.view_half);
        progressBar = itemView.findViewById(R.id.progress_bar);
        percentage = itemView.findViewById(R.id.percentage);
        downloadButton = itemView.findViewById(R.id.download_button);
    }
}
