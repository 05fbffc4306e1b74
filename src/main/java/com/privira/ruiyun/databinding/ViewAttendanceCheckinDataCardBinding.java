package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.attendance.view.ArcProgressBar;
import com.privira.ruiyun.ui.DotView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/view_attendance_checkin_data_card. The views are passed to the constructor already resolved.
 */
public abstract class ViewAttendanceCheckinDataCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView earlyText;

  @NonNull
  public final TextView earlyValue;

  @NonNull
  public final LinearLayoutCompat earlyWrap;

  @NonNull
  public final DotView exceptDot;

  @NonNull
  public final TextView exceptText;

  @NonNull
  public final TextView exceptValue;

  @NonNull
  public final TextView extExceptText;

  @NonNull
  public final TextView extExceptValue;

  @NonNull
  public final LinearLayoutCompat extExceptWrap;

  @NonNull
  public final TextView lackText;

  @NonNull
  public final TextView lackValue;

  @NonNull
  public final LinearLayoutCompat lackWrap;

  @NonNull
  public final TextView lateText;

  @NonNull
  public final TextView lateValue;

  @NonNull
  public final LinearLayoutCompat lateWrap;

  @NonNull
  public final TextView minerText;

  @NonNull
  public final TextView minerValue;

  @NonNull
  public final LinearLayoutCompat minerWrap;

  @NonNull
  public final DotView normalDot;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final TextView normalValue;

  @NonNull
  public final LinearLayoutCompat optLayout;

  @NonNull
  public final ArcProgressBar shapeProgressView;

  @NonNull
  public final TextView title;

  protected ViewAttendanceCheckinDataCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView earlyText, TextView earlyValue, LinearLayoutCompat earlyWrap, DotView exceptDot, TextView exceptText, TextView exceptValue, TextView extExceptText, TextView extExceptValue, LinearLayoutCompat extExceptWrap, TextView lackText, TextView lackValue, LinearLayoutCompat lackWrap, TextView lateText, TextView lateValue, LinearLayoutCompat lateWrap, TextView minerText, TextView minerValue, LinearLayoutCompat minerWrap, DotView normalDot, TextView normalText, TextView normalValue, LinearLayoutCompat optLayout, ArcProgressBar shapeProgressView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.earlyText = earlyText;
    this.earlyValue = earlyValue;
    this.earlyWrap = earlyWrap;
    this.exceptDot = exceptDot;
    this.exceptText = exceptText;
    this.exceptValue = exceptValue;
    this.extExceptText = extExceptText;
    this.extExceptValue = extExceptValue;
    this.extExceptWrap = extExceptWrap;
    this.lackText = lackText;
    this.lackValue = lackValue;
    this.lackWrap = lackWrap;
    this.lateText = lateText;
    this.lateValue = lateValue;
    this.lateWrap = lateWrap;
    this.minerText = minerText;
    this.minerValue = minerValue;
    this.minerWrap = minerWrap;
    this.normalDot = normalDot;
    this.normalText = normalText;
    this.normalValue = normalValue;
    this.optLayout = optLayout;
    this.shapeProgressView = shapeProgressView;
    this.title = title;
  }

  @NonNull
  public static ViewAttendanceCheckinDataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttendanceCheckinDataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAttendanceCheckinDataCardBinding>inflateInternal(inflater, R.layout.view_attendance_checkin_data_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAttendanceCheckinDataCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAttendanceCheckinDataCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAttendanceCheckinDataCardBinding>inflateInternal(inflater, R.layout.view_attendance_checkin_data_card, null, false, component);
  }

  public static ViewAttendanceCheckinDataCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAttendanceCheckinDataCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAttendanceCheckinDataCardBinding) bind(component, view, R.layout.view_attendance_checkin_data_card);
  }
}
