/*
 * Holds typed references to the two child views of the dialog_forward_item layout, an ImageView
 * and a TextView, under a ConstraintLayout root. Both inflate methods lead into bind. bind looks
 * up the ImageView first and then the TextView, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.hyphenate.easeui.ext.databinding;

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

import com.hyphenate.easeui.ext.R;

public final class DialogForwardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conversationUserIconView;

  @NonNull
  public final TextView forwardUserName;

  private DialogForwardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conversationUserIconView, @NonNull TextView forwardUserName) {
    this.rootView = rootView;
    this.conversationUserIconView = conversationUserIconView;
    this.forwardUserName = forwardUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater. When it is requested, parent.addView does it, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_forward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and leads to the throw, with id naming the
    // lookup that failed. If both views are missing, only conversation_user_icon_view is reported.
    missingId: {
      id = R.id.conversation_user_icon_view;
      ImageView conversationUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (conversationUserIconView == null) {
        break missingId;
      }

      id = R.id.forward_user_name;
      TextView forwardUserName = ViewBindings.findChildViewById(rootView, id);
      if (forwardUserName == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a ConstraintLayout.
      return new DialogForwardItemBinding((ConstraintLayout) rootView, conversationUserIconView,
          forwardUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
