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

/** ViewBinding for {@code item_meeting_message_view_default.xml} */
public final class ItemMeetingMessageViewDefaultBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView time;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvInviterName;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvPeopleCount;

  @NonNull public final TextView tvAudienceCount;

  private ItemMeetingMessageViewDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView tvTitle, @NonNull TextView tvInviterName, @NonNull TextView tvAddress, @NonNull TextView tvPeopleCount, @NonNull TextView tvAudienceCount) {
    this.rootView = rootView;
    this.time = time;
    this.tvTitle = tvTitle;
    this.tvInviterName = tvInviterName;
    this.tvAddress = tvAddress;
    this.tvPeopleCount = tvPeopleCount;
    this.tvAudienceCount = tvAudienceCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingMessageViewDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingMessageViewDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_message_view_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingMessageViewDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      return new ItemMeetingMessageViewDefaultBinding((LinearLayout) rootView, time, tvTitle, tvInviterName, tvAddress, tvPeopleCount, tvAudienceCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
