/*
 * Builds the schedule home binding. mapBindings uses the id table to fill a nine-slot array, and
 * the private constructor casts slots into the parent's eight fields. The lifecycle methods track
 * one dirty flag, which executeBindings clears without updating any view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityScheduleHomeBindingImpl extends ActivityScheduleHomeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 is the root, so the eight ids take 1 through 8. For example, tv_calendar_time in slot
    // 2 becomes calendarTime.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_calendar_time, 2);
    sViewsWithIds.put(R.id.tv_add_outlook, 3);
    sViewsWithIds.put(R.id.iv_outlook_setting, 4);
    sViewsWithIds.put(R.id.iv_warning, 5);
    sViewsWithIds.put(R.id.tv_add_schedule, 6);
    sViewsWithIds.put(R.id.fragment_approval_nav, 7);
    sViewsWithIds.put(R.id.bottom_nav, 8);
  }

  public ActivityScheduleHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityScheduleHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, starting with slot 8 (bottom_nav) and ending with
    // slot 2 (tv_calendar_time). Slots 3 and 6 are both ColorTagView, so swapping them would
    // compile and run but attach tvAddOutlook and addScheduleTag to the wrong views.
    super(bindingComponent, root, 0, (BottomNavigationView) bindings[8], (FragmentContainerView) bindings[7], (FrameLayout) bindings[4], (ImageView) bindings[5], (TitleBar) bindings[1], (ColorTagView) bindings[3], (ColorTagView) bindings[6], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag counts as pending, including the initial -1 before the constructor's
    // invalidateAll replaces it with 0x1.
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (the local field count is 0), so field changes never trigger a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
