package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/activity_my_credit. The views are passed to the constructor already resolved.
 */
public abstract class ActivityMyCreditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout view9;

  @NonNull
  public final LinearLayout view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final TextView view14;

  @NonNull
  public final TextView view8;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view10;

  @NonNull
  public final TextView view11;

  @NonNull
  public final TextView view6;

  @NonNull
  public final TextView view7;

  @NonNull
  public final TabLayout view16;

  @NonNull
  public final ViewPager2 view17;

  @NonNull
  public final SmartRefreshLayout view2;

  @NonNull
  public final TitleBar view1;

  @NonNull
  public final ShadowRelativeLayout view15;

  protected ActivityMyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout view9, LinearLayout view12, TextView view13, TextView view14, TextView view8, LinearLayout view3, TextView view5, TextView view4, TextView view10, TextView view11, TextView view6, TextView view7, TabLayout view16, ViewPager2 view17, SmartRefreshLayout view2, TitleBar view1, ShadowRelativeLayout view15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view9 = view9;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view8 = view8;
    this.view3 = view3;
    this.view5 = view5;
    this.view4 = view4;
    this.view10 = view10;
    this.view11 = view11;
    this.view6 = view6;
    this.view7 = view7;
    this.view16 = view16;
    this.view17 = view17;
    this.view2 = view2;
    this.view1 = view1;
    this.view15 = view15;
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditBinding>inflateInternal(inflater, R.layout.activity_my_credit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCreditBinding>inflateInternal(inflater, R.layout.activity_my_credit, null, false, component);
  }

  public static ActivityMyCreditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCreditBinding) bind(component, view, R.layout.activity_my_credit);
  }
}
