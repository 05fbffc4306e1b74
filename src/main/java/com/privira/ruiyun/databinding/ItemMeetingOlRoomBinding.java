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

/** ViewBinding for {@code item_meeting_ol_room.xml} */
public final class ItemMeetingOlRoomBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout roomLayout;

  @NonNull public final ImageView checkBt;

  @NonNull public final TextView title;

  @NonNull public final LinearLayout roomWrap;

  @NonNull public final View line;

  private ItemMeetingOlRoomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout roomLayout, @NonNull ImageView checkBt, @NonNull TextView title, @NonNull LinearLayout roomWrap, @NonNull View line) {
    this.rootView = rootView;
    this.roomLayout = roomLayout;
    this.checkBt = checkBt;
    this.title = title;
    this.roomWrap = roomWrap;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingOlRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingOlRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meeting_ol_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingOlRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.room_layout;
      LinearLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.check_bt;
      ImageView checkBt = ViewBindings.findChildViewById(rootView, id);
      if (checkBt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.room_wrap;
      LinearLayout roomWrap = ViewBindings.findChildViewById(rootView, id);
      if (roomWrap == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemMeetingOlRoomBinding((LinearLayout) rootView, roomLayout, checkBt, title, roomWrap, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
