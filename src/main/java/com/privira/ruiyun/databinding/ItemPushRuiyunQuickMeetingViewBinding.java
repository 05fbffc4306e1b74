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

import com.privira.base.ui.tag.ColorTagView;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_push_ruiyun_quick_meeting_view.xml} */
public final class ItemPushRuiyunQuickMeetingViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final View leftView;

  @NonNull public final TextView title;

  @NonNull public final TextView state;

  @NonNull public final TextView timeValue;

  @NonNull public final TextView timeRange;

  @NonNull public final ColorTagView joinMeeting;

  @NonNull public final View meetingLink;

  @NonNull public final View goDetail;

  @NonNull public final View line;

  private ItemPushRuiyunQuickMeetingViewBinding(@NonNull LinearLayout rootView, @NonNull View leftView, @NonNull TextView title, @NonNull TextView state, @NonNull TextView timeValue, @NonNull TextView timeRange, @NonNull ColorTagView joinMeeting, @NonNull View meetingLink, @NonNull View goDetail, @NonNull View line) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.title = title;
    this.state = state;
    this.timeValue = timeValue;
    this.timeRange = timeRange;
    this.joinMeeting = joinMeeting;
    this.meetingLink = meetingLink;
    this.goDetail = goDetail;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushRuiyunQuickMeetingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushRuiyunQuickMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_ruiyun_quick_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushRuiyunQuickMeetingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.time_range;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.join_meeting;
      ColorTagView joinMeeting = ViewBindings.findChildViewById(rootView, id);
      if (joinMeeting == null) {
        break missingId;
      }

      id = R.id.meeting_link;
      View meetingLink = ViewBindings.findChildViewById(rootView, id);
      if (meetingLink == null) {
        break missingId;
      }

      id = R.id.go_detail;
      View goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemPushRuiyunQuickMeetingViewBinding((LinearLayout) rootView, leftView, title, state, timeValue, timeRange, joinMeeting, meetingLink, goDetail, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
