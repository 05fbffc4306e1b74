/*
 * View-binding holder for the item_message_notice layout: a RelativeLayout root holding a
 * TextView, a BubbleLayout container and an ImageView. bind looks each required child up by id in
 * a fixed order and fails on the first absent one. inflate builds the layout and then routes
 * through bind, so both paths share the same checks.
 */
package com.privira.ruiyun.databinding;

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

import com.privira.base.ui.bubbleLayout.BubbleLayout;
import com.wuhanyixing.ruiyun.R;

public final class ItemMessageNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView msg;

  @NonNull
  public final BubbleLayout msgBubbleContainer;

  @NonNull
  public final ImageView titleIv;

  private ItemMessageNoticeBinding(@NonNull RelativeLayout root, @NonNull TextView msg,
      @NonNull BubbleLayout msgBubbleContainer, @NonNull ImageView titleIv) {
    this.root = root;
    this.msg = msg;
    this.msgBubbleContainer = msgBubbleContainer;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageNoticeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break out of the labelled block it names
    // the missing view; e.g. if msg is found but msg_bubble_Container is not, the exception
    // reports msg_bubble_Container's resource name.
    int id;
    missingId: {
      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_bubble_Container;
      BubbleLayout msgBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgBubbleContainer == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a RelativeLayout; any other root
      // throws ClassCastException.
      return new ItemMessageNoticeBinding((RelativeLayout) rootView, msg, msgBubbleContainer,
          titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's own root rather than the
    // parent; when attachToParent is true, parent is used directly and must be non-null.
    View root = inflater.inflate(R.layout.item_message_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
