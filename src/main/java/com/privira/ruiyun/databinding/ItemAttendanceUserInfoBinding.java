/*
 * Binds the views of an attendance user card: an avatar image, name, group and group number
 * labels, a user field value and a check_auth_info container. bind looks up the six required
 * children in order beneath a root that must be a ShadowRelativeLayout, and throws naming the
 * first missing one. There is no inflate method, so callers supply a root that is already
 * inflated.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * The private constructor stores final references only, so the fields never change after bind
 * returns.
 */
public final class ItemAttendanceUserInfoBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout checkAuthInfo;

  @NonNull
  public final TextView group;

  @NonNull
  public final TextView groupNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView userFieldValue;

  private ItemAttendanceUserInfoBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ConstraintLayout checkAuthInfo, @NonNull TextView group,
      @NonNull TextView groupNum, @NonNull TextView name, @NonNull TextView userFieldValue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkAuthInfo = checkAuthInfo;
    this.group = group;
    this.groupNum = groupNum;
    this.name = name;
    this.userFieldValue = userFieldValue;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null the code breaks out here with id unchanged. For example, a layout
    // lacking group_num fails after avatar, check_auth_info and group are found, and name and
    // user_field_value are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_auth_info;
      ConstraintLayout checkAuthInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkAuthInfo == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_num;
      TextView groupNum = ViewBindings.findChildViewById(rootView, id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_field_value;
      TextView userFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (userFieldValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ShadowRelativeLayout.
      return new ItemAttendanceUserInfoBinding((ShadowRelativeLayout) rootView, avatar,
          checkAuthInfo, group, groupNum, name, userFieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
