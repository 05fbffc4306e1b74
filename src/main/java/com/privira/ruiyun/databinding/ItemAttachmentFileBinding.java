/*
 * Holds the views of an attachment file row: a clear image, a file type icon and a file name text.
 * inflate creates the row from its layout and calls bind. bind fetches the three children by id
 * and returns a binding when all exist, otherwise throwing with the resource name of the first
 * absent id. Field names differ from their ids: fileTypeIcon comes from iv_file_type and
 * fileNameText from tv_file_name.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemAttachmentFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileClear;

  @NonNull
  public final ImageView fileTypeIcon;

  @NonNull
  public final TextView fileNameText;

  private ItemAttachmentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileClear, @NonNull ImageView fileTypeIcon,
      @NonNull TextView fileNameText) {
    this.rootView = rootView;
    this.fileClear = fileClear;
    this.fileTypeIcon = fileTypeIcon;
    this.fileNameText = fileNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView below attaches only on request
    // and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.item_attachment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so at the break it names the view that was not
    // found. For example, a missing tv_file_name leaves id at R.id.tv_file_name.
    missingId: {
      id = R.id.file_clear;
      ImageView fileClear = ViewBindings.findChildViewById(rootView, id);
      if (fileClear == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView fileTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws.
      return new ItemAttachmentFileBinding((ConstraintLayout) rootView, fileClear, fileTypeIcon,
          fileNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
