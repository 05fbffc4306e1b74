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

/** ViewBinding for {@code item_message_filereceipt.xml} */
public final class ItemMessageFilereceiptBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView timeText;

  @NonNull public final View divider;

  @NonNull public final TextView contentText;

  @NonNull public final TextView deadlineText;

  @NonNull public final ImageView coverImage;

  private ItemMessageFilereceiptBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView timeText, @NonNull View divider, @NonNull TextView contentText, @NonNull TextView deadlineText, @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.timeText = timeText;
    this.divider = divider;
    this.contentText = contentText;
    this.deadlineText = deadlineText;
    this.coverImage = coverImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFilereceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFilereceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_filereceipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFilereceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.deadline_text;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      return new ItemMessageFilereceiptBinding((LinearLayout) rootView, titleText, timeText, divider, contentText, deadlineText, coverImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
