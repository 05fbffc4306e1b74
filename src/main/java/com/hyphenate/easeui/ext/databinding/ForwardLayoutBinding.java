/*
 * Holds typed references to the views of the forward layout: a contact list, a title bar and an
 * included search view, which is wrapped in its own SearchViewBinding. Both inflate methods end in
 * bind, and so does a caller that already has the view. bind looks up every child by id and either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.databinding.SearchViewBinding;
import com.privira.base.ui.TitleBarLayout;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.modules.conversation.EaseContactListLayout;

public final class ForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EaseContactListLayout conversationList;

  @NonNull
  public final TitleBarLayout conversationTitle;

  @NonNull
  public final SearchViewBinding searchView;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ForwardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EaseContactListLayout conversationList, @NonNull TitleBarLayout conversationTitle,
      @NonNull SearchViewBinding searchView) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.conversationTitle = conversationTitle;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned layout is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. The view is
    // added by hand below when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.forward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.conversation_list;
      EaseContactListLayout conversationList = 
          ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding, so callers reach its children
      // through searchView.
      SearchViewBinding binding_searchView = SearchViewBinding.bind(searchView);

      return new ForwardLayoutBinding((LinearLayout) rootView, conversationList,
          conversationTitle, binding_searchView);
    }
    // Reached only through a break. id still holds the lookup that failed, for example
    // R.id.search_view when the first two views were found, and getResourceName turns it into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
