package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_time_range_no_shadow. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyTimeRangeNoShadowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout duration;

  @NonNull
  public final TextView durationDesc;

  @NonNull
  public final View durationLine;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView durationTimeValue;

  @NonNull
  public final ConstraintLayout end;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeExpand;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView requireDurationTime;

  @NonNull
  public final TextView requireEndTime;

  @NonNull
  public final TextView requireStartTime;

  @NonNull
  public final TextView requireType;

  @NonNull
  public final ConstraintLayout salary;

  @NonNull
  public final TextView salaryValue;

  @NonNull
  public final ConstraintLayout start;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeExpand;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final ImageView timeDelete;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView typeTitle;

  protected ItemApplyTimeRangeNoShadowBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout duration, TextView durationDesc, View durationLine, TextView durationTime, TextView durationTimeValue, ConstraintLayout end, TextView endTime, ImageView endTimeExpand, TextView endTimeValue, ImageView expand, TextView requireDurationTime, TextView requireEndTime, TextView requireStartTime, TextView requireType, ConstraintLayout salary, TextView salaryValue, ConstraintLayout start, TextView startDateValue, TextView startTime, ImageView startTimeExpand, TextView startTimeValue, ImageView timeDelete, TextView timeTip, RelativeLayout topView, TextView typeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.durationDesc = durationDesc;
    this.durationLine = durationLine;
    this.durationTime = durationTime;
    this.durationTimeValue = durationTimeValue;
    this.end = end;
    this.endTime = endTime;
    this.endTimeExpand = endTimeExpand;
    this.endTimeValue = endTimeValue;
    this.expand = expand;
    this.requireDurationTime = requireDurationTime;
    this.requireEndTime = requireEndTime;
    this.requireStartTime = requireStartTime;
    this.requireType = requireType;
    this.salary = salary;
    this.salaryValue = salaryValue;
    this.start = start;
    this.startDateValue = startDateValue;
    this.startTime = startTime;
    this.startTimeExpand = startTimeExpand;
    this.startTimeValue = startTimeValue;
    this.timeDelete = timeDelete;
    this.timeTip = timeTip;
    this.topView = topView;
    this.typeTitle = typeTitle;
  }

  @NonNull
  public static ItemApplyTimeRangeNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimeRangeNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimeRangeNoShadowBinding>inflateInternal(inflater, R.layout.item_apply_time_range_no_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyTimeRangeNoShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimeRangeNoShadowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimeRangeNoShadowBinding>inflateInternal(inflater, R.layout.item_apply_time_range_no_shadow, null, false, component);
  }

  public static ItemApplyTimeRangeNoShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTimeRangeNoShadowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyTimeRangeNoShadowBinding) bind(component, view, R.layout.item_apply_time_range_no_shadow);
  }
}
