/*
 * Resolves the meeting layout's three views with mapBindings and passes them to
 * FragmentHomeMeetingBinding. Slot 0 is the root itself, handed to the parent as rootLayout, while
 * empty_iv and empty_tv fill slots 1 and 2. With no variables or observed fields, rebinding only
 * moves mDirtyFlags between 1 and 0.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * 首页会议页面的 DataBinding 实现类
 */
public class FragmentHomeMeetingBindingImpl extends FragmentHomeMeetingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * All bits are set at creation. The constructor's invalidateAll replaces this with 1, and
   * executeBindings sets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_iv, 1);
    sViewsWithIds.put(R.id.empty_tv, 2);
  }

  public FragmentHomeMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root plus the two ids in sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentHomeMeetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    // The root is reached through rootLayout here rather than a separate field, so its tag is
    // reset through that field before the binding is attached to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With nothing to evaluate, clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
