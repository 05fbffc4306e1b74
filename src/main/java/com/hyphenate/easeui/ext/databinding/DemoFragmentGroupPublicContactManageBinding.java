/*
 * Binds the demo_fragment_group_public_contact_manage layout: a plain RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. The inflate overloads create the tree and feed its
 * root to bind. bind requires both IDs, builds the binding with them, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoFragmentGroupPublicContactManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain RecyclerView, unlike the EaseRecyclerView used by the other list bindings, so only
   * RecyclerView methods are available through this field.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private DemoFragmentGroupPublicContactManageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.demo_fragment_group_public_contact_manage, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupPublicContactManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // If rv_list is missing, srl_refresh is never looked up and the message names rv_list.
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Only two views are required; any other children of the layout are left unbound.
      return new DemoFragmentGroupPublicContactManageBinding((LinearLayout) rootView, rvList,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
