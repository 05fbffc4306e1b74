/*
 * Creates a binding for a ConstraintLayout item that holds two ImageViews and three TextViews.
 * inflate always inflates without attaching and, when asked, adds the root itself before calling
 * bind. bind looks up each child in a fixed order and returns a filled binding only if all five
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemAffairsGroupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView typeText;

  private ItemAffairsGroupInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView callIcon, @NonNull ImageView chatIcon, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull TextView typeText) {
    this.rootLayout = rootLayout;
    this.callIcon = callIcon;
    this.chatIcon = chatIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAffairsGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the root is returned, not the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_affairs_group_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffairsGroupInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed; the
    // return at the end of the block means code after it runs only on a miss.
    missingId: {
      id = R.id.iv_call;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, R.id.iv_call);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, R.id.iv_chat);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.tv_affairs_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_affairs_name);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_affairs_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, R.id.tv_affairs_phone);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_affairs_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, R.id.tv_affairs_type);
      if (typeText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAffairsGroupInfoBinding((ConstraintLayout) rootView, callIcon, chatIcon,
          nameText, phoneText, typeText);
    }
    // If iv_call is found but iv_chat is not, id still holds iv_chat here, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
