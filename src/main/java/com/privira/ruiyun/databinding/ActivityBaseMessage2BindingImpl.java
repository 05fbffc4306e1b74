/*
 * Concrete binding for the same layout. The public constructor has mapBindings walk the inflated
 * view tree once and collect the views whose ids appear in sViewsWithIds. The private constructor
 * casts each slot to its view type, passes the views to the abstract parent, tags the root and
 * calls invalidateAll. No layout variables or observable fields are bound, so the dirty flag only
 * records whether a rebind has been requested, and executeBindings just clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.CustomClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public class ActivityBaseMessage2BindingImpl extends ActivityBaseMessage2Binding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so every bit is set, which makes a fresh binding report pending bindings until
   * executeBindings runs for the first time.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Maps each layout id to its slot in the bindings array. Slot 0 is reserved for the root
    // layout, so these ten ids take slots 1 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.title_line, 2);
    sViewsWithIds.put(R.id.water_view, 3);
    // This id is resolved through a different R class from the others, but it still fills slot 4,
    // which the private constructor casts to LinearLayout.
    sViewsWithIds.put(com.huawei.hwmsdk.R.id.container, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.header, 6);
    sViewsWithIds.put(R.id.rec, 7);
    sViewsWithIds.put(R.id.empty, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.empty_tv, 10);
  }

  public ActivityBaseMessage2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 11 slots, one for the root at index 0 plus one for each of the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the flags. After this,
      // hasPendingBindings returns false until invalidateAll sets a bit again.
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
      // Sets the one flag bit this binding uses, then asks the framework to schedule
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ActivityBaseMessage2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indexes follow sViewsWithIds. For example, R.id.title_bar was put at 1, so bindings[1]
    // becomes titleBar, and R.id.empty at 8 becomes emptyLayout. A view of another type in a slot
    // would throw ClassCastException here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (RelativeLayout) bindings[8],
        (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[9],
        (CustomClassicsHeader) bindings[6], (RecyclerView) bindings[7],
        (SmartRefreshLayout) bindings[5], (TitleBar) bindings[1], (View) bindings[2],
        (WaterMarkView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's own tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, so the scheduled rebind sees a fully built
    // binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id but stores nothing, because no code in this class reads
    // a variable.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so no observable field is ever registered and a
    // change is never reported.
    return false;
  }
}
