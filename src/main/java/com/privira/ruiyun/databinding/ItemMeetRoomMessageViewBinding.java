/*
 * View binding for a meeting room message row: a LinearLayoutCompat root holding a go-detail text,
 * an inner container, a time view and a title view. inflate inflates without attaching, adds the
 * view itself when asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order. The first absent child stops the search and raises an exception naming that id, so a
 * returned binding has every field set.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemMeetRoomMessageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView goDetailView;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemMeetRoomMessageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView goDetailView, @NonNull LinearLayoutCompat itemContainer,
      @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.goDetailView = goDetailView;
    this.itemContainer = itemContainer;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetRoomMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row itself is returned rather than the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meet_room_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetRoomMessageViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before searching, so breaking out keeps the id of the
    // first missing view for the error message.
    missingId: {
      id = R.id.go_detail;
      TextView goDetailView = ViewBindings.findChildViewById(rootView, id);
      if (goDetailView == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ItemMeetRoomMessageViewBinding((LinearLayoutCompat) rootView, goDetailView,
          itemContainer, timeView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
