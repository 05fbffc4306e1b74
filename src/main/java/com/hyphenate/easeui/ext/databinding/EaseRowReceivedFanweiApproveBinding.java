/*
 * Gives typed access to the child views of the received-message row layout
 * ease_row_received_fanwei_approve, so callers don't have to look each one up by id. A caller gets
 * an instance in one of two ways: through inflate, which inflates that layout and passes the new
 * root to bind, or by calling bind on a view that is already inflated. bind looks up all sixteen
 * child views in a fixed order and builds the binding only when every lookup succeeds; otherwise
 * it throws. After construction the instance holds only final view references, so its fields never
 * change.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class EaseRowReceivedFanweiApproveBinding implements ViewBinding {
  /**
   * Root of the inflated row; it is reachable only through getRoot, and bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avatarIcon;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final View line;

  @NonNull
  public final TextView processTitleTv;

  @NonNull
  public final ColorTagView resignTag;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final CheckBox selectCheckbox;

  @NonNull
  public final TextView submitTimeTv;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final RelativeLayout titleLl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null and found under the same root.
   */
  private EaseRowReceivedFanweiApproveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avatarIcon, @NonNull RelativeLayout bubble,
      @NonNull LinearLayout contentLl, @NonNull TextView contentTv, @NonNull LinearLayout iconLl,
      @NonNull EaseImageView ivUserhead, @NonNull View line, @NonNull TextView processTitleTv,
      @NonNull ColorTagView resignTag, @NonNull RelativeLayout rlBubbleOut,
      @NonNull CheckBox selectCheckbox, @NonNull TextView submitTimeTv, @NonNull TextView timestamp,
      @NonNull RelativeLayout titleLl, @NonNull TextView titleTv, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.bubble = bubble;
    this.contentLl = contentLl;
    this.contentTv = contentTv;
    this.iconLl = iconLl;
    this.ivUserhead = ivUserhead;
    this.line = line;
    this.processTitleTv = processTitleTv;
    this.resignTag = resignTag;
    this.rlBubbleOut = rlBubbleOut;
    this.selectCheckbox = selectCheckbox;
    this.submitTimeTv = submitTimeTv;
    this.timestamp = timestamp;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
    this.tvUserid = tvUserid;
  }

  /**
   * Returns exactly the view given to bind, so attaching this root shows the same views that the
   * public fields refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout parameters for the root
   * from and the row stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static EaseRowReceivedFanweiApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedFanweiApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout parameters for the root, but
    // attachToRoot is false so that the addView below alone decides attachment; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.ease_row_received_fanwei_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedFanweiApproveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the identifier
    // that was being searched for, so the error path knows which view is missing. Since lookups
    // run in a fixed order, only the first absent view is reported: if avatar_icon is found but
    // bubble is not, id equals R.id.bubble at the break.
    missingId: {
      id = R.id.avatar_icon;
      TextView avatarIcon = ViewBindings.findChildViewById(rootView, id);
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
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.process_title_tv;
      TextView processTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (processTitleTv == null) {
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

      id = R.id.select_checkbox;
      CheckBox selectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckbox == null) {
        break missingId;
      }

      id = R.id.submit_time_tv;
      TextView submitTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTv == null) {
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

      // Reached only when all sixteen lookups returned a view; a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new EaseRowReceivedFanweiApproveBinding((LinearLayout) rootView, avatarIcon, bubble,
          contentLl, contentTv, iconLl, ivUserhead, line, processTitleTv, resignTag, rlBubbleOut,
          selectCheckbox, submitTimeTv, timestamp, titleLl, titleTv, tvUserid);
    }
    // Converts the numeric id into its resource name so the exception message names the missing
    // view; throwing means no caller ever gets a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
