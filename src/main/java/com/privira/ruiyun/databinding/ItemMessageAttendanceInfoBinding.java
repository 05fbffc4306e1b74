/*
 * Binds the attendance-info message item, a LinearLayoutCompat holding a time text and an included
 * info layout. bind finds the included view, wraps it in its own ItemAttendanceInfoBinding, then
 * finds time. inflate passes a freshly inflated layout through the same bind.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageAttendanceInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding of the included layout rather than the layout's root view.
   */
  @NonNull
  public final ItemAttendanceInfoBinding info;

  @NonNull
  public final TextView time;

  private ItemMessageAttendanceInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemAttendanceInfoBinding info, @NonNull TextView time) {
    this.rootView = rootView;
    this.info = info;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAttendanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_message_attendance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAttendanceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.info;
      // Looked up as a plain View because only the included layout's binding, not this class,
      // needs its type.
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }
      // The included view is bound before time is looked up, so this binding is created even when
      // time turns out to be missing.
      ItemAttendanceInfoBinding binding_info = ItemAttendanceInfoBinding.bind(info);

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemMessageAttendanceInfoBinding((LinearLayoutCompat) rootView, binding_info,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
