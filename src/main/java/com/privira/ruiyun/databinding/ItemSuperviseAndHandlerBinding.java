package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_supervise_and_handler.xml} */
public final class ItemSuperviseAndHandlerBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView timeView;

  @NonNull public final TextView titleView;

  @NonNull public final TextView contentView;

  private ItemSuperviseAndHandlerBinding(@NonNull LinearLayout rootView, @NonNull TextView timeView, @NonNull TextView titleView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperviseAndHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperviseAndHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supervise_and_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperviseAndHandlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      return new ItemSuperviseAndHandlerBinding((LinearLayout) rootView, timeView, titleView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
