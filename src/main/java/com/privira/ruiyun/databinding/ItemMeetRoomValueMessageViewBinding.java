/*
 * View binding for a meeting room key-value row: a LinearLayoutCompat root holding a key text and
 * a value text. inflate builds the view, attaches it only when asked, and passes the root to bind.
 * bind finds both children by id and throws if either is absent, naming the first one missing.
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

public final class ItemMeetRoomValueMessageViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView valueView;

  private ItemMeetRoomValueMessageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView keyView, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.keyView = keyView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetRoomValueMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; attaching happens afterwards,
    // and a null parent with attachToParent true would throw.
    View root = inflater.inflate(R.layout.item_meet_room_value_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetRoomValueMessageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The key is checked before the value, so when both are missing the error names
      // meet_item_key.
      id = R.id.meet_item_key;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.meet_item_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root cast requires the layout to have a LinearLayoutCompat at its top.
      return new ItemMeetRoomValueMessageViewBinding((LinearLayoutCompat) rootView, keyView,
          valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name in package:id/name form, e.g.
    // ending in id/meet_item_value when only the value view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
