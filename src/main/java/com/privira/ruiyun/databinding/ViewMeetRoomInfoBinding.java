package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/view_meet_room_info. The views are passed to the constructor already resolved.
 */
public abstract class ViewMeetRoomInfoBinding extends ViewDataBinding {
  @NonNull
  public final View layoutContent;

  @NonNull
  public final View layoutEmpty;

  @NonNull
  public final View layoutRoomMarkToggle;

  @NonNull
  public final TextView tvRoomAddress;

  @NonNull
  public final TextView tvRoomCapacity;

  @NonNull
  public final TextView tvRoomMark;

  @NonNull
  public final TextView tvRoomMarkLabel;

  @NonNull
  public final TextView tvRoomMarkToggle;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomTag;

  protected ViewMeetRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View layoutContent, View layoutEmpty, View layoutRoomMarkToggle, TextView tvRoomAddress, TextView tvRoomCapacity, TextView tvRoomMark, TextView tvRoomMarkLabel, TextView tvRoomMarkToggle, TextView tvRoomName, TextView tvRoomTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoomMarkToggle = layoutRoomMarkToggle;
    this.tvRoomAddress = tvRoomAddress;
    this.tvRoomCapacity = tvRoomCapacity;
    this.tvRoomMark = tvRoomMark;
    this.tvRoomMarkLabel = tvRoomMarkLabel;
    this.tvRoomMarkToggle = tvRoomMarkToggle;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
  }

  @NonNull
  public static ViewMeetRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeetRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMeetRoomInfoBinding>inflateInternal(inflater, R.layout.view_meet_room_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMeetRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMeetRoomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMeetRoomInfoBinding>inflateInternal(inflater, R.layout.view_meet_room_info, null, false, component);
  }

  public static ViewMeetRoomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMeetRoomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMeetRoomInfoBinding) bind(component, view, R.layout.view_meet_room_info);
  }
}
