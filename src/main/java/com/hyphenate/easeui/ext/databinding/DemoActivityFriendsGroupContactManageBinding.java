/*
 * Binds the group-contact management layout to typed fields: a title bar, search view, tab layout,
 * view pager, fragment container and a Group. The two inflate overloads inflate the layout and
 * pass the result to bind, which is the only place instances are built. bind resolves all six
 * children in field-name order before constructing, so a missing view shows up as an exception at
 * bind time rather than as a null field later. The root must be a ConstraintLayout.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFriendsGroupContactManageBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; unlike the child fields, it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * A ConstraintLayout Group; its visibility is applied to each view it references, so hiding it
   * hides those views together.
   */
  @NonNull
  public final Group groupJoin;

  @NonNull
  public final EaseSearchTextView searchGroup;

  @NonNull
  public final EaseTitleBar titleBarGroupContact;

  @NonNull
  public final TabLayout tlGroupContact;

  @NonNull
  public final ViewPager vpGroupContact;

  /**
   * Private: instances exist only through bind, and only after every argument has passed its null
   * check.
   */
  private DemoActivityFriendsGroupContactManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull Group groupJoin,
      @NonNull EaseSearchTextView searchGroup, @NonNull EaseTitleBar titleBarGroupContact,
      @NonNull TabLayout tlGroupContact, @NonNull ViewPager vpGroupContact) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.groupJoin = groupJoin;
    this.searchGroup = searchGroup;
    this.titleBarGroupContact = titleBarGroupContact;
    this.tlGroupContact = tlGroupContact;
    this.vpGroupContact = vpGroupContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated from a container; use the three-argument
    // overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root, not the parent; when
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.demo_activity_friends_group_contact_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsGroupContactManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.fl_fragment;
      // A view with this ID that is not a FrameLayout causes ClassCastException at this assignment
      // instead of reaching the null check.
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.group_join;
      Group groupJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.search_group;
      EaseSearchTextView searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_group_contact;
      EaseTitleBar titleBarGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGroupContact == null) {
        break missingId;
      }

      id = R.id.tl_group_contact;
      TabLayout tlGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupContact == null) {
        break missingId;
      }

      id = R.id.vp_group_contact;
      ViewPager vpGroupContact = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupContact == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a ConstraintLayout.
      return new DemoActivityFriendsGroupContactManageBinding((ConstraintLayout) rootView, flFragment,
          groupJoin, searchGroup, titleBarGroupContact, tlGroupContact, vpGroupContact);
    }
    // If, say, fl_fragment and group_join are found but search_group is not, id is
    // R.id.search_group here, and the message names it in package:id/search_group form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
