/*
 * Concrete binding for the image list layout. The public constructor collects six child views into
 * slots 1 to 6 through mapBindings, with the root LinearLayout at slot 0. The private constructor
 * casts them into the parent's fields, tags the root and calls invalidateAll to schedule a rebind.
 * No variables or observables are bound, so the dirty flag only marks a pending rebind.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public class ActivityChatImageListBindingImpl extends ActivityChatImageListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a pending rebind is reported until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // The ids fill slots 1 to 6 in order. For example, image_list_rc at slot 4 becomes
    // imageListRecycler.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.image_list_rc_wrap, 2);
    sViewsWithIds.put(R.id.water_view, 3);
    sViewsWithIds.put(R.id.image_list_rc, 4);
    sViewsWithIds.put(R.id.ll_empty, 5);
    sViewsWithIds.put(R.id.tv_empty_txt, 6);
  }

  public ActivityChatImageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate, so executing only resets the flag to zero.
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
      // Sets the one flag bit this binding uses before requesting a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ActivityChatImageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameters are filled out of slot order: slot 4 comes first as the recycler and slot 1 is
    // passed as the title bar.
    super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RelativeLayout) bindings[2],
        (LinearLayout) bindings[5], (TitleBar) bindings[1], (TextView) bindings[6],
        (WaterMarkView) bindings[3]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every view is assigned.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change is ever reported.
    return false;
  }
}
