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

/** ViewBinding for {@code item_meeting_message_view.xml} */
public final class ItemMeetingMessageViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView time;

  @NonNull public final TextView title;

  @NonNull public final TextView itemContainerContent;

  private ItemMeetingMessageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView title, @NonNull TextView itemContainerContent) {
    this.rootView = rootView;
    this.time = time;
    this.title = title;
    this.itemContainerContent = itemContainerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.item_container_content;
      TextView itemContainerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContainerContent == null) {
        break missingId;
      }

      return new ItemMeetingMessageViewBinding((LinearLayout) rootView, time, title, itemContainerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
