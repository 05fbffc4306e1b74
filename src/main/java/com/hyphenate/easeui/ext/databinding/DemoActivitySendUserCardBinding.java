/*
 * Binds the demo_activity_send_user_card layout: a LinearLayout root with an avatar image, three
 * text views and send and cancel buttons. The inflate overloads inflate the layout and delegate to
 * bind, which can also bind a root that already exists. bind resolves the six children in order
 * and throws a NullPointerException naming the first one that is missing. The instance exposes the
 * views as final fields that are set once.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoActivitySendUserCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the root to LinearLayout once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final TextView userIdView;

  @NonNull
  public final TextView userNickName;

  private DemoActivitySendUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSend, @NonNull ImageView headView,
      @NonNull TextView infoView, @NonNull TextView userIdView, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.headView = headView;
    this.infoView = infoView;
    this.userIdView = userIdView;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivitySendUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. Attaching is done once, below, and only when asked,
    // with parent required to be non-null in that case.
    View root = inflater.inflate(R.layout.demo_activity_send_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivitySendUserCardBinding bind(@NonNull View rootView) {
    int id;
    // The break target. Each failed lookup jumps out with id holding the missing ID.
    missingId: {
      // For example, if head_view is missing, both buttons are found, the third lookup returns
      // null, and the exception names head_view.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.head_view;
      ImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.userId_view;
      TextView userIdView = ViewBindings.findChildViewById(rootView, id);
      if (userIdView == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null views, which matches the
      // non-null annotations on the constructor parameters.
      return new DemoActivitySendUserCardBinding((LinearLayout) rootView, btnCancel, btnSend,
          headView, infoView, userIdView, userNickName);
    }
    // The message uses the full resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
