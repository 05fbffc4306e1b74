/*
 * Gives typed access to the views of the demo_activity_contact_list layout: a floating header
 * text, a contact list, a sidebar, a pull-to-refresh wrapper and a title bar under a
 * ConstraintLayout root. The inflate overloads create the tree and forward its root to bind. bind
 * looks up the five children by ID in field order and builds the object only when all are found.
 * Otherwise it throws, naming the first absent ID.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoActivityContactListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  /**
   * Typed as a plain RecyclerView rather than the EaseRecyclerView used by the other list
   * bindings, so only RecyclerView members are available without a cast.
   */
  @NonNull
  public final RecyclerView rvContactList;

  @NonNull
  public final EaseSidebar sideBarPickUser;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBarContactList;

  /**
   * Private, so callers get instances only from bind, which passes views already checked for null.
   */
  private DemoActivityContactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull RecyclerView rvContactList,
      @NonNull EaseSidebar sideBarPickUser, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBarContactList) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvContactList = rvContactList;
    this.sideBarPickUser = sideBarPickUser;
    this.srlRefresh = srlRefresh;
    this.titleBarContactList = titleBarContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs. Attaching is done below, and it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.demo_activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityContactListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Every failed lookup breaks to the shared error path after this block, with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_contact_list;
      RecyclerView rvContactList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactList == null) {
        break missingId;
      }

      // Checked third: if side_bar_pick_user and srl_refresh are both missing, only
      // side_bar_pick_user is reported.
      id = R.id.side_bar_pick_user;
      EaseSidebar sideBarPickUser = ViewBindings.findChildViewById(rootView, id);
      if (sideBarPickUser == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar_contact_list;
      EaseTitleBar titleBarContactList = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContactList == null) {
        break missingId;
      }

      // Reached only after all five lookups return views. The cast requires the layout root to be
      // a ConstraintLayout.
      return new DemoActivityContactListBinding((ConstraintLayout) rootView, floatingHeader,
          rvContactList, sideBarPickUser, srlRefresh, titleBarContactList);
    }
    // Resolves the failed ID to its full resource name, so the message ends in something like
    // :id/title_bar_contact_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
