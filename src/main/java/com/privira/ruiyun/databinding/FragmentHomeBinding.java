/*
 * Declares the binding for the home screen layout: a ViewDataBinding subclass that exposes
 * twenty-two views as public final fields. The class is abstract. FragmentHomeBindingImpl resolves
 * the views from the inflated root and hands them to the constructor. The constructor passes the
 * binding component, root and observed-field count up to ViewDataBinding, then stores each view.
 * Because the fields are final, a binding's references stay fixed for its whole life.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout officialDocumentCl;

  @NonNull
  public final AppCompatTextView officialDocumentMoreTv;

  @NonNull
  public final AppCompatTextView officialDocumentTitleTv;

  @NonNull
  public final LinearLayout officeCenter;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final RecyclerView rvIntroduction;

  @NonNull
  public final View introductionDivider;

  /**
   * Filled from slot 5 (home_advertise_viewpager). The indicatorLayout below comes from the id
   * indicator in slot 6, so that field's name and its layout id differ.
   */
  @NonNull
  public final ViewPager2 homeAdvertiseViewpager;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppCompatTextView tipNoticeContentTv;

  @NonNull
  public final AppCompatImageView tipNoticeLeftIv;

  @NonNull
  public final AppCompatImageView tipNoticeRightIv;

  @NonNull
  public final ShadowRelativeLayout tipNoticeShadowRl;

  /**
   * Bound to the view with id document_content_tab, which is slot 17 in FragmentHomeBindingImpl's
   * id table, not to an id named after the field.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 documentContentViewpage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The three FragmentContainerView fields come from slots 19, 20 and 21, in the order
   * fragment_toutiao, fragment_gongzuo, fragment_yuandi.
   */
  @NonNull
  public final FragmentContainerView fragmentToutiao;

  @NonNull
  public final FragmentContainerView fragmentGongzuo;

  @NonNull
  public final FragmentContainerView fragmentYuandi;

  @NonNull
  public final ImageView ivOuter;

  /**
   * Parameters follow a different order from the field declarations, and many share a type: three
   * FragmentContainerView, three AppCompatTextView, three LinearLayout, two ViewPager2 and two
   * AppCompatImageView. Swapping two same-typed arguments still compiles but wires a field to the
   * wrong view, so a caller must match positions exactly.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 documentContentViewpage, FragmentContainerView fragmentGongzuo,
      FragmentContainerView fragmentToutiao, FragmentContainerView fragmentYuandi,
      ViewPager2 homeAdvertiseViewpager, LinearLayout indicatorLayout, View introductionDivider,
      ImageView ivOuter, LinearLayout llSystem, LinearLayout officeCenter,
      ConstraintLayout officialDocumentCl, AppCompatTextView officialDocumentMoreTv,
      AppCompatTextView officialDocumentTitleTv, SmartRefreshLayout refreshLayout,
      RecyclerView rvIntroduction, NestedScrollView scrollView, AppCompatTextView tipNoticeContentTv,
      AppCompatImageView tipNoticeLeftIv, AppCompatImageView tipNoticeRightIv,
      ShadowRelativeLayout tipNoticeShadowRl, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.officialDocumentCl = officialDocumentCl;
    this.officialDocumentMoreTv = officialDocumentMoreTv;
    this.officialDocumentTitleTv = officialDocumentTitleTv;
    this.officeCenter = officeCenter;
    this.llSystem = llSystem;
    this.rvIntroduction = rvIntroduction;
    this.introductionDivider = introductionDivider;
    this.homeAdvertiseViewpager = homeAdvertiseViewpager;
    this.indicatorLayout = indicatorLayout;
    this.tipNoticeContentTv = tipNoticeContentTv;
    this.tipNoticeLeftIv = tipNoticeLeftIv;
    this.tipNoticeRightIv = tipNoticeRightIv;
    this.tipNoticeShadowRl = tipNoticeShadowRl;
    this.tabLayout = tabLayout;
    this.documentContentViewpage = documentContentViewpage;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.fragmentToutiao = fragmentToutiao;
    this.fragmentGongzuo = fragmentGongzuo;
    this.fragmentYuandi = fragmentYuandi;
    this.ivOuter = ivOuter;
  }
}
