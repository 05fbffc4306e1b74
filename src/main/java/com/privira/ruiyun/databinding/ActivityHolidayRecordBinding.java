package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_holiday_record. The views are passed to the constructor already resolved.
 */
public abstract class ActivityHolidayRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomInfo;

  @NonNull
  public final View expiredQuota;

  @NonNull
  public final View inUseQuota;

  @NonNull
  public final View quotaUnit;

  @NonNull
  public final View remainingQuota;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View totalQuota;

  @NonNull
  public final View usedQuota;

  protected ActivityHolidayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomInfo, View expiredQuota, View inUseQuota, View quotaUnit, View remainingQuota, TitleBar titleBar, View totalQuota, View usedQuota) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInfo = bottomInfo;
    this.expiredQuota = expiredQuota;
    this.inUseQuota = inUseQuota;
    this.quotaUnit = quotaUnit;
    this.remainingQuota = remainingQuota;
    this.titleBar = titleBar;
    this.totalQuota = totalQuota;
    this.usedQuota = usedQuota;
  }

  @NonNull
  public static ActivityHolidayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHolidayRecordBinding>inflateInternal(inflater, R.layout.activity_holiday_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHolidayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHolidayRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHolidayRecordBinding>inflateInternal(inflater, R.layout.activity_holiday_record, null, false, component);
  }

  public static ActivityHolidayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHolidayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHolidayRecordBinding) bind(component, view, R.layout.activity_holiday_record);
  }
}
