/*
 * Binds the ease_row_received_official_document row layout, whose root must be a LinearLayout, to
 * fifteen typed child view references. One of these, officialRoot, is a ConstraintLayout inside
 * the row and is a different view from the row root. Both inflate overloads end in bind. bind
 * checks each child ID in a fixed order and either passes all views to the private constructor or
 * throws for the first ID it cannot find. An instance holds only these final references and
 * belongs to one inflated row.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedOfficialDocumentBinding implements ViewBinding {
  /**
   * The row root, returned by getRoot and distinct from officialRoot.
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
   * Declared as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final TextView numFile;

  @NonNull
  public final TextView numTag;

  @NonNull
  public final TextView numType;

  /**
   * A ConstraintLayout found below the row by R.id.official_root; it is not the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout officialRoot;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so bind is the only way to get an instance; it only stores references that bind has
   * checked for null.
   */
  private EaseRowReceivedOfficialDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView author, @NonNull RelativeLayout bubble, @NonNull TextView cardTitle,
      @NonNull View divider, @NonNull EaseImageView ivUserhead, @NonNull TextView numFile,
      @NonNull TextView numTag, @NonNull TextView numType,
      @NonNull ConstraintLayout officialRoot, @NonNull ColorTagView resignTag,
      @NonNull RelativeLayout rlBubbleOut, @NonNull TextView time, @NonNull TextView timestamp,
      @NonNull TextView title, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.author = author;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.ivUserhead = ivUserhead;
    this.numFile = numFile;
    this.numTag = numTag;
    this.numType = numType;
    this.officialRoot = officialRoot;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.time = time;
    this.timestamp = timestamp;
    this.title = title;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedOfficialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row itself; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ease_row_received_official_document, parent, false);
    // Attaching after inflation keeps root pointing at the row that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedOfficialDocumentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // if author and bubble are found but card_title is not, the block exits with id =
    // R.id.card_title and divider and the later IDs are not checked.
    missingId: {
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

      id = R.id.official_root;
      // The assignment casts the found view to ConstraintLayout, so a view of another type under
      // R.id.official_root throws ClassCastException here instead of reaching the error path
      // below.
      ConstraintLayout officialRoot = ViewBindings.findChildViewById(rootView, id);
      if (officialRoot == null) {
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

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new EaseRowReceivedOfficialDocumentBinding((LinearLayout) rootView, author, bubble,
          cardTitle, divider, ivUserhead, numFile, numTag, numType, officialRoot, resignTag,
          rlBubbleOut, time, timestamp, title, tvUserid);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException, so a returned instance never
    // holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
