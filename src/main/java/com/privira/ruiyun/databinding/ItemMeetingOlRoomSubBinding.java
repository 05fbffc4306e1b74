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

/** ViewBinding for {@code item_meeting_ol_room_sub.xml} */
public final class ItemMeetingOlRoomSubBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView meetingTitle;

  @NonNull public final View contact;

  @NonNull public final View line;

  private ItemMeetingOlRoomSubBinding(@NonNull LinearLayout rootView, @NonNull TextView meetingTitle, @NonNull View contact, @NonNull View line) {
    this.rootView = rootView;
    this.meetingTitle = meetingTitle;
    this.contact = contact;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingOlRoomSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingOlRoomSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_ol_room_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingOlRoomSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meeting_title;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.contact;
      View contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemMeetingOlRoomSubBinding((LinearLayout) rootView, meetingTitle, contact, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
