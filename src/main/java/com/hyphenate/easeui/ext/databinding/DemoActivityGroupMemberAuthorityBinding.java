/*
 * Binds the group member authority layout, rooted at a ConstraintLayout, to typed fields for a
 * title bar, refresh layout, recycler view, sidebar and floating header text. Instances are built
 * only in bind, which the inflate overloads call after inflating. bind requires all five children
 * to be present and throws otherwise, so code holding a binding can use each field without null
 * checks.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoActivityGroupMemberAuthorityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final EaseSidebar sidebar;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Private constructor; bind is its only caller.
   */
  private DemoActivityGroupMemberAuthorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvList,
      @NonNull EaseSidebar sidebar, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvList = rvList;
    this.sidebar = sidebar;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupMemberAuthorityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupMemberAuthorityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; a parent, if
    // given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.demo_activity_group_member_authority, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupMemberAuthorityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.floating_header;
      // A view with this ID that is not a TextView fails here with ClassCastException instead of
      // being reported as missing.
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      EaseSidebar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new DemoActivityGroupMemberAuthorityBinding((ConstraintLayout) rootView, floatingHeader,
          rvList, sidebar, srlRefresh, titleBar);
    }
    // For instance, if floating_header through sidebar are found but srl_refresh is not, the
    // message names id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
