/*
 * Builds the storage-space binding. mapBindings walks the inflated tree into fourteen slots: the
 * root at 0 and thirteen views found by id. These cover a title area, a storage row with usage
 * texts, a cache row with a clear control and texts, and an essential-file row. The private
 * constructor passes thirteen cast views to the superclass in its parameter order and keeps the
 * ConstraintLayout root itself. No variables or observed fields exist, so the dirty flag only
 * tracks whether a rebind was requested.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hyphenate.easeui.R;

public class ActivityStorageSpaceBindingImpl extends ActivityStorageSpaceBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Ids come from two R classes: the title shadow id from the one imported as R, the rest
    // written with their full class. Each value is the slot that view lands in.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title_shadow_rl, 1);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.storage_rl, 3);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.storage_used_tv, 4);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.storage_used_percent_tv, 5);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.cache_rl, 6);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.cache_title_tv, 7);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.cache_clear_bt, 8);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.cache_used_tv, 9);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.cache_used_tip_tv, 10);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.essential_file_rl, 11);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.essential_file_tv, 12);
    viewIdMap.put(com.wuhanyixing.ruiyun.R.id.essential_file_tip_tv, 13);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public ActivityStorageSpaceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
  }

  private ActivityStorageSpaceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order is not slot order: slot 8, cache_clear_bt, comes first as a ColorTagView, and
    // slot 1, the title shadow, comes last. Each cast must match the view's type in the layout, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0, (com.privira.base.ui.tag.ColorTagView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[11], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12], (androidx.appcompat.widget.LinearLayoutCompat) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (com.privira.base.ui.titileBar.TitleBar) bindings[2], (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]);
    // Slot 0 holds the root, found by its tag rather than through viewIdMap.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
