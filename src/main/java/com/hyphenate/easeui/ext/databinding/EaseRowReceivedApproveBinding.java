/*
 * Maps the twelve identified child views of the ease_row_received_approve layout to public final
 * fields under a LinearLayout root. These include an EaseImageView and a ColorTagView from other
 * packages. Both inflate overloads produce a detached tree and pass it to bind, which resolves
 * each id in turn. bind builds the holder only after all twelve are present. The first missing id
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EaseRowReceivedApproveBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout iconLl;

  /**
   * Declared with the EaseImageView type, so the view with id iv_userhead must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * The same holds for resign_tag: a view of another class fails with ClassCastException during
   * bind, not with the missing-view error.
   */
  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so only bind calls it, and only after every argument has passed its null check.
   */
  private EaseRowReceivedApproveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIcon, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv, @NonNull LinearLayout iconLl,
      @NonNull EaseImageView ivUserhead, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView timestamp,
      @NonNull RelativeLayout titleLl, @NonNull TextView titleTv, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.bubble = bubble;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.iconLl = iconLl;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, while attaching waits for
    // the explicit addView below.
    View root = inflater.inflate(R.layout.ease_row_received_approve, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id pointing at the lookup that failed. For example, a layout lacking both
    // timestamp and tv_userid reports timestamp, because timestamp is checked earlier.
    missingId: {
      id = R.id.avatar_icon;
      ImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      // findChildViewById returns the type of the variable it is assigned to, so a view of the
      // wrong class fails here rather than at the null check.
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.resign_tag;
      ColorTagView resignTag = ViewBindings.findChildViewById(rootView, id);
      if (resignTag == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title_ll;
      RelativeLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new EaseRowReceivedApproveBinding((LinearLayout) rootView, avatarIcon, bubble,
          contentLl, contentTv, iconLl, ivUserhead, resignTag, rlBubbleOut, timestamp, titleLl,
          titleTv, tvUserid);
    }
    // The message joins a fixed prefix with the package:id/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
