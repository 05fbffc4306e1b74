/*
 * Binds the add-contact search screen to typed fields: a query input, a result list, its
 * pull-to-refresh wrapper and a title bar. inflate produces the tree from the layout resource and
 * passes its root to bind. bind finds the four children by id in a fixed order, then wraps them
 * with the root in an immutable holder. A missing child aborts with a NullPointerException naming
 * its resource.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DemoActivityFriendsAddContactBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this layout's top element must be a ConstraintLayout, which bind's
   * cast enforces.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText query;

  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * SmartRefreshLayout and RecyclerView come from separate ids, so the refresh wrapper and the
   * list inside it are reached independently.
   */
  @NonNull
  public final SmartRefreshLayout srlSearch;

  @NonNull
  public final EaseTitleBar titleBarSearch;

  private DemoActivityFriendsAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText query, @NonNull RecyclerView rvSearchList,
      @NonNull SmartRefreshLayout srlSearch, @NonNull EaseTitleBar titleBarSearch) {
    this.rootView = rootView;
    this.query = query;
    this.rvSearchList = rvSearchList;
    this.srlSearch = srlSearch;
    this.titleBarSearch = titleBarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, whatever the caller asks for. The
    // optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.demo_activity_friends_add_contact, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFriendsAddContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go query, list, refresh layout, title bar. The first absent one decides the reported
    // id: with rv_search_list and srl_search both missing, the message names rv_search_list.
    missingId: {
      id = R.id.query;
      EditText query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.srl_search;
      SmartRefreshLayout srlSearch = ViewBindings.findChildViewById(rootView, id);
      if (srlSearch == null) {
        break missingId;
      }

      id = R.id.title_bar_search;
      EaseTitleBar titleBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSearch == null) {
        break missingId;
      }

      // Reached only after all four views were found. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DemoActivityFriendsAddContactBinding((ConstraintLayout) rootView, query,
          rvSearchList, srlSearch, titleBarSearch);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
