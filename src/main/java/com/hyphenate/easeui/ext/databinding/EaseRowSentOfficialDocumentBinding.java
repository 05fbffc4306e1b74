/*
 * Connects the ease_row_sent_official_document layout to typed fields for seventeen child views
 * and the root. inflate builds the tree from the layout and passes its root to bind. bind looks
 * each view up by id, stopping at the first one missing with an exception that names it, and
 * otherwise passes them all to the private constructor. Its fields match those of the announcement
 * row, except that an official_root ConstraintLayout takes the place of the cover image.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentOfficialDocumentBinding implements ViewBinding {
  /**
   * The row's root view, a LinearLayout according to the cast in bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView cardTitle;

  /**
   * Typed as plain View, so a view of any class with the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final TextView numFile;

  @NonNull
  public final TextView numTag;

  @NonNull
  public final TextView numType;

  /**
   * A ConstraintLayout found by id below the row root. It is a different view from rootView, which
   * is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout officialRoot;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private EaseRowSentOfficialDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView author, @NonNull RelativeLayout bubble, @NonNull TextView cardTitle,
      @NonNull View divider, @NonNull EaseImageView ivUserhead, @NonNull ImageView msgStatus,
      @NonNull TextView numFile, @NonNull TextView numTag, @NonNull TextView numType,
      @NonNull ConstraintLayout officialRoot, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView time, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.author = author;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.numFile = numFile;
    this.numTag = numTag;
    this.numType = numType;
    this.officialRoot = officialRoot;
    this.rlBubbleOut = rlBubbleOut;
    this.time = time;
    this.timestamp = timestamp;
    this.title = title;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself instead of the parent. The
    // parent is passed only so layout params are generated, and addView attaches the view when the
    // caller asks for it.
    View root = inflater.inflate(R.layout.ease_row_sent_official_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentOfficialDocumentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labelled block gives every failed lookup one exit. A break skips the constructor, and id
    // is left holding the failing lookup's id for the throw below.
    missingId: {
      // The lookups run in alphabetical order of the id names, matching the constructor's
      // parameters. If several views are missing, only the first in this order is reported.
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.num_file;
      TextView numFile = ViewBindings.findChildViewById(rootView, id);
      if (numFile == null) {
        break missingId;
      }

      id = R.id.num_tag;
      TextView numTag = ViewBindings.findChildViewById(rootView, id);
      if (numTag == null) {
        break missingId;
      }

      id = R.id.num_type;
      TextView numType = ViewBindings.findChildViewById(rootView, id);
      if (numType == null) {
        break missingId;
      }

      // officialRoot is looked up like any other child. If it is absent, the exception names
      // official_root even when later ids are also missing.
      id = R.id.official_root;
      ConstraintLayout officialRoot = ViewBindings.findChildViewById(rootView, id);
      if (officialRoot == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast requires the layout's root to
      // be a LinearLayout; a different root class fails here with ClassCastException.
      return new EaseRowSentOfficialDocumentBinding((LinearLayout) rootView, author, bubble,
          cardTitle, divider, ivUserhead, msgStatus, numFile, numTag, numType, officialRoot,
          rlBubbleOut, time, timestamp, title, tvAck, tvDelivered, tvUserid);
    }
    // Runs only after a break. The failing id is turned into its package:type/name resource string
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
