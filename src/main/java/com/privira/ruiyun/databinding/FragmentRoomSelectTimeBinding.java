package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.ui.timerange.TimeRangeView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_room_select_time. The views are passed to the constructor already resolved.
 */
public abstract class FragmentRoomSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final View createName;

  @NonNull
  public final View createOrgName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView first;

  @NonNull
  public final FrameLayout flowStatus;

  @NonNull
  public final View get;

  @NonNull
  public final View intrinsicHeight;

  @NonNull
  public final View intrinsicWidth;

  @NonNull
  public final View last;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout selectDateLayout;

  @NonNull
  public final TextView selectDateTitleTv;

  @NonNull
  public final TextView selectRoomTitle;

  @NonNull
  public final LinearLayout selectTimeLayout;

  @NonNull
  public final View setBounds;

  @NonNull
  public final View starTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TimeRangeView timeRange;

  @NonNull
  public final NestedScrollView timeScrollView;

  @NonNull
  public final TextView tipLayout;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentRoomSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, View createName, View createOrgName, TextView endTime, TextView first, FrameLayout flowStatus, View get, View intrinsicHeight, View intrinsicWidth, View last, LinearLayout nextLayout, LinearLayout selectDateLayout, TextView selectDateTitleTv, TextView selectRoomTitle, LinearLayout selectTimeLayout, View setBounds, View starTime, TextView startTime, TimeRangeView timeRange, NestedScrollView timeScrollView, TextView tipLayout, TextView tipText, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createName = createName;
    this.createOrgName = createOrgName;
    this.endTime = endTime;
    this.first = first;
    this.flowStatus = flowStatus;
    this.get = get;
    this.intrinsicHeight = intrinsicHeight;
    this.intrinsicWidth = intrinsicWidth;
    this.last = last;
    this.nextLayout = nextLayout;
    this.selectDateLayout = selectDateLayout;
    this.selectDateTitleTv = selectDateTitleTv;
    this.selectRoomTitle = selectRoomTitle;
    this.selectTimeLayout = selectTimeLayout;
    this.setBounds = setBounds;
    this.starTime = starTime;
    this.startTime = startTime;
    this.timeRange = timeRange;
    this.timeScrollView = timeScrollView;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentRoomSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSelectTimeBinding>inflateInternal(inflater, R.layout.fragment_room_select_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomSelectTimeBinding>inflateInternal(inflater, R.layout.fragment_room_select_time, null, false, component);
  }

  public static FragmentRoomSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomSelectTimeBinding) bind(component, view, R.layout.fragment_room_select_time);
  }
}
