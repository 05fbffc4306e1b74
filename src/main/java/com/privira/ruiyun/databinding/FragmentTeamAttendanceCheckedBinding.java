package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.tag.ColorTagView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_team_attendance_checked. The views are passed to the constructor already resolved.
 */
public abstract class FragmentTeamAttendanceCheckedBinding extends ViewDataBinding {
  @NonNull
  public final ColorTagView btnNormal;

  @NonNull
  public final ColorTagView btnUnusual;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final View filter;

  @NonNull
  public final View getInt;

  @NonNull
  public final View getString;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayoutCompat llCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvStatusFilter;

  @NonNull
  public final TextView tvTimeFilter;

  protected FragmentTeamAttendanceCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorTagView btnNormal, ColorTagView btnUnusual, AppCompatImageView emptyView, View filter, View getInt, View getString, ImageView ivCheckBox, LinearLayoutCompat llCheckBox, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout searchBar, TextView tvCheckBox, TextView tvStatusFilter, TextView tvTimeFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNormal = btnNormal;
    this.btnUnusual = btnUnusual;
    this.emptyView = emptyView;
    this.filter = filter;
    this.getInt = getInt;
    this.getString = getString;
    this.ivCheckBox = ivCheckBox;
    this.llCheckBox = llCheckBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
    this.tvCheckBox = tvCheckBox;
    this.tvStatusFilter = tvStatusFilter;
    this.tvTimeFilter = tvTimeFilter;
  }

  @NonNull
  public static FragmentTeamAttendanceCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamAttendanceCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAttendanceCheckedBinding>inflateInternal(inflater, R.layout.fragment_team_attendance_checked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamAttendanceCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamAttendanceCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamAttendanceCheckedBinding>inflateInternal(inflater, R.layout.fragment_team_attendance_checked, null, false, component);
  }

  public static FragmentTeamAttendanceCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamAttendanceCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeamAttendanceCheckedBinding) bind(component, view, R.layout.fragment_team_attendance_checked);
  }
}
