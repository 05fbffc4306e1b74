/*
 * Binds the views of the search_header layout, whose root is a RelativeLayout, to typed final
 * fields. inflate builds the tree and hands its root to bind; bind looks up seven child IDs in
 * order, takes the root itself as conversationLayout, and throws NullPointerException naming the
 * first ID it cannot find. A binding therefore exists only with every field set.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class SearchHeaderBinding implements ViewBinding {
  /**
   * Same object as conversationLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTitleTv;

  /**
   * bind assigns the root itself here rather than looking this view up among the root's children.
   */
  @NonNull
  public final RelativeLayout conversationLayout;

  @NonNull
  public final TextView conversationTip;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final ImageView iconConversation;

  @NonNull
  public final ImageView moreConversationArrow;

  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineThree;

  private SearchHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTitleTv, @NonNull RelativeLayout conversationLayout,
      @NonNull TextView conversationTip, @NonNull TextView conversationTitle,
      @NonNull ImageView iconConversation, @NonNull ImageView moreConversationArrow,
      @NonNull View viewLineOne, @NonNull View viewLineThree) {
    this.rootView = rootView;
    this.contentTitleTv = contentTitleTv;
    this.conversationLayout = conversationLayout;
    this.conversationTip = conversationTip;
    this.conversationTitle = conversationTitle;
    this.iconConversation = iconConversation;
    this.moreConversationArrow = moreConversationArrow;
    this.viewLineOne = viewLineOne;
    this.viewLineThree = viewLineThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the header's own root for bind, instead of
    // parent.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // True requires a non-null parent, since addView is called on it before bind checks any ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null breaks out with id still holding that lookup's ID, which
    // the error message then names.
    missingId: {
      id = R.id.content_title_tv;
      TextView contentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTitleTv == null) {
        break missingId;
      }

      // No lookup and no null check here: the cast throws ClassCastException if rootView is not a
      // RelativeLayout, and it does so before the remaining IDs are checked.
      RelativeLayout conversationLayout = (RelativeLayout) rootView;

      id = R.id.conversation_tip;
      TextView conversationTip = ViewBindings.findChildViewById(rootView, id);
      if (conversationTip == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TextView conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.icon_conversation;
      ImageView iconConversation = ViewBindings.findChildViewById(rootView, id);
      if (iconConversation == null) {
        break missingId;
      }

      id = R.id.more_conversation_arrow;
      ImageView moreConversationArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreConversationArrow == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_three;
      View viewLineThree = ViewBindings.findChildViewById(rootView, id);
      if (viewLineThree == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as conversationLayout.
      return new SearchHeaderBinding((RelativeLayout) rootView, contentTitleTv, conversationLayout,
          conversationTip, conversationTitle, iconConversation, moreConversationArrow, viewLineOne,
          viewLineThree);
    }
    // Builds the message from the resource name of the failed ID, for example one ending in
    // id/conversation_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
