/*
 * Holds typed references to the views of the demo_fragment_friends layout: a TextView header, an
 * EaseRecyclerView list, an EaseSidebar, a SmartRefreshLayout and an EaseSearchTextView. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID and hands them all to the private constructor, so every instance has every field
 * set. If the tree lacks one of those IDs, bind throws instead of returning, and getRoot returns
 * the root for the fragment to display.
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
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseSidebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoFragmentFriendsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvFriendsList;

  @NonNull
  public final EaseSidebar sideBarFriend;

  @NonNull
  public final SmartRefreshLayout srlFriendRefresh;

  @NonNull
  public final EaseSearchTextView tvFriendSearch;

  private DemoFragmentFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvFriendsList,
      @NonNull EaseSidebar sideBarFriend, @NonNull SmartRefreshLayout srlFriendRefresh,
      @NonNull EaseSearchTextView tvFriendSearch) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvFriendsList = rvFriendsList;
    this.sideBarFriend = sideBarFriend;
    this.srlFriendRefresh = srlFriendRefresh;
    this.tvFriendSearch = tvFriendSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never attaches during inflation, so inflate returns
    // the layout's own root rather than parent, which is what bind needs; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.demo_fragment_friends, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with rv_friends_list and
      // tv_friend_search both absent the message names rv_friends_list only.
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_friends_list;
      EaseRecyclerView rvFriendsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendsList == null) {
        break missingId;
      }

      id = R.id.side_bar_friend;
      EaseSidebar sideBarFriend = ViewBindings.findChildViewById(rootView, id);
      if (sideBarFriend == null) {
        break missingId;
      }

      id = R.id.srl_friend_refresh;
      SmartRefreshLayout srlFriendRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlFriendRefresh == null) {
        break missingId;
      }

      id = R.id.tv_friend_search;
      EaseSearchTextView tvFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // tree's root is not a ConstraintLayout.
      return new DemoFragmentFriendsBinding((ConstraintLayout) rootView, floatingHeader,
          rvFriendsList, sideBarFriend, srlFriendRefresh, tvFriendSearch);
    }
    // getResourceName yields the full package:id/entry name, so the message shows exactly which ID
    // is absent; the failure surfaces as a NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
