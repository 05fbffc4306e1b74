/*
 * Holds the views of an attendance grid cell: a title, a value and a value suffix. inflate creates
 * the cell and calls bind. bind locates the three children by id in order and returns a binding,
 * or throws naming the first id missing. The title id comes from the imported R, while the layout,
 * value and value suffix ids come from the fully qualified app R class.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAttendanceGridValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valueSuffix;

  private ItemAttendanceGridValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title, @NonNull TextView value, @NonNull TextView valueSuffix) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
    this.valueSuffix = valueSuffix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceGridValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent. The
    // addView below then attaches on request and requires a non-null parent.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_attendance_grid_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceGridValueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each search, so after a break it holds the failing id, for example
    // value_suffix if the title and value were found.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.value_suffix;
      TextView valueSuffix = ViewBindings.findChildViewById(rootView, id);
      if (valueSuffix == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemAttendanceGridValueBinding((ConstraintLayout) rootView, title, value,
          valueSuffix);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
