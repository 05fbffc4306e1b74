/*
 * Gives typed access to the views of the search_more_msg_activity layout, whose root must be a
 * LinearLayout. The inflate methods build the tree and hand its root to bind. bind resolves each
 * required child ID in order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.TitleBarLayout;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.search.page.PageRecycleView;

public final class SearchMoreMsgActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final EditText edtSearch;

  /**
   * The only field typed as TitleBarLayout; the view under group_msg_title must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarLayout groupMsgTitle;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final PageRecycleView messageRcSearch;

  @NonNull
  public final View viewBlankZero;

  /**
   * Private so only bind creates instances, after all seven lookups succeed; the parameters must
   * stay in field order.
   */
  private SearchMoreMsgActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull EditText edtSearch,
      @NonNull TitleBarLayout groupMsgTitle, @NonNull ImageView imgvDelete,
      @NonNull RelativeLayout messageLayout, @NonNull PageRecycleView messageRcSearch,
      @NonNull View viewBlankZero) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.edtSearch = edtSearch;
    this.groupMsgTitle = groupMsgTitle;
    this.imgvDelete = imgvDelete;
    this.messageLayout = messageLayout;
    this.messageRcSearch = messageRcSearch;
    this.viewBlankZero = viewBlankZero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchMoreMsgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived LayoutParams; the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMoreMsgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attach is false so that bind receives this
    // layout's root; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_more_msg_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchMoreMsgActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found; for
    // example, a missing message_rc_search stops before view_blank_zero is looked up.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.group_msg_title;
      TitleBarLayout groupMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupMsgTitle == null) {
        break missingId;
      }

      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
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

      id = R.id.view_blank_zero;
      View viewBlankZero = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankZero == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new SearchMoreMsgActivityBinding((LinearLayout) rootView, cancelButton, edtSearch,
          groupMsgTitle, imgvDelete, messageLayout, messageRcSearch, viewBlankZero);
    }
    // The resource name makes the exception message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
