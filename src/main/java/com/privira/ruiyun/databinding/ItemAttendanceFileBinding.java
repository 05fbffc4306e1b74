/*
 * Holds the views of an attendance file row: an icon, a name and a size text. inflate creates the
 * row and calls bind. bind finds the three children in the order icon, name, size and returns a
 * binding, or throws naming the first id not found. The layout, name and size ids come from the
 * fully qualified app R class, while the icon id comes from the imported R.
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
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAttendanceFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  private ItemAttendanceFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView size) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_attendance_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks to the throw below, skipping any later searches.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Casting requires the root view to be a ConstraintLayout.
      return new ItemAttendanceFileBinding((ConstraintLayout) rootView, icon, name, size);
    }
    // The resource name of the failed id, such as the size view's name when only that view is
    // absent, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
