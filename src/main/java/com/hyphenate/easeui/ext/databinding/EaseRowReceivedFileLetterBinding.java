/*
 * Wraps the received-message row layout ease_row_received_file_letter in an object whose final
 * fields point straight at its fourteen child views. inflate builds the layout from its resource
 * and delegates to bind, and bind can also be called on its own for a root that was inflated
 * elsewhere. bind checks each expected id in turn and either returns a complete binding or throws
 * with the name of the first id it could not find. No state is shared between instances; each one
 * is tied to the single root it was bound to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedFileLetterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView itemContainerContent;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only bind calls this, after confirming every view is present, which is why each parameter can
   * be marked non-null.
   */
  private EaseRowReceivedFileLetterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull TextView cardTitle, @NonNull View divider,
      @NonNull TextView goDetail, @NonNull ImageView img,
      @NonNull LinearLayoutCompat itemContainer, @NonNull TextView itemContainerContent,
      @NonNull ImageView itemCover, @NonNull EaseImageView ivUserhead,
      @NonNull ColorTagView resignTag, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView timestamp, @NonNull TextView title, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.goDetail = goDetail;
    this.img = img;
    this.itemContainer = itemContainer;
    this.itemContainerContent = itemContainerContent;
    this.itemCover = itemCover;
    this.ivUserhead = ivUserhead;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.timestamp = timestamp;
    this.title = title;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns the same root bind received, so it is the view to attach or hand on when this row is
   * shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root's XML layout parameters are
   * then not resolved against any container.
   */
  @NonNull
  public static EaseRowReceivedFileLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedFileLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater compute layout parameters from
    // that parent, while the explicit addView below performs the attachment; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ease_row_received_file_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding resolves the child views in the same way.
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedFileLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the lookup that
    // failed. Lookups are ordered, so for a root that lacks both card_title and img, the message
    // reports card_title because it is checked first.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_container_content;
      TextView itemContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerContent == null) {
        break missingId;
      }

      id = R.id.item_cover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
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

      // Reached only once all fourteen views are found; the cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new EaseRowReceivedFileLetterBinding((LinearLayout) rootView, bubble, cardTitle,
          divider, goDetail, img, itemContainer, itemContainerContent, itemCover, ivUserhead,
          resignTag, rlBubbleOut, timestamp, title, tvUserid);
    }
    // Looks up the readable resource name for id so the thrown message identifies the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
