/*
 * Holds direct references to every view of the demo_layout_tools_panel_live layout, whose root is
 * a LinearLayout, so callers reach the panel's buttons, cover images and text views without
 * looking them up again. Both inflate overloads lead into bind. bind resolves the views one id at
 * a time and then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. A binding therefore exists only when
 * all twenty child views were found, and its references stay fixed for its lifetime.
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

public final class DemoLayoutToolsPanelLiveBinding implements ViewBinding {
  /**
   * The inflated root itself; it is kept private and exposed only through getRoot, unlike the
   * public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six of the ImageButtons here are each followed by an ImageView field whose name adds Cover.
   * bind looks up each such pair back to back, checking the button's id before its cover's.
   */
  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final ImageView btnCameraSwitchCover;

  @NonNull
  public final ImageButton btnChangeCameraSwitch;

  @NonNull
  public final ImageView btnChangeCameraSwitchCover;

  @NonNull
  public final ImageButton btnDebug;

  @NonNull
  public final ImageView btnDebugCover;

  @NonNull
  public final ImageButton btnDeskShare;

  @NonNull
  public final ImageView btnDeskShareCover;

  @NonNull
  public final ImageButton btnHangup;

  @NonNull
  public final ImageButton btnMicSwitch;

  @NonNull
  public final ImageView btnMicSwitchCover;

  @NonNull
  public final ImageButton btnRequestConnect;

  @NonNull
  public final ImageView btnRequestConnectCover;

  @NonNull
  public final ImageButton btnScaleMode;

  @NonNull
  public final ImageButton btnSpeakerSwitch;

  /**
   * This field is named after its layout id, first, yet it is the sixteenth id checked in bind,
   * not the first.
   */
  @NonNull
  public final RelativeLayout first;

  @NonNull
  public final LinearLayout layoutMembers;

  @NonNull
  public final TextView tvCallTime;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final TextView tvMembers;

  /**
   * Private so that bind is the only way to create a binding, which guarantees that none of the
   * stored references is null.
   */
  private DemoLayoutToolsPanelLiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCameraSwitch, @NonNull ImageView btnCameraSwitchCover,
      @NonNull ImageButton btnChangeCameraSwitch, @NonNull ImageView btnChangeCameraSwitchCover,
      @NonNull ImageButton btnDebug, @NonNull ImageView btnDebugCover,
      @NonNull ImageButton btnDeskShare, @NonNull ImageView btnDeskShareCover,
      @NonNull ImageButton btnHangup, @NonNull ImageButton btnMicSwitch,
      @NonNull ImageView btnMicSwitchCover, @NonNull ImageButton btnRequestConnect,
      @NonNull ImageView btnRequestConnectCover, @NonNull ImageButton btnScaleMode,
      @NonNull ImageButton btnSpeakerSwitch, @NonNull RelativeLayout first,
      @NonNull LinearLayout layoutMembers, @NonNull TextView tvCallTime,
      @NonNull TextView tvMemberCount, @NonNull TextView tvMembers) {
    this.rootView = rootView;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnCameraSwitchCover = btnCameraSwitchCover;
    this.btnChangeCameraSwitch = btnChangeCameraSwitch;
    this.btnChangeCameraSwitchCover = btnChangeCameraSwitchCover;
    this.btnDebug = btnDebug;
    this.btnDebugCover = btnDebugCover;
    this.btnDeskShare = btnDeskShare;
    this.btnDeskShareCover = btnDeskShareCover;
    this.btnHangup = btnHangup;
    this.btnMicSwitch = btnMicSwitch;
    this.btnMicSwitchCover = btnMicSwitchCover;
    this.btnRequestConnect = btnRequestConnect;
    this.btnRequestConnectCover = btnRequestConnectCover;
    this.btnScaleMode = btnScaleMode;
    this.btnSpeakerSwitch = btnSpeakerSwitch;
    this.first = first;
    this.layoutMembers = layoutMembers;
    this.tvCallTime = tvCallTime;
    this.tvMemberCount = tvMemberCount;
    this.tvMembers = tvMembers;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.demo_layout_tools_panel_live, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true the parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the fresh root before it is returned, so a layout that lacks a required
    // id fails at inflation.
    return bind(root);
  }

  @NonNull
  public static DemoLayoutToolsPanelLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // holding exactly that id. For example, if btn_camera_switch is found but
    // btn_camera_switch_cover is not, id ends as R.id.btn_camera_switch_cover and no later id is
    // checked.
    missingId: {
      id = R.id.btn_camera_switch;
      // findChildViewById searches the views below rootView, and the result is typed by the
      // declared variable; a match of another view class would fail here with a
      // ClassCastException.
      ImageButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_camera_switch_cover;
      ImageView btnCameraSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch;
      ImageButton btnChangeCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_change_camera_switch_cover;
      ImageView btnChangeCameraSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCameraSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_debug;
      ImageButton btnDebug = ViewBindings.findChildViewById(rootView, id);
      if (btnDebug == null) {
        break missingId;
      }

      id = R.id.btn_debug_cover;
      ImageView btnDebugCover = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugCover == null) {
        break missingId;
      }

      id = R.id.btn_desk_share;
      ImageButton btnDeskShare = ViewBindings.findChildViewById(rootView, id);
      if (btnDeskShare == null) {
        break missingId;
      }

      id = R.id.btn_desk_share_cover;
      ImageView btnDeskShareCover = ViewBindings.findChildViewById(rootView, id);
      if (btnDeskShareCover == null) {
        break missingId;
      }

      id = R.id.btn_hangup;
      ImageButton btnHangup = ViewBindings.findChildViewById(rootView, id);
      if (btnHangup == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch;
      ImageButton btnMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitch == null) {
        break missingId;
      }

      id = R.id.btn_mic_switch_cover;
      ImageView btnMicSwitchCover = ViewBindings.findChildViewById(rootView, id);
      if (btnMicSwitchCover == null) {
        break missingId;
      }

      id = R.id.btn_request_connect;
      ImageButton btnRequestConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConnect == null) {
        break missingId;
      }

      id = R.id.btn_request_connect_cover;
      ImageView btnRequestConnectCover = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestConnectCover == null) {
        break missingId;
      }

      id = R.id.btn_scale_mode;
      ImageButton btnScaleMode = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleMode == null) {
        break missingId;
      }

      id = R.id.btn_speaker_switch;
      ImageButton btnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSwitch == null) {
        break missingId;
      }

      id = R.id.first;
      RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.layout_members;
      LinearLayout layoutMembers = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembers == null) {
        break missingId;
      }

      id = R.id.tv_call_time;
      TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTime == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the given view is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DemoLayoutToolsPanelLiveBinding((LinearLayout) rootView, btnCameraSwitch,
          btnCameraSwitchCover, btnChangeCameraSwitch, btnChangeCameraSwitchCover, btnDebug,
          btnDebugCover, btnDeskShare, btnDeskShareCover, btnHangup, btnMicSwitch,
          btnMicSwitchCover, btnRequestConnect, btnRequestConnectCover, btnScaleMode,
          btnSpeakerSwitch, first, layoutMembers, tvCallTime, tvMemberCount, tvMembers);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so in the case
    // above the message ends in id/btn_camera_switch_cover. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
