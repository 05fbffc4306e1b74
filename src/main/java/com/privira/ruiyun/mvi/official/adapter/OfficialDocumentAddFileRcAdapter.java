/*
 * Binds Attachment items into rows showing the file name, the formatted size, a file-type icon and
 * optional volume text, on top of a BaseQuickAdapter that starts with an empty list. showVolume
 * decides whether the two volume text views appear. Each view holder inflates its own row binding.
 */
package com.privira.ruiyun.mvi.official.adapter;

import java.util.Collections;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemOfficialDocumentAddfileBinding;
import com.privira.ruiyun.mvi.official.model.Attachment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.FileIconHelper;
import app.util.FileSizeFormat;

public final class OfficialDocumentAddFileRcAdapter extends BaseQuickAdapter<Attachment, OfficialDocumentAddFileRcAdapter.VH> {
    
    public Boolean selectable;
    
    /**
     * Read on every bind, so a change affects rows bound afterwards and not rows already on
     * screen.
     */
    public boolean showVolume;
    
    public String defaultText;

    public OfficialDocumentAddFileRcAdapter() {
        super(Collections.emptyList());
        this.defaultText = "";
        this.showVolume = true;
        this.selectable = false;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, Attachment item) {
        Float sizeValue = null;
        if (showVolume) {
            holder.getBinding().secondTextView.setVisibility(View.VISIBLE);
            holder.getBinding().firstTextView.setVisibility(View.VISIBLE);
            holder.getBinding().firstTextView.setText(String.valueOf(item != null ? item.getReadingVolume() : null));
        } else {
            holder.getBinding().secondTextView.setVisibility(View.GONE);
            holder.getBinding().firstTextView.setVisibility(View.GONE);
        }
        holder.getBinding().fourthTextView.setText(item != null ? item.getFileName() : null);
        TextView sizeView = holder.getBinding().thirdTextView;
        FileSizeFormat format = FileSizeFormat.BTrim;
        if (item != null) {
            String fileSizeStr = item.getFileSize();
            // The size string is parsed as a float, so a non-numeric value such as "12 KB" throws
            // NumberFormatException while binding.
            sizeValue = fileSizeStr != null ? Float.parseFloat(fileSizeStr) : null;
        }
        // Formatting goes through FileSizeFormat.BTrim; a null item or a null size sets null text.
        sizeView.setText(sizeValue != null ? format.convert(sizeValue.floatValue()) : null);

        // The icon is picked from the file name and set as the image view's background, not its
        // image source.
        holder.getBinding().imageView.setBackground(item != null ? FileIconHelper.getFileIcon(item.getFileName()) : null);
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 tells VH to inflate a new row binding into parent in place of the null binding
        // argument.
        return new VH(parent, null, 2, null);
    }

    
    public static final class VH extends RecyclerView.ViewHolder {
        
        public final ItemOfficialDocumentAddfileBinding binding;

        // Bit 2 of the mask means no binding was passed, so one is inflated here.
        public VH(ViewGroup parent, ItemOfficialDocumentAddfileBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0
                    ? ItemOfficialDocumentAddfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }

        public VH(ViewGroup parent, ItemOfficialDocumentAddfileBinding binding) {
            // The holder's item view is the binding's root view.
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemOfficialDocumentAddfileBinding getBinding() {
            return this.binding;
        }
    }
}
