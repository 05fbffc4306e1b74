package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/item_team_attendance_detail. The views are passed to the constructor already resolved.
 */
public abstract class ItemTeamAttendanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView detail;

  protected ItemTeamAttendanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView name, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.detail = detail;
  }

  @NonNull
  public static ItemTeamAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamAttendanceDetailBinding>inflateInternal(inflater, R.layout.item_team_attendance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTeamAttendanceDetailBinding>inflateInternal(inflater, R.layout.item_team_attendance_detail, null, false, component);
  }

  public static ItemTeamAttendanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamAttendanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTeamAttendanceDetailBinding) bind(component, view, R.layout.item_team_attendance_detail);
  }
}
