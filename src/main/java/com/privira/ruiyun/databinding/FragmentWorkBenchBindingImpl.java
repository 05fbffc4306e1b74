package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

public class FragmentWorkBenchBindingImpl extends FragmentWorkBenchBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_display_icon, 1);
    sViewsWithIds.put(R.id.app_tab, 2);
    sViewsWithIds.put(R.id.app_viewpager, 3);
    sViewsWithIds.put(R.id.categorize_id, 4);
    sViewsWithIds.put(R.id.categorize_name, 5);
    sViewsWithIds.put(R.id.icon_more, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.select_recycler, 8);
    sViewsWithIds.put(R.id.setting_layout, 9);
    sViewsWithIds.put(R.id.work_banner_view_pager, 10);
    sViewsWithIds.put(R.id.work_banner_wrap_layout, 11);
    sViewsWithIds.put(R.id.work_indicator_layout, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWorkBenchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentWorkBenchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[6]
        , (SmartRefreshLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (ShadowRelativeLayout) bindings[9]
        , (ViewPager2) bindings[10]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
