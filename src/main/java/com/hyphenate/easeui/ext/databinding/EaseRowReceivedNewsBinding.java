/*
 * Binds the ease_row_received_news row layout, whose root must be a LinearLayout, to typed view
 * references. Both inflate overloads end in bind. bind finds seven plain child views plus one
 * included block and passes them to the private constructor. The block under R.id.layout_content
 * is not kept as a raw view. It is wrapped in its own LayoutNewsAllTypeBinding, so callers reach
 * its children through layoutContent.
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

public final class EaseRowReceivedNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final EaseImageView ivUserhead;

  /**
   * A nested binding rather than a View, built by LayoutNewsAllTypeBinding.bind from the view
   * found under R.id.layout_content.
   */
  @NonNull
  public final LayoutNewsAllTypeBinding layoutContent;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private EaseRowReceivedNewsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull TextView cardTitle,
      @NonNull EaseImageView ivUserhead, @NonNull LayoutNewsAllTypeBinding layoutContent,
      @NonNull ColorTagView resignTag, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView timestamp, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.ivUserhead = ivUserhead;
    this.layoutContent = layoutContent;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row root, not the nested layoutContent root.
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_received_news, parent, false);
    // Attaching separately keeps root pointing at the row, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, a layout with bubble but without card_title exits with id = R.id.card_title, and
    // the later IDs are not checked.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // Kept as a plain View because it is only passed on to the nested binding below.
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The nested bind runs at once, before resign_tag and the later IDs are checked.
      LayoutNewsAllTypeBinding binding_layoutContent = LayoutNewsAllTypeBinding.bind(layoutContent);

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

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw layout_content view.
      return new EaseRowReceivedNewsBinding((LinearLayout) rootView, bubble, cardTitle, ivUserhead,
          binding_layoutContent, resignTag, rlBubbleOut, timestamp, tvUserid);
    }
    // Resolves the numeric ID to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
