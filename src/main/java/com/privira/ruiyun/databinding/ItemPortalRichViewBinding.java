package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_portal_rich_view.xml} */
public final class ItemPortalRichViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout llContent;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTime;

  @NonNull public final TextView tvStatus;

  @NonNull public final TextView tvDetail;

  @NonNull public final ImageView ivIcon;

  @NonNull public final RecyclerView rvAttachment;

  @NonNull public final LinearLayout layout;

  @NonNull public final TextView title;

  @NonNull public final TextView time;

  @NonNull public final TextView name;

  @NonNull public final ImageView img;

  @NonNull public final View goDetail;

  @NonNull public final RecyclerView recItem;

  private ItemPortalRichViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull TextView tvDetail, @NonNull ImageView ivIcon, @NonNull RecyclerView rvAttachment, @NonNull LinearLayout layout, @NonNull TextView title, @NonNull TextView time, @NonNull TextView name, @NonNull ImageView img, @NonNull View goDetail, @NonNull RecyclerView recItem) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvStatus = tvStatus;
    this.tvDetail = tvDetail;
    this.ivIcon = ivIcon;
    this.rvAttachment = rvAttachment;
    this.layout = layout;
    this.title = title;
    this.time = time;
    this.name = name;
    this.img = img;
    this.goDetail = goDetail;
    this.recItem = recItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortalRichViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPortalRichViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_portal_rich_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPortalRichViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_attachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.rec_item;
      RecyclerView recItem = ViewBindings.findChildViewById(rootView, id);
      if (recItem == null) {
        break missingId;
      }

      return new ItemPortalRichViewBinding((LinearLayout) rootView, llContent, tvTitle, tvTime, tvStatus, tvDetail, ivIcon, rvAttachment, layout, title, time, name, img, goDetail, recItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
