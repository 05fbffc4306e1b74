/*
 * Builds the home screen binding by resolving each view of the inflated layout into a slot array
 * and passing the slots to FragmentHomeBinding. The static table maps twenty-two layout ids to
 * slots 1 to 22, and slot 0 holds the root ConstraintLayout. The binding has no variables or
 * observed fields, so its binding work reduces to a dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * 首页的 DataBinding 实现类
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Null because this layout gives mapBindings no included layouts to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each layout id to its index in the bindings array. For example, R.id.document_content_tab
   * maps to 17, and the private constructor casts slot 17 to TabLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.office_center, 4);
    sViewsWithIds.put(R.id.home_advertise_viewpager, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.tip_notice_shadow_rl, 7);
    sViewsWithIds.put(R.id.tip_notice_left_iv, 8);
    sViewsWithIds.put(R.id.tip_notice_content_tv, 9);
    sViewsWithIds.put(R.id.tip_notice_right_iv, 10);
    sViewsWithIds.put(R.id.ll_system, 11);
    sViewsWithIds.put(R.id.rv_introduction, 12);
    sViewsWithIds.put(R.id.introduction_divider, 13);
    sViewsWithIds.put(R.id.official_document_cl, 14);
    sViewsWithIds.put(R.id.official_document_title_tv, 15);
    sViewsWithIds.put(R.id.official_document_more_tv, 16);
    sViewsWithIds.put(R.id.document_content_tab, 17);
    sViewsWithIds.put(R.id.document_content_viewpage, 18);
    sViewsWithIds.put(R.id.fragment_toutiao, 19);
    sViewsWithIds.put(R.id.fragment_gongzuo, 20);
    sViewsWithIds.put(R.id.fragment_yuandi, 21);
    sViewsWithIds.put(R.id.iv_outer, 22);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 is the slot count: the root at 0 plus the 22 ids in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. The cast slots go in the parent's
    // parameter order, not slot order, so slot 17 comes first and slot 1 last.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]
        , (androidx.fragment.app.FragmentContainerView) bindings[20]
        , (androidx.fragment.app.FragmentContainerView) bindings[19]
        , (androidx.fragment.app.FragmentContainerView) bindings[21]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[13]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[7]
        , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root view's tag now that mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks the binding dirty and queues the first pass, which ends in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This binding has no variables, so every id is accepted and the value is dropped.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No expressions are bound, so the pass only clears the flag, and hasPendingBindings then
    // returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
