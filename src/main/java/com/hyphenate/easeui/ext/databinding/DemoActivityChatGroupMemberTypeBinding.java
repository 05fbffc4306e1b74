/*
 * Binds the group member type layout to final fields: a LinearLayout root with two ArrowItemView
 * rows and a title bar. Both inflate methods route through bind, which looks up item_admin,
 * item_member and title_bar in that order and throws with the name of the first one that is
 * absent.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatGroupMemberTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemAdmin;

  @NonNull
  public final ArrowItemView itemMember;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private; bind supplies the root cast to LinearLayout together with the three views it has
   * already checked for null.
   */
  private DemoActivityChatGroupMemberTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemAdmin, @NonNull ArrowItemView itemMember,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.itemAdmin = itemAdmin;
    this.itemMember = itemMember;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned and parent only lends layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.demo_activity_chat_group_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatGroupMemberTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing id.
    missingId: {
      id = R.id.item_admin;
      ArrowItemView itemAdmin = ViewBindings.findChildViewById(rootView, id);
      if (itemAdmin == null) {
        break missingId;
      }

      id = R.id.item_member;
      ArrowItemView itemMember = ViewBindings.findChildViewById(rootView, id);
      if (itemMember == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DemoActivityChatGroupMemberTypeBinding((LinearLayout) rootView, itemAdmin,
          itemMember, titleBar);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
