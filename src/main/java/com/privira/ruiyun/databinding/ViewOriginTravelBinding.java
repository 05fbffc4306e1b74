package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/view_origin_travel. The views are passed to the constructor already resolved.
 */
public abstract class ViewOriginTravelBinding extends ViewDataBinding {
  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final TextView context;

  @NonNull
  public final ViewTravelRealtimeBinding endReal;

  @NonNull
  public final TextView endValue;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final ViewTravelRealtimeBinding startReal;

  @NonNull
  public final TextView startValue;

  @NonNull
  public final TextView subsidyValue;

  @NonNull
  public final ApplyInputView summary;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final LinearLayoutCompat tripView;

  protected ViewOriginTravelBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAttendanceCommitBinding commitLayout, TextView context, ViewTravelRealtimeBinding endReal, TextView endValue, LinearLayoutCompat itemContainer, TextView itemTitle, TextView itemValue, TextView num, TextView originTitle, ViewTravelRealtimeBinding startReal, TextView startValue, TextView subsidyValue, ApplyInputView summary, TitleBar titleBar, LinearLayoutCompat tripView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitLayout = commitLayout;
    this.context = context;
    this.endReal = endReal;
    this.endValue = endValue;
    this.itemContainer = itemContainer;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
    this.num = num;
    this.originTitle = originTitle;
    this.startReal = startReal;
    this.startValue = startValue;
    this.subsidyValue = subsidyValue;
    this.summary = summary;
    this.titleBar = titleBar;
    this.tripView = tripView;
  }

  @NonNull
  public static ViewOriginTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOriginTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOriginTravelBinding>inflateInternal(inflater, R.layout.view_origin_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOriginTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOriginTravelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOriginTravelBinding>inflateInternal(inflater, R.layout.view_origin_travel, null, false, component);
  }

  public static ViewOriginTravelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOriginTravelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOriginTravelBinding) bind(component, view, R.layout.view_origin_travel);
  }
}
