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

/** ViewBinding for {@code item_apply_review_process_item.xml} */
public final class ItemApplyReviewProcessItemBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView icon;

  @NonNull public final TextView name;

  @NonNull public final TextView station;

  @NonNull public final TextView date;

  @NonNull public final TextView remark;

  @NonNull public final ImageView statusIcon;

  @NonNull public final TextView status;

  private ItemApplyReviewProcessItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView station, @NonNull TextView date, @NonNull TextView remark, @NonNull ImageView statusIcon, @NonNull TextView status) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.station = station;
    this.date = date;
    this.remark = remark;
    this.statusIcon = statusIcon;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyReviewProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyReviewProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_review_process_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyReviewProcessItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.station;
      TextView station = ViewBindings.findChildViewById(rootView, id);
      if (station == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemApplyReviewProcessItemBinding((LinearLayout) rootView, icon, name, station, date, remark, statusIcon, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
