package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_meeting_room_select. The views are passed to the constructor already resolved.
 */
public abstract class FragmentMeetingRoomSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout citySelectLl;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final TextView locationCityTv;

  @NonNull
  public final RecyclerView meetingRoomRv;

  @NonNull
  public final RelativeLayout nextRl;

  @NonNull
  public final AppCompatTextView nextTv;

  @NonNull
  public final TextView selectRoomTitleTv;

  @NonNull
  public final TextView selectTimeTv;

  @NonNull
  public final LinearLayout selectTitleLl;

  @NonNull
  public final FrameLayout timeFl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected FragmentMeetingRoomSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout citySelectLl, ImageView clearIv, TextView locationCityTv, RecyclerView meetingRoomRv, RelativeLayout nextRl, AppCompatTextView nextTv, TextView selectRoomTitleTv, TextView selectTimeTv, LinearLayout selectTitleLl, FrameLayout timeFl, TextView timeTv, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.citySelectLl = citySelectLl;
    this.clearIv = clearIv;
    this.locationCityTv = locationCityTv;
    this.meetingRoomRv = meetingRoomRv;
    this.nextRl = nextRl;
    this.nextTv = nextTv;
    this.selectRoomTitleTv = selectRoomTitleTv;
    this.selectTimeTv = selectTimeTv;
    this.selectTitleLl = selectTitleLl;
    this.timeFl = timeFl;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
  }

  @NonNull
  public static FragmentMeetingRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomSelectBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingRoomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingRoomSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingRoomSelectBinding>inflateInternal(inflater, R.layout.fragment_meeting_room_select, null, false, component);
  }

  public static FragmentMeetingRoomSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingRoomSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetingRoomSelectBinding) bind(component, view, R.layout.fragment_meeting_room_select);
  }
}
