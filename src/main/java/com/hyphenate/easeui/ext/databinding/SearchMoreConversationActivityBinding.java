/*
 * Gives typed access to the four child views of the search_more_conversation_activity layout under
 * a LinearLayout root. inflate builds the tree and passes its root to bind, which finds each view
 * by ID in order and throws NullPointerException naming the first missing one; otherwise it
 * creates the binding through the private constructor.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.TitleBarLayout;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public final class SearchMoreConversationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TitleBarLayout, so the view at R.id.group_msg_title must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final TitleBarLayout groupMsgTitle;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * Like groupMsgTitle, bound by its declared class, so a plain RecyclerView at this ID would fail
   * the assignment in bind.
   */
  @NonNull
  public final PageRecycleView messageRcSearch;

  @NonNull
  public final WaterMarkView waterView;

  private SearchMoreConversationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarLayout groupMsgTitle, @NonNull RelativeLayout messageLayout,
      @NonNull PageRecycleView messageRcSearch, @NonNull WaterMarkView waterView) {
    this.rootView = rootView;
    this.groupMsgTitle = groupMsgTitle;
    this.messageLayout = messageLayout;
    this.messageRcSearch = messageRcSearch;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own top view for bind; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.search_more_conversation_activity, parent, false);
    // Requires a non-null parent when true, and attaches the root before bind has checked any ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreConversationActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.group_msg_title;
      TitleBarLayout groupMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTitle == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_rc_search;
      PageRecycleView messageRcSearch = ViewBindings.findChildViewById(rootView, id);
      if (messageRcSearch == null) {
        break missingId;
      }

      id = R.id.water_view;
      WaterMarkView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new SearchMoreConversationActivityBinding((LinearLayout) rootView, groupMsgTitle,
          messageLayout, messageRcSearch, waterView);
    }
    // Converts the failed int ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
