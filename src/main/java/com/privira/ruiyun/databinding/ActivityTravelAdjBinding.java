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
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_travel_adj. The views are passed to the constructor already resolved.
 */
public abstract class ActivityTravelAdjBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyTip;

  @NonNull
  public final TextView approvalNum;

  @NonNull
  public final TextView approvalNumValue;

  @NonNull
  public final ViewAttendanceCommitBinding commitLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView destinationBody;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationValue;

  @NonNull
  public final ImageView destinationValueClear;

  @NonNull
  public final ConstraintLayout duration;

  @NonNull
  public final View durationLine;

  @NonNull
  public final TextView durationTime;

  @NonNull
  public final TextView durationTimeValue;

  @NonNull
  public final ConstraintLayout end;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateValue;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView endLocationValue;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView endTimeExpand;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ConstraintLayout endingLayout;

  @NonNull
  public final ApplyInputView inputView;

  @NonNull
  public final TextView requireDurationTime;

  @NonNull
  public final TextView requireEndTime;

  @NonNull
  public final TextView requireStartTime;

  @NonNull
  public final ConstraintLayout start;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateValue;

  @NonNull
  public final TextView startDateValues;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startLocationValue;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView startTimeExpand;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView starting;

  @NonNull
  public final ImageView startingBody;

  @NonNull
  public final ConstraintLayout startingLayout;

  @NonNull
  public final TextView startingTitle;

  @NonNull
  public final TextView startingValue;

  @NonNull
  public final ImageView startingValueClear;

  @NonNull
  public final TextView timeTip;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView transit;

  @NonNull
  public final ImageView transitBody;

  @NonNull
  public final ConstraintLayout transitLayout;

  @NonNull
  public final TextView transitLocation;

  @NonNull
  public final TextView transitLocationValue;

  @NonNull
  public final TextView transitTitle;

  @NonNull
  public final TextView transitTitleTip;

  @NonNull
  public final TextView transitValue;

  @NonNull
  public final ImageView transitValueClear;

  @NonNull
  public final ConstraintLayout transportation;

  @NonNull
  public final TextView transportationMeans;

  @NonNull
  public final ImageView transportationMeansBody;

  @NonNull
  public final TextView transportationMeansTitle;

  @NonNull
  public final TextView transportationMeansValue;

  @NonNull
  public final ImageView transportationValueClear;

  @NonNull
  public final TextView travelReason;

  @NonNull
  public final TextView travelReasonValue;

  protected ActivityTravelAdjBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyTip, TextView approvalNum, TextView approvalNumValue, ViewAttendanceCommitBinding commitLayout, ConstraintLayout content, TextView destination, ImageView destinationBody, TextView destinationTitle, TextView destinationValue, ImageView destinationValueClear, ConstraintLayout duration, View durationLine, TextView durationTime, TextView durationTimeValue, ConstraintLayout end, TextView endDate, TextView endDateValue, TextView endLocation, TextView endLocationValue, TextView endTime, ImageView endTimeExpand, TextView endTimeValue, ConstraintLayout endingLayout, ApplyInputView inputView, TextView requireDurationTime, TextView requireEndTime, TextView requireStartTime, ConstraintLayout start, TextView startDate, TextView startDateValue, TextView startDateValues, TextView startLocation, TextView startLocationValue, TextView startTime, ImageView startTimeExpand, TextView startTimeValue, TextView starting, ImageView startingBody, ConstraintLayout startingLayout, TextView startingTitle, TextView startingValue, ImageView startingValueClear, TextView timeTip, TitleBar titleBar, TextView topView, TextView transit, ImageView transitBody, ConstraintLayout transitLayout, TextView transitLocation, TextView transitLocationValue, TextView transitTitle, TextView transitTitleTip, TextView transitValue, ImageView transitValueClear, ConstraintLayout transportation, TextView transportationMeans, ImageView transportationMeansBody, TextView transportationMeansTitle, TextView transportationMeansValue, ImageView transportationValueClear, TextView travelReason, TextView travelReasonValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTip = applyTip;
    this.approvalNum = approvalNum;
    this.approvalNumValue = approvalNumValue;
    this.commitLayout = commitLayout;
    this.content = content;
    this.destination = destination;
    this.destinationBody = destinationBody;
    this.destinationTitle = destinationTitle;
    this.destinationValue = destinationValue;
    this.destinationValueClear = destinationValueClear;
    this.duration = duration;
    this.durationLine = durationLine;
    this.durationTime = durationTime;
    this.durationTimeValue = durationTimeValue;
    this.end = end;
    this.endDate = endDate;
    this.endDateValue = endDateValue;
    this.endLocation = endLocation;
    this.endLocationValue = endLocationValue;
    this.endTime = endTime;
    this.endTimeExpand = endTimeExpand;
    this.endTimeValue = endTimeValue;
    this.endingLayout = endingLayout;
    this.inputView = inputView;
    this.requireDurationTime = requireDurationTime;
    this.requireEndTime = requireEndTime;
    this.requireStartTime = requireStartTime;
    this.start = start;
    this.startDate = startDate;
    this.startDateValue = startDateValue;
    this.startDateValues = startDateValues;
    this.startLocation = startLocation;
    this.startLocationValue = startLocationValue;
    this.startTime = startTime;
    this.startTimeExpand = startTimeExpand;
    this.startTimeValue = startTimeValue;
    this.starting = starting;
    this.startingBody = startingBody;
    this.startingLayout = startingLayout;
    this.startingTitle = startingTitle;
    this.startingValue = startingValue;
    this.startingValueClear = startingValueClear;
    this.timeTip = timeTip;
    this.titleBar = titleBar;
    this.topView = topView;
    this.transit = transit;
    this.transitBody = transitBody;
    this.transitLayout = transitLayout;
    this.transitLocation = transitLocation;
    this.transitLocationValue = transitLocationValue;
    this.transitTitle = transitTitle;
    this.transitTitleTip = transitTitleTip;
    this.transitValue = transitValue;
    this.transitValueClear = transitValueClear;
    this.transportation = transportation;
    this.transportationMeans = transportationMeans;
    this.transportationMeansBody = transportationMeansBody;
    this.transportationMeansTitle = transportationMeansTitle;
    this.transportationMeansValue = transportationMeansValue;
    this.transportationValueClear = transportationValueClear;
    this.travelReason = travelReason;
    this.travelReasonValue = travelReasonValue;
  }

  @NonNull
  public static ActivityTravelAdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelAdjBinding>inflateInternal(inflater, R.layout.activity_travel_adj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelAdjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelAdjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTravelAdjBinding>inflateInternal(inflater, R.layout.activity_travel_adj, null, false, component);
  }

  public static ActivityTravelAdjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTravelAdjBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTravelAdjBinding) bind(component, view, R.layout.activity_travel_adj);
  }
}
