/*
 * Concrete binding for the image layout. Only two child ids are mapped: the image view to slot 1
 * and the progress bar to slot 2, with slot 0 being the root RelativeLayout. The public
 * constructor collects the views through mapBindings. The private constructor casts all three and
 * hands them to the parent, which owns rootLayout. There are no variables, so the dirty flag only
 * records whether a rebind is pending.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.transition.R;

import com.hyphenate.easeui.widget.photoview.EasePhotoView;

public class ActivityBigImageBindingImpl extends ActivityBigImageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set, so hasPendingBindings is true until the first executeBindings clears the flag.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.pb_load_local, 2);
  }

  public ActivityBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ActivityBigImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] goes to the parent as rootLayout, so the tag can be cleared through that field
    // right after the super call.
    super(bindingComponent, root, 0, (EasePhotoView) bindings[1], (RelativeLayout) bindings[0],
        (ProgressBar) bindings[2]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after the views are in place so the requested rebind runs against a complete binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing a value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so nothing ever triggers a rebind from here.
    return false;
  }
}
