/*
 * Row holder for an image message. On top of the shared base views, it adds the image, a loading
 * container with a progress bar and percentage text, and an extra view looked up from view_half.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.EaseImageView;

class ImageViewHolder extends BaseForwardViewHolder{

    public EaseImageView image;
    /**
     * The loading container groups the progress bar and percentage, so hiding it hides both at
     * once.
     */
    public LinearLayout loadingLl;
    public ProgressBar progressBar;
    public TextView percentage;
    public View viewHalf;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        loadingLl = itemView.findViewById(R.id.ll_loading);
        progressBar = itemView.findViewById(R.id.progress_bar);
        percentage = itemView.findViewById(R.id.percentage);
        viewHalf = itemView.findViewById(R.id.view_half);
    }
}
