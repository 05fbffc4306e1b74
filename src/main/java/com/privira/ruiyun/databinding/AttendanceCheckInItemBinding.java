/*
 * Wraps a check-in item layout rooted at a ConstraintLayout and gives typed access to its child
 * views. bind looks up each required child by ID in a fixed order inside a labelled block. The
 * first lookup that returns null breaks out while id still holds that view's ID, and that ID is
 * turned into a resource name for the exception. When every lookup succeeds, the private
 * constructor stores the views in final fields. The root view is stored twice, as rootView and as
 * vgRoot.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.huawei.hwmsdk.R;

public final class AttendanceCheckInItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ColorTagView exceptHandle;

  @NonNull
  public final ImageView ivTagHelp;

  @NonNull
  public final ConstraintLayout layoutDesc;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout tagWrap;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ConstraintLayout vgRoot;

  @NonNull
  public final TextView workText;

  /**
   * Takes views that bind has already checked, and it runs no lookups of its own.
   */
  private AttendanceCheckInItemBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottom,
      @NonNull ColorTagView exceptHandle, @NonNull ImageView ivTagHelp,
      @NonNull ConstraintLayout layoutDesc, @NonNull ImageView locationIcon,
      @NonNull TextView locationText, @NonNull LinearLayout tagWrap, @NonNull TextView time,
      @NonNull ImageView tipIcon, @NonNull TextView title, @NonNull ImageView titleIcon,
      @NonNull ConstraintLayout vgRoot, @NonNull TextView workText) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.exceptHandle = exceptHandle;
    this.ivTagHelp = ivTagHelp;
    this.layoutDesc = layoutDesc;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.tagWrap = tagWrap;
    this.time = time;
    this.tipIcon = tipIcon;
    this.title = title;
    this.titleIcon = titleIcon;
    this.vgRoot = vgRoot;
    this.workText = workText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceCheckInItemBinding bind(@NonNull View rootView) {
    // The exception path below reads this variable, so it must be assigned before each lookup for
    // the error to name the view that was missing.
    int id;
    missingId: {
      // The IDs here come from several R classes, and the message shows whatever getResourceName
      // returns for the ID that failed.
      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.except_handle;
      ColorTagView exceptHandle = ViewBindings.findChildViewById(rootView, id);
      if (exceptHandle == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.iv_tag_help;
      ImageView ivTagHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivTagHelp == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.layout_desc;
      ConstraintLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tag_wrap;
      LinearLayout tagWrap = ViewBindings.findChildViewById(rootView, id);
      if (tagWrap == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tip_icon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      // vgRoot is the root itself cast, not a child lookup, so it cannot be missing; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout vgRoot = (ConstraintLayout) rootView;

      id = com.wuhanyixing.ruiyun.R.id.work_text;
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when every child lookup above found a view.
      return new AttendanceCheckInItemBinding((ConstraintLayout) rootView, bottom, exceptHandle,
          ivTagHelp, layoutDesc, locationIcon, locationText, tagWrap, time, tipIcon, title,
          titleIcon, vgRoot, workText);
    }
    // Reached only through a break; for example, if the tip_icon child is absent, id still holds
    // that ID and the message names it. getResourceName throws Resources.NotFoundException if the
    // ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so callers
    // never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
