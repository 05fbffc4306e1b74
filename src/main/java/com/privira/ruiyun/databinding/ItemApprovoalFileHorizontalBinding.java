/*
 * Holds the views of the horizontal file item layout, which adds a text view to the clear icon and
 * file icon. inflate builds the layout and passes it to bind. bind finds the three children by id
 * in a fixed order and returns a binding holding them, or throws naming the first one absent.
 * Nothing is kept beyond the final fields set once in the constructor.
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

public final class ItemApprovoalFileHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileClear;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileText;

  private ItemApprovoalFileHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileClear, @NonNull ImageView fileIconIv, @NonNull TextView fileText) {
    this.rootView = rootView;
    this.fileClear = fileClear;
    this.fileIconIv = fileIconIv;
    this.fileText = fileText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovoalFileHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attachment is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_approvoal_file_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovoalFileHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order clear icon, file icon, text. The first null breaks out, so later
    // ids are never searched.
    missingId: {
      id = R.id.file_clear;
      ImageView fileClear = ViewBindings.findChildViewById(rootView, id);
      if (fileClear == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_text;
      TextView fileText = ViewBindings.findChildViewById(rootView, id);
      if (fileText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemApprovoalFileHorizontalBinding((ConstraintLayout) rootView, fileClear,
          fileIconIv, fileText);
    }
    // If only file_text is absent, id is R.id.file_text here and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
