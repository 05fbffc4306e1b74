package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public class FragmentWorkLaunchTabStandBindingImpl extends FragmentWorkLaunchTabStandBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a, 1);
    sViewsWithIds.put(R.id.always, 2);
    sViewsWithIds.put(R.id.approval_tab, 3);
    sViewsWithIds.put(R.id.approval_view_pager, 4);
    sViewsWithIds.put(R.id.get, 5);
    sViewsWithIds.put(R.id.ignore, 6);
    sViewsWithIds.put(R.id.is_not_empty, 7);
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.name, 9);
    sViewsWithIds.put(R.id.on, 10);
    sViewsWithIds.put(R.id.other, 11);
    sViewsWithIds.put(R.id.pager, 12);
    sViewsWithIds.put(R.id.position, 13);
    sViewsWithIds.put(R.id.selected, 14);
    sViewsWithIds.put(R.id.tab, 15);
    sViewsWithIds.put(R.id.table_groups, 16);
    sViewsWithIds.put(R.id.tag, 17);
    sViewsWithIds.put(R.id.title, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWorkLaunchTabStandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentWorkLaunchTabStandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (TabLayout) bindings[3]
        , (ViewPager2) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[11]
        , (ViewPager2) bindings[12]
        , (TextView) bindings[13]
        , (View) bindings[14]
        , (TabLayout) bindings[15]
        , (View) bindings[16]
        , (ColorTagView) bindings[17]
        , (TextView) bindings[18]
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
