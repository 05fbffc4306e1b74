/*
 * Binds the demo_activity_user_detail layout, exposing its nickname row, phone container and text,
 * title bar, head image and title text under a LinearLayout root. inflate creates the tree and
 * passes it to bind, which resolves the six ids one after another. Only if all six are present
 * does bind build the binding through the private constructor. Otherwise it throws, naming the
 * first id it could not find. The fields are final, so a binding refers to one tree for its whole
 * life.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseImageView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ArrowItemView itemNickname;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final EaseImageView tvHeadImageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only with views it has already found non-null.
   */
  private DemoActivityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowItemView itemNickname, @NonNull LinearLayout layoutPhone,
      @NonNull TextView phoneNumber, @NonNull EaseTitleBar titleBar,
      @NonNull EaseImageView tvHeadImageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemNickname = itemNickname;
    this.layoutPhone = layoutPhone;
    this.phoneNumber = phoneNumber;
    this.titleBar = titleBar;
    this.tvHeadImageView = tvHeadImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only shapes the root's layout params. The addView below
    // attaches the root and fails with NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.demo_activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityUserDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.item_nickname;
      ArrowItemView itemNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_headImage_view;
      EaseImageView tvHeadImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six views were found. The root must be a LinearLayout for this cast to succeed.
      return new DemoActivityUserDetailBinding((LinearLayout) rootView, itemNickname, layoutPhone,
          phoneNumber, titleBar, tvHeadImageView, tvTitle);
    }
    // With layout_phone present but phone_number absent, the message names phone_number, and
    // title_bar, tv_headImage_view and tv_title are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
