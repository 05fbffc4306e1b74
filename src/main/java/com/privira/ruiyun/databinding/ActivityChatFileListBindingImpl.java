/*
 * Concrete binding for the file list layout. The public constructor has mapBindings collect seven
 * child views into slots 1 to 7, with the root LinearLayout at slot 0. The private constructor
 * casts each slot and wraps the included search view in its own binding before calling the parent.
 * It then tags the root and requests a rebind. No variables are bound, so the dirty flag only
 * tracks whether a rebind is pending.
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

public class ActivityChatFileListBindingImpl extends ActivityChatFileListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to -1 so all bits are on and the binding reports pending bindings until its first execute.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  static {
    // The search_view id at slot 1 is an included layout. The rest are plain views, for example
    // file_list_rc at slot 5 becoming fileListRecycler.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.file_list_rc_wrap, 3);
    sViewsWithIds.put(R.id.water_view, 4);
    sViewsWithIds.put(R.id.file_list_rc, 5);
    sViewsWithIds.put(R.id.ll_empty, 6);
    sViewsWithIds.put(R.id.tv_empty_txt, 7);
  }

  public ActivityChatFileListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, executing only clears the flag, and hasPendingBindings returns
      // false afterwards.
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

  private ActivityChatFileListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is wrapped by SearchViewBinding.bind only when a view was found there. Otherwise the
    // parent receives null for searchView.
    super(bindingComponent, root, 0, (RecyclerView) bindings[5], (RelativeLayout) bindings[3],
        (LinearLayout) bindings[6],
        bindings[1] != null ? SearchViewBinding.bind((View) bindings[1]) : null,
        (TitleBar) bindings[2], (TextView) bindings[7], (WaterMarkView) bindings[4]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id but stores no value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field changes are tracked.
    return false;
  }
}
