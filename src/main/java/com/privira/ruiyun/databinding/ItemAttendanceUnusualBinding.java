/*
 * Binds the views of an attendance unusual list item, which holds text labels, several images, a
 * "click more" row and a nested RecyclerView for details. inflate builds the layout without
 * attaching it, adds it to the parent only on request, and passes the root to bind. bind looks up
 * ten required children one after another and returns an instance only when every one is found.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.huawei.updatesdk.R;

/**
 * Each field is final and non-null and is set once by the private constructor, so an instance
 * never holds a partly bound layout.
 */
public final class ItemAttendanceUnusualBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView itemCheckBox;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClickMore;

  @NonNull
  public final LinearLayoutCompat llClickMore;

  /**
   * bind only finds this list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final TextView tvClickMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  private ItemAttendanceUnusualBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull View divider, @NonNull ImageView itemCheckBox, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClickMore, @NonNull LinearLayoutCompat llClickMore,
      @NonNull RecyclerView recyclerViewDetail, @NonNull TextView tvClickMore,
      @NonNull TextView tvContent, @NonNull TextView tvNickName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemCheckBox = itemCheckBox;
    this.ivAvatar = ivAvatar;
    this.ivClickMore = ivClickMore;
    this.llClickMore = llClickMore;
    this.recyclerViewDetail = recyclerViewDetail;
    this.tvClickMore = tvClickMore;
    this.tvContent = tvContent;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceUnusualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout parameters from it without
    // adding the view. The manual addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_attendance_unusual, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceUnusualBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block with id still holding the id just
    // searched, so the code after it can report which view is missing. All later lookups are
    // skipped.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.item_check_box;
      ImageView itemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.iv_click_more;
      ImageView ivClickMore = ViewBindings.findChildViewById(rootView, id);
      if (ivClickMore == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.ll_click_more;
      LinearLayoutCompat llClickMore = ViewBindings.findChildViewById(rootView, id);
      if (llClickMore == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.recyclerView_detail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_click_more;
      TextView tvClickMore = ViewBindings.findChildViewById(rootView, id);
      if (tvClickMore == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = com.huawei.hwmsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShadowRelativeLayout, so a root of any other type throws
      // ClassCastException here even when all ten children exist.
      return new ItemAttendanceUnusualBinding((ShadowRelativeLayout) rootView, divider, itemCheckBox,
          ivAvatar, ivClickMore, llClickMore, recyclerViewDetail, tvClickMore, tvContent,
          tvNickName, tvTitle);
    }
    // For example, if tv_nickName is absent, the block is left with id set to it, tv_title is
    // never searched, and the message names tv_nickName's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
