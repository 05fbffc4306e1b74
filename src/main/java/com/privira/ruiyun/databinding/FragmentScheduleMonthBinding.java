package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_schedule_month. The views are passed to the constructor already resolved.
 */
public abstract class FragmentScheduleMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarExpand;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCalendarSearch;

  @NonNull
  public final TextView tvCalendarTime;

  @NonNull
  public final TextView tvMarkAsRead;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final RelativeLayout tvTimeWrap;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final ImageView viewDot;

  protected FragmentScheduleMonthBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarExpand, CalendarLayout calendarLayout, CalendarView calendarView, RecyclerView recyclerView, TextView tvCalendarSearch, TextView tvCalendarTime, TextView tvMarkAsRead, TextView tvMonthDay, RelativeLayout tvTimeWrap, TextView tvWeekDay, ImageView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarExpand = calendarExpand;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.tvCalendarSearch = tvCalendarSearch;
    this.tvCalendarTime = tvCalendarTime;
    this.tvMarkAsRead = tvMarkAsRead;
    this.tvMonthDay = tvMonthDay;
    this.tvTimeWrap = tvTimeWrap;
    this.tvWeekDay = tvWeekDay;
    this.viewDot = viewDot;
  }

  @NonNull
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleMonthBinding>inflateInternal(inflater, R.layout.fragment_schedule_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleMonthBinding>inflateInternal(inflater, R.layout.fragment_schedule_month, null, false, component);
  }

  public static FragmentScheduleMonthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleMonthBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScheduleMonthBinding) bind(component, view, R.layout.fragment_schedule_month);
  }
}
