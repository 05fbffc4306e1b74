/*
 * Binds the dialog_attendance_apply_item layout. inflate loads the layout and passes it to bind,
 * which finds the name text, check icon and divider by id. bind fails with the missing id's name
 * if any of them is absent.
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

public final class DialogAttendanceApplyItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView applyNameView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final View dividerLine;

  private DialogAttendanceApplyItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView applyNameView, @NonNull ImageView checkIcon, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.applyNameView = applyNameView;
    this.checkIcon = checkIcon;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogAttendanceApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false) and adds the view by hand only when asked. This way bind
    // receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_attendance_apply_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run applyName, then check, then line. The first missing one sets id and skips to the
   * error.
   */
  @NonNull
  public static DialogAttendanceApplyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyName;
      TextView applyNameView = ViewBindings.findChildViewById(rootView, id);
      if (applyNameView == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The divider id comes from the com.hyphenate.easeui R class, not the app's R.
      id = com.hyphenate.easeui.R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Because the root is cast, bind also fails, with ClassCastException, when the view is not a
      // ConstraintLayout.
      return new DialogAttendanceApplyItemBinding((ConstraintLayout) rootView, applyNameView,
          checkIcon, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
