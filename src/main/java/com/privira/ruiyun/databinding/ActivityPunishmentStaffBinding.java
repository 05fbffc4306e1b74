package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_punishment_staff. The views are passed to the constructor already resolved.
 */
public abstract class ActivityPunishmentStaffBinding extends ViewDataBinding {
  @NonNull
  public final View dismiss;

  @NonNull
  public final LinearLayoutCompat emptyBg;

  @NonNull
  public final View isShow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityPunishmentStaffBinding(Object _bindingComponent, View _root, int _localFieldCount, View dismiss, LinearLayoutCompat emptyBg, View isShow, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.emptyBg = emptyBg;
    this.isShow = isShow;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPunishmentStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunishmentStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunishmentStaffBinding>inflateInternal(inflater, R.layout.activity_punishment_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPunishmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPunishmentStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPunishmentStaffBinding>inflateInternal(inflater, R.layout.activity_punishment_staff, null, false, component);
  }

  public static ActivityPunishmentStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPunishmentStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPunishmentStaffBinding) bind(component, view, R.layout.activity_punishment_staff);
  }
}
