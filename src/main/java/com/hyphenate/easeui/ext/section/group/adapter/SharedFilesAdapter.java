/*
 * Lists a group's shared files, one row each, with the file name, its size formatted by
 * TextFormater.getDataSize and the last update time. Each row is inflated from the shared-file
 * layout, and its three text views are found once and filled on every bind.
 */
package com.hyphenate.easeui.ext.section.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.util.TextFormater;

import java.util.Date;

public class SharedFilesAdapter extends EaseBaseRecyclerViewAdapter<EMMucSharedFile>{

    @Override
    public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives correct layout params and leaves
        // the RecyclerView to add the view.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.demo_layout_item_shared_file_row, parent, false));
    }

    public class MyViewHolder extends ViewHolder<EMMucSharedFile> {
        private TextView tvFileName;
        private TextView tvFileSize;
        private TextView tvUpdateTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            tvFileName = findViewById(R.id.tv_file_name);
            tvFileSize = findViewById(R.id.tv_file_size);
            tvUpdateTime = findViewById(R.id.tv_update_time);
        }

        @Override
        public void setData(EMMucSharedFile item, int position) {
            tvFileName.setText(item.getFileName());
            tvFileSize.setText(TextFormater.getDataSize(item.getFileSize()));
            // The update time is used as milliseconds since the epoch, and Date.toString prints it
            // in the device's default time zone.
            tvUpdateTime.setText(new Date(item.getFileUpdateTime()).toString());
        }
    }
}
