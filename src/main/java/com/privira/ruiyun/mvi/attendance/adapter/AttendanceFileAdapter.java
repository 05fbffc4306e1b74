/*
 * Lists attachments, one row per Attachment showing its name, a formatted size and an icon picked
 * from the file name. Tapping a row passes the attachment's fileKey and bucket, with the row view,
 * to FileAccessHelper.openAccessFile.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemAttendanceFileBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.hyphenate.easeui.utils.FileUtil;

import app.datacleaner.FileAccessHelper;
import app.util.FileIconHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttendanceFileAdapter extends BaseQuickAdapter<Attachment, AttendanceFileAdapter.VH> {

    public final static class VH extends RecyclerView.ViewHolder {
        public final ItemAttendanceFileBinding binding;

        public VH(ViewGroup parent, ItemAttendanceFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup viewGroup, ItemAttendanceFileBinding itemAttendanceFileBinding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask inflates a fresh row binding, not attached to the parent, and ignores
            // the passed binding.
            this(viewGroup, (mask & 2) != 0 ? ItemAttendanceFileBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemAttendanceFileBinding);
        }

        public final ItemAttendanceFileBinding getBinding() {
            return this.binding;
        }
    }

    public AttendanceFileAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(VH holder, int position, Attachment attachment) {
        long fileSizeBytes;
        String fileSize;
        String fileName;
        ItemAttendanceFileBinding binding = holder.getBinding();
        binding.name.setText(attachment != null ? attachment.getFileName() : null);
        TextView textView = binding.size;
        // fileSize is a byte count held as a string. A missing attachment or size shows as 0,
        // while a non-numeric string makes Long.parseLong throw NumberFormatException during the
        // bind.
        if (attachment != null && (fileSize = attachment.getFileSize()) != null) {
            fileSizeBytes = Long.parseLong(fileSize);
        } else {
            fileSizeBytes = 0L;
        }
        textView.setText(FileUtil.formatFileSize(fileSizeBytes));
        ImageView imageView = binding.icon;
        FileIconHelper.FileIconImpl fileIconImpl = FileIconHelper.instance;
        // A missing name falls back to an empty string, so the icon lookup always gets a non-null
        // name.
        if (attachment == null || (fileName = attachment.getFileName()) == null) {
            fileName = "";
        }
        imageView.setBackground(fileIconImpl.iconForFile(fileName));
        // A new listener is set on every bind, replacing the one left from the item the recycled
        // row showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AttendanceFileAdapter.openAttachment(holder, attachment, view);
            }
        });
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent, null, 2, null);
    }


    /**
     * A null attachment passes null for both fileKey and bucket.
     */
    public static final void openAttachment(VH holder, Attachment attachment, View view) {
        FileAccessHelper fileAccessHelper = FileAccessHelper.INSTANCE;
        View itemView = holder.itemView;
        fileAccessHelper.openAccessFile(itemView,
                attachment != null ? attachment.getFileKey() : null,
                attachment != null ? attachment.getBucket() : null);
    }
}
