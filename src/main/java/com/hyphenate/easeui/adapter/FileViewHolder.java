/*
 * Row holder for a file message. On top of the shared base views, it adds the file name, size and
 * state texts, a file icon, a progress bar and a download button.
 */
package com.hyphenate.easeui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.R;

class FileViewHolder extends BaseForwardViewHolder{

    public TextView fileName;
    public TextView fileSize;
    public TextView fileState;
    public ImageView fileImage;
    /**
     * The progress bar and download button are separate views, so a binder can show either one
     * depending on whether the file is being fetched or still needs fetching.
     */
    public ProgressBar progressBar;
    public ImageView downloadButton;


    public FileViewHolder(@NonNull View itemView) {
        super(itemView);
        fileName = itemView.findViewById(R.id.tv_file_name);
        fileSize = itemView.findViewById(R.id.tv_file_size);
        fileState = itemView.findViewById(R.id.tv_file_state);
        fileImage = itemView.findViewById(R.id.iv_file);
        progressBar = itemView.findViewById(R.id.progress_bar);
        downloadButton = itemView.findViewById(R.id.download_button);
    }
}
