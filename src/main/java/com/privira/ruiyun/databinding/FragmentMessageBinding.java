package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

/**
 * Binding for layout/fragment_message. The views are passed to the constructor already resolved.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 appPager;

  @NonNull
  public final LinearLayoutCompat appPagerIndicator;

  @NonNull
  public final FragmentContainerView fragmentApprovalNav;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final LinearLayout loadingLl;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ImageView nameArrow;

  @NonNull
  public final RecyclerView skeletonHolder;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView titleBarAdd;

  @NonNull
  public final ImageView titleBarFeedback;

  @NonNull
  public final TextView titleBarFeedbackDot;

  @NonNull
  public final ImageView titleBarService;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final View topDivider;

  @NonNull
  public final LinearLayout userLl;

  @NonNull
  public final TextView userName;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 appPager, LinearLayoutCompat appPagerIndicator, FragmentContainerView fragmentApprovalNav, ImageView headIv, ImageView loadingIv, LinearLayout loadingLl, TextView loadingTv, ImageView nameArrow, RecyclerView skeletonHolder, TitleBar titleBar, ImageView titleBarAdd, ImageView titleBarFeedback, TextView titleBarFeedbackDot, ImageView titleBarService, ImageView topBg, View topDivider, LinearLayout userLl, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPager = appPager;
    this.appPagerIndicator = appPagerIndicator;
    this.fragmentApprovalNav = fragmentApprovalNav;
    this.headIv = headIv;
    this.loadingIv = loadingIv;
    this.loadingLl = loadingLl;
    this.loadingTv = loadingTv;
    this.nameArrow = nameArrow;
    this.skeletonHolder = skeletonHolder;
    this.titleBar = titleBar;
    this.titleBarAdd = titleBarAdd;
    this.titleBarFeedback = titleBarFeedback;
    this.titleBarFeedbackDot = titleBarFeedbackDot;
    this.titleBarService = titleBarService;
    this.topBg = topBg;
    this.topDivider = topDivider;
    this.userLl = userLl;
    this.userName = userName;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageBinding) bind(component, view, R.layout.fragment_message);
  }
}
