/*
 * Inflates and binds the guide view layout, giving typed access to an arrow image, a ColorTagView
 * named sure and a tip image under a ConstraintLayout root. inflate never attaches during
 * inflation; it adds the view to the parent itself only when asked, then passes it to bind. bind
 * looks up each child in turn and throws with the first missing ID.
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

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class AttendanceGuideViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ColorTagView sure;

  @NonNull
  public final ImageView tip;

  private AttendanceGuideViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ColorTagView sure, @NonNull ImageView tip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.sure = sure;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root for its cast.
    View root = inflater.inflate(R.layout.attendance_guide_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, even though parent is marked
      // Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceGuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.sure;
      ColorTagView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout.
      return new AttendanceGuideViewBinding((ConstraintLayout) rootView, arrow, sure, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
