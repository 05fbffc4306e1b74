/*
 * Binds the forward_conversation_selector_item layout, exposing its LinearLayout root and the
 * ImageView with the conversation_user_icon_view id. Both inflate overloads pass the inflated root
 * to bind. bind returns a binding only if that ImageView is present, and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class ForwardConversationSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView conversationUserIconView;

  /**
   * Private; the single field is set only after bind has confirmed the ImageView exists.
   */
  private ForwardConversationSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView conversationUserIconView) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the item root is returned detached, without
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardConversationSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it hands back this item's root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.forward_conversation_selector_item, parent, false);
    // A caller passing true must also pass a parent, since addView on a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardConversationSelectorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // One lookup: a missing conversation_user_icon_view is the only way to reach the throw below.
    missingId: {
      id = R.id.conversation_user_icon_view;
      ImageView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (conversationUserIconView == null) {
        break missingId;
      }

      // Assumes the item root is a LinearLayout; another root type fails this cast with
      // ClassCastException.
      return new ForwardConversationSelectorItemBinding((LinearLayout) rootView,
          conversationUserIconView);
    }
    // id still holds conversation_user_icon_view here; getResourceName expands it to
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
