package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_last_meeting_room. The views are passed to the constructor already resolved.
 */
public abstract class ItemLastMeetingRoomBinding extends ViewDataBinding {
  protected ItemLastMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLastMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLastMeetingRoomBinding>inflateInternal(inflater, R.layout.item_last_meeting_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLastMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLastMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLastMeetingRoomBinding>inflateInternal(inflater, R.layout.item_last_meeting_room, null, false, component);
  }

  public static ItemLastMeetingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLastMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLastMeetingRoomBinding) bind(component, view, R.layout.item_last_meeting_room);
  }
}
