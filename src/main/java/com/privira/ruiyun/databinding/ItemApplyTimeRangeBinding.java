package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_apply_time_range. The views are passed to the constructor already resolved.
 */
public abstract class ItemApplyTimeRangeBinding extends ViewDataBinding {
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
  public final TextView requireDurationTime;

  @NonNull
  public final TextView requireEndTime;

  @NonNull
  public final TextView requireStartTime;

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
  public final TextView timeTip;

  @NonNull
  public final ConstraintLayout halfDayLayout;

  protected ItemApplyTimeRangeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout duration, TextView durationDesc, View durationLine, TextView durationTime, TextView durationTimeValue, ConstraintLayout end, TextView endTime, ImageView endTimeExpand, TextView endTimeValue, TextView requireDurationTime, TextView requireEndTime, TextView requireStartTime, ConstraintLayout start, TextView startDateValue, TextView startTime, ImageView startTimeExpand, TextView startTimeValue, TextView timeTip, ConstraintLayout halfDayLayout) {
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
    this.requireDurationTime = requireDurationTime;
    this.requireEndTime = requireEndTime;
    this.requireStartTime = requireStartTime;
    this.start = start;
    this.startDateValue = startDateValue;
    this.startTime = startTime;
    this.startTimeExpand = startTimeExpand;
    this.startTimeValue = startTimeValue;
    this.timeTip = timeTip;
    this.halfDayLayout = halfDayLayout;
  }

  @NonNull
  public static ItemApplyTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimeRangeBinding>inflateInternal(inflater, R.layout.item_apply_time_range, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplyTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplyTimeRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemApplyTimeRangeBinding>inflateInternal(inflater, R.layout.item_apply_time_range, null, false, component);
  }

  public static ItemApplyTimeRangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyTimeRangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemApplyTimeRangeBinding) bind(component, view, R.layout.item_apply_time_range);
  }
}
