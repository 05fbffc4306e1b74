package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_take_taxi. The views are passed to the constructor already resolved.
 */
public abstract class FragmentTakeTaxiBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseCityValue;

  @NonNull
  public final View cityLoadingView;

  @NonNull
  public final TextView destinationValue;

  @NonNull
  public final EditText editFellowPerson;

  @NonNull
  public final ViewAttendanceCommitBinding layoutSubmit;

  @NonNull
  public final ApplyInputView reasonInput;

  @NonNull
  public final TextView startingValue;

  @NonNull
  public final TextView tvUseDate;

  @NonNull
  public final LinearLayout useDateLayout;

  protected FragmentTakeTaxiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chooseCityValue, View cityLoadingView, TextView destinationValue, EditText editFellowPerson, ViewAttendanceCommitBinding layoutSubmit, ApplyInputView reasonInput, TextView startingValue, TextView tvUseDate, LinearLayout useDateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCityValue = chooseCityValue;
    this.cityLoadingView = cityLoadingView;
    this.destinationValue = destinationValue;
    this.editFellowPerson = editFellowPerson;
    this.layoutSubmit = layoutSubmit;
    this.reasonInput = reasonInput;
    this.startingValue = startingValue;
    this.tvUseDate = tvUseDate;
    this.useDateLayout = useDateLayout;
  }

  @NonNull
  public static FragmentTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeTaxiBinding>inflateInternal(inflater, R.layout.fragment_take_taxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeTaxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeTaxiBinding>inflateInternal(inflater, R.layout.fragment_take_taxi, null, false, component);
  }

  public static FragmentTakeTaxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeTaxiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTakeTaxiBinding) bind(component, view, R.layout.fragment_take_taxi);
  }
}
