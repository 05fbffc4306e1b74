/*
 * Binds the views of an attendance travel message item: a time label plus a nested block bound by
 * ItemPushAttTravelBinding. inflate builds the layout and hands its root to bind. bind looks up
 * each required child in order and throws, naming the first one that is missing.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemAttendanceTravelMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemPushAttTravelBinding common;

  @NonNull
  public final TextView time;

  private ItemAttendanceTravelMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPushAttTravelBinding common, @NonNull TextView time) {
    this.rootView = rootView;
    this.common = common;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceTravelMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters, and the view is
    // added by hand below. So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_attendance_travel_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceTravelMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common;
      View common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }
      // The nested block is bound at this point, so a child missing inside it fails here, before
      // time is looked up.
      ItemPushAttTravelBinding binding_common = ItemPushAttTravelBinding.bind(common);

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemAttendanceTravelMessageBinding((LinearLayoutCompat) rootView, binding_common,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
