/*
 * Binds attachment items into the rows of the document-file list. Each row shows the file name, a
 * size formatted with FileSizeFormat.BTrim and an icon chosen from the file name.
 * onCreateViewHolder inflates a new binding for each row through VH's one-argument constructor,
 * and onBindViewHolder fills it. A null attachment or a null size leaves the affected views empty.
 */
package com.privira.ruiyun.mvi.official.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.FileIconHelper;
import app.util.FileSizeFormat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.DialogItemDocumentFileBinding;
import com.privira.ruiyun.mvi.official.model.Attachment;

public final class DocumentFileAdapter extends BaseQuickAdapter<Attachment, DocumentFileAdapter.VH> {
   @Override
   public void onBindViewHolder(DocumentFileAdapter.VH holder, int position, Attachment attachment) {
      holder.getBinding().titleText.setText(attachment != null ? attachment.getFileName() : null);
      TextView sizeText = holder.getBinding().sizeText;
      FileSizeFormat format = FileSizeFormat.BTrim;
      Float fileSize;
      if (attachment != null) {
         String sizeValue = attachment.getFileSize();
         if (sizeValue != null) {
            // The size arrives as a string and is parsed to a float before it is formatted, so it
            // must hold a number Float.parseFloat accepts.
            fileSize = Float.parseFloat(sizeValue);
         } else {
            fileSize = null;
         }
      } else {
         fileSize = null;
      }

      sizeText.setText(fileSize != null ? format.convert(fileSize.floatValue()) : null);
      // FileIconHelper picks the icon from the file name, and it is set as the view's background,
      // not as an image source.
      holder.getBinding().typeIcon.setBackground(attachment != null ? FileIconHelper.getFileIcon(attachment.getFileName()) : null);
   }

   @Override
   public DocumentFileAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      return new DocumentFileAdapter.VH(parent);
   }

   public static final class VH extends RecyclerView.ViewHolder {
      public final DialogItemDocumentFileBinding binding;

      // Inflates the item layout into the given parent when no binding is supplied
      public VH(ViewGroup parent) {
         this(parent, DialogItemDocumentFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      /**
       * The root view of the supplied binding becomes the item view that RecyclerView recycles.
       */
      public VH(ViewGroup parent, DialogItemDocumentFileBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final DialogItemDocumentFileBinding getBinding() {
         return this.binding;
      }
   }
}
