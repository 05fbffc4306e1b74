/*
 * Binds a scheduling form layout. It has a title bar with an edit field and clear button inside a
 * shadow container, and a scrolling body with participant rows, a contact list view, a horizontal
 * time range view and an input view. It also has notice and repeat rows and an included commit
 * section. The public constructor collects the views by slot through mapBindings. The private
 * constructor casts them, wraps the included section in its own binding, tags the root and
 * requests a rebind.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.privira.ruiyun.mvi.schedule.view.AddContactListView;
import com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView;
import com.wuhanyixing.ruiyun.R;

public class ActivityBookingScheduleBindingImpl extends ActivityBookingScheduleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding reports pending bindings until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  static {
    // Twenty-one ids take slots 1 through 21, and slot 0 is the root ConstraintLayout. The array
    // size of 22 in the public constructor must stay one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is an included layout. Its view is wrapped in a ViewAttendanceCommitBinding instead
    // of being passed as a plain view.
    sViewsWithIds.put(R.id.commitLayout, 1);
    // Several ids here are read from library R classes rather than the app's own. They fill their
    // slots the same way as the rest.
    sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.title_edit, 4);
    sViewsWithIds.put(R.id.title_clear, 5);
    sViewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 6);
    sViewsWithIds.put(R.id.participant_layout, 7);
    sViewsWithIds.put(R.id.participant_type, 8);
    sViewsWithIds.put(R.id.participant_title, 9);
    sViewsWithIds.put(R.id.participant_value, 10);
    sViewsWithIds.put(R.id.add_contact, 11);
    sViewsWithIds.put(R.id.time_range, 12);
    sViewsWithIds.put(R.id.input_view, 13);
    sViewsWithIds.put(R.id.notice_wrap, 14);
    sViewsWithIds.put(R.id.notice_time, 15);
    sViewsWithIds.put(R.id.notice_arrow, 16);
    sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 17);
    sViewsWithIds.put(R.id.repeat_wrap, 18);
    sViewsWithIds.put(R.id.repeat_time, 19);
    sViewsWithIds.put(R.id.repeat_arrow, 20);
    sViewsWithIds.put(R.id.repeat_tip, 21);
  }

  public ActivityBookingScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty-two slots: the root plus the twenty-one mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the pending flag.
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
      // Sets the single flag bit used by this binding and schedules a rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private ActivityBookingScheduleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's argument order differs from the slot order. For example, add_contact at slot 11
    // is passed first as the AddContactListView, and title_shadow_rl at slot 2 is passed last. If
    // no view is found at slot 1, null is passed for the commit binding instead of calling bind.
    super(bindingComponent, root, 0, (AddContactListView) bindings[11],
        bindings[1] != null ? ViewAttendanceCommitBinding.bind((View) bindings[1]) : null,
        (ApplyInputView) bindings[13], (View) bindings[17], (ImageView) bindings[16],
        (TextView) bindings[15], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[7],
        (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10],
        (ImageView) bindings[20], (TextView) bindings[19], (TextView) bindings[21],
        (ConstraintLayout) bindings[18], (NestedScrollView) bindings[6],
        (HorizontalTimeRangeView) bindings[12], (TitleBar) bindings[3], (ImageView) bindings[5],
        (EditText) bindings[4], (ShadowRelativeLayout) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag links the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, so the scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while storing nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change is ever reported.
    return false;
  }
}
