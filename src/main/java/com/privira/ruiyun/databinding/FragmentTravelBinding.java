/*
 * Holds one final reference to each view of the travel application form, so callers reach widgets
 * through fields rather than by looking them up. A concrete subclass finds the views and passes
 * them to the single constructor, which stores each one; because the fields are final, nothing
 * reassigns them afterwards. Most fields are plain platform widgets. timeRange, travelView and
 * inputView use the app's own view types, and commitBinding holds a nested binding for the commit
 * section. Scheduling and running binding passes is left to ViewDataBinding and the subclass.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView;
import com.privira.ruiyun.mvi.attendance.view.TravelApplyInputView;

/**
 * 出差申请
 */
public abstract class FragmentTravelBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like bodyTopLine, so only View methods are available without a cast.
   */
  @NonNull
  public final View bodyBottomLine;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final View bodyTopLine;

  @NonNull
  public final TextView destination;

  @NonNull
  public final ImageView destinationBody;

  @NonNull
  public final TextView destinationTitle;

  @NonNull
  public final TextView destinationValue;

  /**
   * This is one of four ImageViews named ...ValueClear. Each is paired by name with a value
   * TextView in the starting, transit, destination and transportation groups.
   */
  @NonNull
  public final ImageView destinationValueClear;

  @NonNull
  public final ConstraintLayout endingLayout;

  @NonNull
  public final ConstraintLayout exceeded;

  @NonNull
  public final ConstraintLayout exceededAddition;

  @NonNull
  public final TextView exceededAdditionTitle;

  @NonNull
  public final LinearLayoutCompat exceededAdditionWrap;

  /**
   * exceededCheck1 to exceededCheck3 are three separate CheckBox fields with no group object, so
   * code that reads the selection must check each one.
   */
  @NonNull
  public final CheckBox exceededCheck1;

  @NonNull
  public final CheckBox exceededCheck2;

  @NonNull
  public final CheckBox exceededCheck3;

  @NonNull
  public final TextView exceededTitle;

  @NonNull
  public final TextView exceededTitleType;

  @NonNull
  public final TextView exceededValue;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final ImageView expandBody;

  @NonNull
  public final ImageView expandExceeded;

  @NonNull
  public final TextView flowTitle;

  @NonNull
  public final TextView flowValue;

  @NonNull
  public final TravelApplyInputView inputView;

  @NonNull
  public final ImageView moneyBody;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView moneyType;

  /**
   * This is the only EditText in the binding; every other text field is declared as a TextView.
   */
  @NonNull
  public final EditText moneyValue;

  @NonNull
  public final TextView requireType;

  @NonNull
  public final TextView revocationValue;

  @NonNull
  public final ConstraintLayout staffPositionLayout;

  @NonNull
  public final TextView staffPositionTitle;

  @NonNull
  public final TextView staffPositionType;

  /**
   * Declared after staffPositionType but passed first to the constructor. Its view id in the
   * implementation is spelled Staff_position_value, with a capital S.
   */
  @NonNull
  public final TextView staffPositionValue;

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

  /**
   * This class only stores the ApplyTimeRangeView reference and never reads time values from it.
   */
  @NonNull
  public final ApplyTimeRangeView timeRange;

  @NonNull
  public final TextView transit;

  @NonNull
  public final ImageView transitBody;

  @NonNull
  public final ConstraintLayout transitLayout;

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
  public final ApplyInputView travelView;

  @NonNull
  public final ConstraintLayout type;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final TextView typeTitleType;

  /**
   * Set from the constructor's commitLayout parameter. The implementation passes null here when
   * the layout has no view with the commitLayout id.
   */
  @NonNull
  public final ViewAttendanceCommitBinding commitBinding;

  /**
   * Arguments match by position, and this order differs from the field order: staffPositionValue
   * comes first and commitLayout fifth. Many parameters share the TextView or ImageView type, so
   * swapping two of them still compiles and binds the wrong widget. The subclass's argument list
   * must follow this order exactly.
   */
  public FragmentTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView staffPositionValue, View bodyBottomLine, ConstraintLayout bodyLayout,
      View bodyTopLine, ViewAttendanceCommitBinding commitLayout, TextView destination,
      ImageView destinationBody, TextView destinationTitle, TextView destinationValue,
      ImageView destinationValueClear, ConstraintLayout endingLayout,
      ConstraintLayout exceeded, ConstraintLayout exceededAddition,
      TextView exceededAdditionTitle, LinearLayoutCompat exceededAdditionWrap,
      CheckBox exceededCheck1, CheckBox exceededCheck2,
      CheckBox exceededCheck3, TextView exceededTitle, TextView exceededTitleType,
      TextView exceededValue, ImageView expand, ImageView expandBody,
      ImageView expandExceeded, TextView flowTitle, TextView flowValue,
      TravelApplyInputView inputView, ImageView moneyBody, TextView moneyTitle,
      TextView moneyType, EditText moneyValue, TextView requireType, TextView revocationValue,
      ConstraintLayout staffPositionLayout, TextView staffPositionTitle, TextView staffPositionType,
      TextView starting, ImageView startingBody, ConstraintLayout startingLayout,
      TextView startingTitle, TextView startingValue, ImageView startingValueClear,
      ApplyTimeRangeView timeRange, TextView transit, ImageView transitBody,
      ConstraintLayout transitLayout, TextView transitTitle, TextView transitTitleTip,
      TextView transitValue, ImageView transitValueClear, ConstraintLayout transportation,
      TextView transportationMeans, ImageView transportationMeansBody,
      TextView transportationMeansTitle, TextView transportationMeansValue,
      ImageView transportationValueClear, ApplyInputView travelView, ConstraintLayout type,
      TextView typeTitle, TextView typeTitleType) {
    // The superclass gets the component, root view and local field count before any field is set.
    // ViewDataBinding uses the count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check.
    this.bodyBottomLine = bodyBottomLine;
    this.bodyLayout = bodyLayout;
    this.bodyTopLine = bodyTopLine;
    this.destination = destination;
    this.destinationBody = destinationBody;
    this.destinationTitle = destinationTitle;
    this.destinationValue = destinationValue;
    this.destinationValueClear = destinationValueClear;
    this.endingLayout = endingLayout;
    this.exceeded = exceeded;
    this.exceededAddition = exceededAddition;
    this.exceededAdditionTitle = exceededAdditionTitle;
    this.exceededAdditionWrap = exceededAdditionWrap;
    this.exceededCheck1 = exceededCheck1;
    this.exceededCheck2 = exceededCheck2;
    this.exceededCheck3 = exceededCheck3;
    this.exceededTitle = exceededTitle;
    this.exceededTitleType = exceededTitleType;
    this.exceededValue = exceededValue;
    this.expand = expand;
    this.expandBody = expandBody;
    this.expandExceeded = expandExceeded;
    this.flowTitle = flowTitle;
    this.flowValue = flowValue;
    this.inputView = inputView;
    this.moneyBody = moneyBody;
    this.moneyTitle = moneyTitle;
    this.moneyType = moneyType;
    this.moneyValue = moneyValue;
    this.requireType = requireType;
    this.revocationValue = revocationValue;
    this.staffPositionLayout = staffPositionLayout;
    this.staffPositionTitle = staffPositionTitle;
    this.staffPositionType = staffPositionType;
    this.staffPositionValue = staffPositionValue;
    this.starting = starting;
    this.startingBody = startingBody;
    this.startingLayout = startingLayout;
    this.startingTitle = startingTitle;
    this.startingValue = startingValue;
    this.startingValueClear = startingValueClear;
    this.timeRange = timeRange;
    this.transit = transit;
    this.transitBody = transitBody;
    this.transitLayout = transitLayout;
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
    this.travelView = travelView;
    this.type = type;
    this.typeTitle = typeTitle;
    this.typeTitleType = typeTitleType;
    // Assigned last. This is the only field whose name differs from its parameter's name.
    this.commitBinding = commitLayout;
  }
}
