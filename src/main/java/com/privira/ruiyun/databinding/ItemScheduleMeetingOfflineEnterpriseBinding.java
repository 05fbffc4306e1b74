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
 * Binding for layout/item_schedule_meeting_offline_enterprise. The views are passed to the constructor already resolved.
 */
public abstract class ItemScheduleMeetingOfflineEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final View hiddenView;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeetingType;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ItemScheduleMeetingOfflineEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, View hiddenView, ImageView topBg, TextView tvAddress, TextView tvDate, TextView tvMeetingType, TextView tvTag, TextView tvTagBg, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hiddenView = hiddenView;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvMeetingType = tvMeetingType;
    this.tvTag = tvTag;
    this.tvTagBg = tvTagBg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemScheduleMeetingOfflineEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleMeetingOfflineEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleMeetingOfflineEnterpriseBinding>inflateInternal(inflater, R.layout.item_schedule_meeting_offline_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleMeetingOfflineEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScheduleMeetingOfflineEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleMeetingOfflineEnterpriseBinding>inflateInternal(inflater, R.layout.item_schedule_meeting_offline_enterprise, null, false, component);
  }

  public static ItemScheduleMeetingOfflineEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleMeetingOfflineEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleMeetingOfflineEnterpriseBinding) bind(component, view, R.layout.item_schedule_meeting_offline_enterprise);
  }
}
