/*
 * Gives typed access to the views of the demo_activity_chat_pick_at_user layout: a search field
 * with a delete icon inside a RelativeLayout, a floating header text, a user list, a sidebar and a
 * title bar, all under a ConstraintLayout root. The inflate overloads create the view tree and
 * hand its root to bind. bind resolves all seven children by ID before calling the private
 * constructor, so an instance exists only when every field holds a real view.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public final class DemoActivityChatPickAtUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final EaseRecyclerView rvPickUserList;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final EaseSidebar sideBarPickUser;

  @NonNull
  public final EaseTitleBar titleBarPick;

  /**
   * The constructor is private, so every instance comes from bind, which passes only views it has
   * already checked for null.
   */
  private DemoActivityChatPickAtUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtSearch, @NonNull TextView floatingHeader, @NonNull ImageView imgvDelete,
      @NonNull EaseRecyclerView rvPickUserList, @NonNull RelativeLayout searchRl,
      @NonNull EaseSidebar sideBarPickUser, @NonNull EaseTitleBar titleBarPick) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.floatingHeader = floatingHeader;
    this.imgvDelete = imgvDelete;
    this.rvPickUserList = rvPickUserList;
    this.searchRl = searchRl;
    this.sideBarPickUser = sideBarPickUser;
    this.titleBarPick = titleBarPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes into layout
    // params; the caller must supply params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the inflated root, not the parent.
    // Attaching is then done by hand, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.demo_activity_chat_pick_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatPickAtUserBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      // Lookups run in field order. If several views are missing, only the first one in this order
      // is reported; for example, with both edt_search and search_rl absent, the error names
      // edt_search.
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.rv_pick_user_list;
      EaseRecyclerView rvPickUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvPickUserList == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.side_bar_pick_user;
      EaseSidebar sideBarPickUser = ViewBindings.findChildViewById(rootView, id);
      if (sideBarPickUser == null) {
        break missingId;
      }

      id = R.id.title_bar_pick;
      EaseTitleBar titleBarPick = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPick == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException.
      return new DemoActivityChatPickAtUserBinding((ConstraintLayout) rootView, edtSearch,
          floatingHeader, imgvDelete, rvPickUserList, searchRl, sideBarPickUser, titleBarPick);
    }
    // The error path is reached only through a break, with id still holding the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
