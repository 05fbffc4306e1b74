/*
 * View binding for an uploaded meeting file row: a ConstraintLayout root with a clear image, a
 * file icon and a file name text. inflate creates the row detached, adds it to the parent only
 * when asked, and hands it to bind. bind finds the three children by id in order and either
 * returns a binding holding all of them or throws naming the first one absent.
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

public final class ItemMeetingFileUploadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  private ItemMeetingFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearView, @NonNull ImageView iconView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the row itself; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_meeting_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingFileUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run clear, icon, name; the first null jumps past the constructor with its id kept
      // in id.
      id = R.id.file_clear;
      ImageView clearView = ViewBindings.findChildViewById(rootView, id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemMeetingFileUploadBinding((ConstraintLayout) rootView, clearView, iconView,
          nameView);
    }
    // The resource name makes the message readable, e.g. ending in id/file_name_tv when the name
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
