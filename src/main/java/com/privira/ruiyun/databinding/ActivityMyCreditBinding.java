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
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout myCreditAll;

  @NonNull
  public final TextView myCreditAllRank;

  @NonNull
  public final TextView myCreditAllRankSubNum;

  @NonNull
  public final TextView myCreditGradeNum;

  @NonNull
  public final LinearLayout myCreditPublicity;

  @NonNull
  public final TextView myCreditPublicityLook;

  @NonNull
  public final TextView myCreditPublicityTitle;

  @NonNull
  public final TextView myCreditRankNum;

  @NonNull
  public final TextView myCreditRankSubNum;

  @NonNull
  public final TextView myCreditScoreNum;

  @NonNull
  public final TextView myCreditScoreNumTitle;

  @NonNull
  public final TabLayout myCreditTl;

  @NonNull
  public final ViewPager2 myCreditVp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShadowRelativeLayout titleShadowRl;

  protected ActivityMyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, LinearLayout myCreditAll, TextView myCreditAllRank, TextView myCreditAllRankSubNum, TextView myCreditGradeNum, LinearLayout myCreditPublicity, TextView myCreditPublicityLook, TextView myCreditPublicityTitle, TextView myCreditRankNum, TextView myCreditRankSubNum, TextView myCreditScoreNum, TextView myCreditScoreNumTitle, TabLayout myCreditTl, ViewPager2 myCreditVp, SmartRefreshLayout refreshLayout, TitleBar titleBar, ShadowRelativeLayout titleShadowRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.myCreditAll = myCreditAll;
    this.myCreditAllRank = myCreditAllRank;
    this.myCreditAllRankSubNum = myCreditAllRankSubNum;
    this.myCreditGradeNum = myCreditGradeNum;
    this.myCreditPublicity = myCreditPublicity;
    this.myCreditPublicityLook = myCreditPublicityLook;
    this.myCreditPublicityTitle = myCreditPublicityTitle;
    this.myCreditRankNum = myCreditRankNum;
    this.myCreditRankSubNum = myCreditRankSubNum;
    this.myCreditScoreNum = myCreditScoreNum;
    this.myCreditScoreNumTitle = myCreditScoreNumTitle;
    this.myCreditTl = myCreditTl;
    this.myCreditVp = myCreditVp;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleShadowRl = titleShadowRl;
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
