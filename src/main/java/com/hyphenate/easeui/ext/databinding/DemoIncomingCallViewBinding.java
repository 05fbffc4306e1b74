/*
 * Binds the demo_incoming_call_view layout, whose root bind casts to RelativeLayout, to five typed
 * child views: a LinearLayout, two ImageButtons, an ImageView and a TextView. inflate produces the
 * tree and hands it to bind. bind fetches each view in a fixed order and either builds the binding
 * from all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoIncomingCallViewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout found under id bottom; bind looks for it first.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageButton btnPickup;

  @NonNull
  public final ImageButton btnReject;

  @NonNull
  public final ImageView ivCallAnim;

  @NonNull
  public final TextView tvInviterName;

  private DemoIncomingCallViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ImageButton btnPickup, @NonNull ImageButton btnReject,
      @NonNull ImageView ivCallAnim, @NonNull TextView tvInviterName) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnPickup = btnPickup;
    this.btnReject = btnReject;
    this.ivCallAnim = ivCallAnim;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the RelativeLayout's own layout_ attributes get no
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoIncomingCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here; when attachToParent is true, the addView below does the attaching after
    // inflation.
    View root = inflater.inflate(R.layout.demo_incoming_call_view, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoIncomingCallViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Assigned before the search, so the value left in id after a break names the view that was
      // not found.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_pickup;
      ImageButton btnPickup = ViewBindings.findChildViewById(rootView, id);
      if (btnPickup == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      ImageButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_call_anim;
      ImageView ivCallAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCallAnim == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameters, because btnPickup and
      // btnReject are both ImageButtons and swapping them would still compile.
      return new DemoIncomingCallViewBinding((RelativeLayout) rootView, bottom, btnPickup,
          btnReject, ivCallAnim, tvInviterName);
    }
    // Example: if bottom, btn_pickup and btn_reject are found but iv_call_anim is missing, id
    // equals R.id.iv_call_anim here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
