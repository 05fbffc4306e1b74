/*
 * Concrete binding for item_news_type_c that fills the view fields from the inflated tree and
 * drives the included news-info binding. Dirty bits, guarded by this object's lock, are set by
 * invalidateAll and by child change reports. executeBindings clears them and then binds the child.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wuhanyixing.ruiyun.R;

public class ItemNewsTypeCBindingImpl extends ItemNewsTypeCBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  static {
    // Five slots filled by mapBindings: the root layout, the included binding, then the text view
    // and the two images at the indexes sViewsWithIds gives.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"layout_news_info"},
            new int[] {1},
            new int[] {R.layout.layout_news_info});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.iv_image_1, 3);
    sViewsWithIds.put(R.id.iv_image_2, 4);
  }

  public ItemNewsTypeCBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNewsTypeCBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.privira.base.ui.image.RoundCornerImageView) bindings[3]
        , (com.privira.base.ui.image.RoundCornerImageView) bindings[4]
        , (com.privira.ruiyun.databinding.LayoutNewsInfoBinding) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Registers the included binding as child field 0, so it is rebound with this one and its
    // change reports arrive in onFieldChange.
    setContainedBinding(this.layoutNewsInfo);

    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find this view, then stores this binding on the root so
    // DataBindingUtil.getBinding(root) can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so a full rebind also refreshes the included layout;
    // requestRebind then schedules executeBindings.
    layoutNewsInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutNewsInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutNewsInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLayoutNewsInfoChanged((com.privira.ruiyun.databinding.LayoutNewsInfoBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onLayoutNewsInfoChanged(LayoutNewsInfoBinding LayoutNewsInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child binds, so a change reported during that pass sets a bit
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutNewsInfo);
  }
}
