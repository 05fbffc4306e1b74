/*
 * Binds the demo_activity_system_msgs layout, exposing its EaseRecyclerView, its
 * SmartRefreshLayout and its title bar as typed fields under a ConstraintLayout root. inflate
 * creates the tree and delegates to bind, which checks the three ids in order. It either builds
 * the binding or throws, naming the first missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoActivitySystemMsgsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Only bind reaches this constructor, so every argument has already been found non-null.
   */
  private DemoActivitySystemMsgsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySystemMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySystemMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the parent only supplies layout params
    // at this point.
    View root = inflater.inflate(R.layout.demo_activity_system_msgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySystemMsgsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      // Runs only after rv_list, srl_refresh and title_bar were all found. A root of any type
      // other than ConstraintLayout throws ClassCastException at this cast.
      return new DemoActivitySystemMsgsBinding((ConstraintLayout) rootView, rvList, srlRefresh,
          titleBar);
    }
    // If rv_list exists but srl_refresh does not, id is still the srl_refresh id, so that name is
    // reported and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
