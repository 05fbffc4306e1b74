/*
 * Binds the received-message row layout ease_row_received_group_announcement to nine typed view
 * fields. inflate creates the row from its resource and passes the root to bind, and bind can also
 * attach to a view that was inflated elsewhere. bind either finds every expected child by id and
 * builds the binding, or stops at the first missing one and throws with its resource name.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class EaseRowReceivedGroupAnnouncementBinding implements ViewBinding {
  /**
   * Private root of the row, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView announcementTv;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so the only source of instances is bind, which passes views only after each lookup
   * succeeds.
   */
  private EaseRowReceivedGroupAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementTv, @NonNull RelativeLayout bubble,
      @NonNull EaseImageView ivUserhead, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView showLine, @NonNull TextView timestamp,
      @NonNull TextView titleTv, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.announcementTv = announcementTv;
    this.bubble = bubble;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the very view bound in bind, the one to attach for displaying this row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row is created detached and its root layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static EaseRowReceivedGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout parameters; attaching is left to
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ease_row_received_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedGroupAnnouncementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup jumps past the return with id left on the missing identifier; because checks
    // go in order, a row that has announcement_tv but lacks bubble reports bubble.
    missingId: {
      id = R.id.announcement_tv;
      TextView announcementTv = ViewBindings.findChildViewById(rootView, id);
      if (announcementTv == null) {
        break missingId;
      }

      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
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

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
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

      // Reached only when all nine views were found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new EaseRowReceivedGroupAnnouncementBinding((LinearLayout) rootView, announcementTv,
          bubble, ivUserhead, resignTag, rlBubbleOut, showLine, timestamp, titleTv, tvUserid);
    }
    // The resource name makes the exception say which view is missing; throwing rather than
    // returning null means callers can use every field without null checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
