/*
 * Binds the demo_activity_search layout: a query input, a clear button, a cancel text, a title bar
 * and a result list under a ConstraintLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the five children in order and builds the instance only
 * when all of them are found.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivitySearchBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. bind casts the root to ConstraintLayout, so any
   * other root class fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final ImageButton searchClear;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  private DemoActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditText query,
      @NonNull EaseRecyclerView rvList, @NonNull ImageButton searchClear,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.query = query;
    this.rvList = rvList;
    this.searchClear = searchClear;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When attachToParent is true, the addView below attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, leaving id set to the ID that was not found.
    missingId: {
      // For example, if rv_list is absent, query is found, the second lookup returns null, and the
      // message names rv_list.
      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DemoActivitySearchBinding((ConstraintLayout) rootView, query, rvList, searchClear,
          titleBar, tvCancel);
    }
    // The resource name includes the package and type, such as package:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
