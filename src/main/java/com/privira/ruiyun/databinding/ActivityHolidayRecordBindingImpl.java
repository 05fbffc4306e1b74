package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityHolidayRecordBindingImpl extends ActivityHolidayRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_info, 1);
    sViewsWithIds.put(R.id.expired_quota, 2);
    sViewsWithIds.put(R.id.in_use_quota, 3);
    sViewsWithIds.put(R.id.quota_unit, 4);
    sViewsWithIds.put(R.id.remaining_quota, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.total_quota, 7);
    sViewsWithIds.put(R.id.used_quota, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityHolidayRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityHolidayRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (TitleBar) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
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
