/*
 * Holds the views of a file item layout that has a clear icon and a file icon. inflate builds the
 * layout and calls bind. bind looks up both children by id and returns a binding, or throws naming
 * the first id it could not find. The instance only keeps the root and the two image views.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemApprovoalFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileClear;

  @NonNull
  public final ImageView fileIconIv;

  private ItemApprovoalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileClear, @NonNull ImageView fileIconIv) {
    this.rootView = rootView;
    this.fileClear = fileClear;
    this.fileIconIv = fileIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovoalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater make layout params for that parent
    // without adding the view. Attachment then happens below only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_approvoal_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovoalFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // The cast requires the bound view to be a ConstraintLayout.
      return new ItemApprovoalFileBinding((ConstraintLayout) rootView, fileClear, fileIconIv);
    }
    // id still holds the lookup that failed. For example, it is file_icon_iv when file_clear was
    // found but the icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
