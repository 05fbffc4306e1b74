/*
 * Binds the attendance-exception row layout, a ConstraintLayout with a title and a content text,
 * to typed fields. inflate creates the row detached and attaches it to parent on request. bind
 * then finds except_content and except_title and builds the binding, or throws an exception naming
 * the first id that is absent.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemMessageAttendanceExceptItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView exceptContent;

  @NonNull
  public final TextView exceptTitle;

  private ItemMessageAttendanceExceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exceptContent, @NonNull TextView exceptTitle) {
    this.rootView = rootView;
    this.exceptContent = exceptContent;
    this.exceptTitle = exceptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAttendanceExceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the return value is the new row, not parent.
    View root = inflater.inflate(R.layout.item_message_attendance_except_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAttendanceExceptItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.except_content;
      TextView exceptContent = ViewBindings.findChildViewById(rootView, id);
      // Checked first, so if both views are absent the exception names except_content.
      if (exceptContent == null) {
        break missingId;
      }

      id = R.id.except_title;
      TextView exceptTitle = ViewBindings.findChildViewById(rootView, id);
      if (exceptTitle == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout.
      return new ItemMessageAttendanceExceptItemBinding((ConstraintLayout) rootView, exceptContent,
          exceptTitle);
    }
    // Reached only through a break. getResourceName turns the int id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
