/*
 * Gives typed access to the eight child views of the ease_row_received_voice_call layout, whose
 * root is a LinearLayout. It uses the same field names and IDs as the video-call binding, but
 * inflates a different layout. inflate hands the root to bind, which resolves each ID in order.
 * bind either returns a fully populated instance or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedVoiceCallBinding implements ViewBinding {
  /**
   * bind casts the root to this type without checking, so a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final ImageView ivCallIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvChatcontent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Reachable only from bind, once all eight views have been confirmed non-null.
   */
  private EaseRowReceivedVoiceCallBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull ImageView ivCallIcon,
      @NonNull EaseImageView ivUserhead, @NonNull ColorTagView resignTag,
      @NonNull CheckBox selectCheckbox, @NonNull TextView timestamp,
      @NonNull TextView tvChatcontent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.ivCallIcon = ivCallIcon;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.selectCheckbox = selectCheckbox;
    this.timestamp = timestamp;
    this.tvChatcontent = tvChatcontent;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the root view originally passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given container layout
   * parameters.
   */
  @NonNull
  public static EaseRowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-specific layout parameters.
    // attachToParent then decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.ease_row_received_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedVoiceCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any missing view breaks out of this block, leaving id holding the resource that failed, so
    // only one missing ID is ever reported.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.iv_call_icon;
      ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.resign_tag;
      ColorTagView resignTag = ViewBindings.findChildViewById(rootView, id);
      if (resignTag == null) {
        break missingId;
      }

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only after all eight lookups, bubble through tv_userid, found their views.
      return new EaseRowReceivedVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
          ivUserhead, resignTag, selectCheckbox, timestamp, tvChatcontent, tvUserid);
    }
    // Reports the missing view by its full resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
