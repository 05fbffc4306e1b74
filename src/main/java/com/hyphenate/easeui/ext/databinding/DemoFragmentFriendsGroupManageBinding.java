/*
 * Gives typed access to the demo_fragment_friends_group_manage layout's TextView header,
 * EaseRecyclerView group list and EaseSidebar. inflate builds the tree without attaching it during
 * inflation, optionally adds it to the parent, and always ends in bind. bind resolves the three
 * IDs and constructs the binding only when every one is found; otherwise it throws, naming the
 * missing ID. Instances are therefore fully populated and expose the root through getRoot.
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

public final class DemoFragmentFriendsGroupManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final EaseRecyclerView rvGroupList;

  @NonNull
  public final EaseSidebar sideBarGroup;

  private DemoFragmentFriendsGroupManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floatingHeader, @NonNull EaseRecyclerView rvGroupList,
      @NonNull EaseSidebar sideBarGroup) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.rvGroupList = rvGroupList;
    this.sideBarGroup = sideBarGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.demo_fragment_friends_group_manage, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentFriendsGroupManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // floating_header is also looked up by DemoFragmentFriendsBinding; bind checks only that the
      // ID exists under rootView with a compatible type, not which layout it came from.
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      EaseRecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.side_bar_group;
      EaseSidebar sideBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (sideBarGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new DemoFragmentFriendsGroupManageBinding((ConstraintLayout) rootView, floatingHeader,
          rvGroupList, sideBarGroup);
    }
    // Only the first missing ID in lookup order is reported; later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
