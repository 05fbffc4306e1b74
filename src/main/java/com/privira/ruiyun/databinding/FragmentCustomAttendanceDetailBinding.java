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
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_custom_attendance_detail. The views are passed to the constructor already resolved.
 */
public abstract class FragmentCustomAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final View contains;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final LinearLayout filterTypeLayout;

  @NonNull
  public final TextView filterTypeTv;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchInputLayout;

  @NonNull
  public final SearchViewBinding searchView;

  @NonNull
  public final View toInt;

  protected FragmentCustomAttendanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, View contains, RecyclerView contentRecycler, LinearLayout filterTypeLayout, TextView filterTypeTv, LinearLayout searchContainer, EditText searchEdit, LinearLayout searchInputLayout, SearchViewBinding searchView, View toInt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contains = contains;
    this.contentRecycler = contentRecycler;
    this.filterTypeLayout = filterTypeLayout;
    this.filterTypeTv = filterTypeTv;
    this.searchContainer = searchContainer;
    this.searchEdit = searchEdit;
    this.searchInputLayout = searchInputLayout;
    this.searchView = searchView;
    this.toInt = toInt;
  }

  @NonNull
  public static FragmentCustomAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomAttendanceDetailBinding>inflateInternal(inflater, R.layout.fragment_custom_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomAttendanceDetailBinding>inflateInternal(inflater, R.layout.fragment_custom_attendance_detail, null, false, component);
  }

  public static FragmentCustomAttendanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomAttendanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomAttendanceDetailBinding) bind(component, view, R.layout.fragment_custom_attendance_detail);
  }
}
