/*
 * Gives typed access to the views of the demo_activity_contact_black_list layout: a list, a search
 * text view, a pull-to-refresh wrapper and a title bar under a ConstraintLayout root. inflate
 * creates the tree and hands the root to bind. bind resolves the four children by ID in field
 * order and returns a populated instance only when all are present; otherwise it throws, naming
 * the first missing ID.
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
import com.hyphenate.easeui.widget.EaseSearchTextView;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoActivityContactBlackListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EaseRecyclerView rvList;

  @NonNull
  public final EaseSearchTextView searchBlack;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * The constructor is private, so every instance comes from bind with four views already checked
   * for null.
   */
  private DemoActivityContactBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EaseRecyclerView rvList, @NonNull EaseSearchTextView searchBlack,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchBlack = searchBlack;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityContactBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied as layout params; the
    // caller provides params when it adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityContactBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params. Attaching is done by hand so that bind
    // receives the inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.demo_activity_contact_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityContactBlackListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.rv_list;
      EaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Checked second, so if rv_list is also missing, the error names rv_list instead.
      id = R.id.search_black;
      EaseSearchTextView searchBlack = ViewBindings.findChildViewById(rootView, id);
      if (searchBlack == null) {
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

      // The cast succeeds only if the layout root is a ConstraintLayout.
      return new DemoActivityContactBlackListBinding((ConstraintLayout) rootView, rvList,
          searchBlack, srlRefresh, titleBar);
    }
    // Builds the message from the full resource name, for example one ending in :id/search_black
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
