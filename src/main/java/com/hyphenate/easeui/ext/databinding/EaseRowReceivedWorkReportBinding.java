/*
 * Binds the views of the ease_row_received_work_report layout to typed fields, so callers reach
 * each child without repeated lookups. Both inflate methods inflate the layout and then call bind;
 * bind can also be called directly on a root that was already inflated. bind looks up each
 * required child by id and either builds an instance holding all of them or throws, naming the
 * first id it could not find. Every field is final and set once by the private constructor, so an
 * instance always refers to one complete view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedWorkReportBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayout, so a root of any other type
   * fails with ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final LinearLayout timeRangeLl;

  @NonNull
  public final TextView timeRangeTv;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserid;

  private EaseRowReceivedWorkReportBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull RecyclerView contentRv,
      @NonNull EaseImageView ivUserhead, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull LinearLayout timeRangeLl,
      @NonNull TextView timeRangeTv, @NonNull TextView timestamp, @NonNull TextView titleTv,
      @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.contentRv = contentRv;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timeRangeLl = timeRangeLl;
    this.timeRangeTv = timeRangeTv;
    this.timestamp = timestamp;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static EaseRowReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout params and the
    // explicit addView below does the attaching. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ease_row_received_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedWorkReportBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if bubble is found but content_rv is not, id equals R.id.content_rv when the block
    // exits.
    int id;
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.content_rv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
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

      id = R.id.time_range_ll;
      LinearLayout timeRangeLl = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLl == null) {
        break missingId;
      }

      id = R.id.time_range_tv;
      TextView timeRangeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeTv == null) {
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

      // Reached only when all ten child lookups returned a view.
      return new EaseRowReceivedWorkReportBinding((LinearLayout) rootView, bubble, contentRv,
          ivUserhead, resignTag, rlBubbleOut, timeRangeLl, timeRangeTv, timestamp, titleTv,
          tvUserid);
    }
    // getResourceName returns the package:type/name form, so the message ends with something like
    // id/content_rv rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
