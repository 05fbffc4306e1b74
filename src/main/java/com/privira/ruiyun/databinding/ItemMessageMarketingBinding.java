package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_message_marketing.xml} */
public final class ItemMessageMarketingBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView time;

  @NonNull public final TextView title;

  @NonNull public final TextView content;

  @NonNull public final LinearLayout itemContainer;

  @NonNull public final TextView goDetail;

  private ItemMessageMarketingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView time, @NonNull TextView title, @NonNull TextView content, @NonNull LinearLayout itemContainer, @NonNull TextView goDetail) {
    this.rootView = rootView;
    this.icon = icon;
    this.time = time;
    this.title = title;
    this.content = content;
    this.itemContainer = itemContainer;
    this.goDetail = goDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_marketing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMarketingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      return new ItemMessageMarketingBinding((LinearLayout) rootView, icon, time, title, content, itemContainer, goDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
