/*
 * Builds the meeting-room booking screen's binding from its inflated view tree. sViewsWithIds
 * assigns each id one of slots 1 to 33, and mapBindings fills a 34-entry array with the root at
 * slot 0. The private constructor casts the slots to view types in the parent's parameter order.
 * Slot 1 is an included layout, which gets its own ViewAttendanceCommitBinding. Like the other
 * bindings, this one keeps a single dirty flag guarded by the object's lock and has no variables,
 * so a rebind just clears the flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wuhanyixing.ruiyun.R;

public class ActivityMeetRoomBookingBindingImpl extends ActivityMeetRoomBookingBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commitLayout, 1);
    // This id and scroll_layout below come from other modules' R classes rather than the app's
    // own, so they resolve only while those modules define them.
    sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.title_edit_wrap, 4);
    sViewsWithIds.put(R.id.title_edit, 5);
    sViewsWithIds.put(R.id.title_clear, 6);
    sViewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 7);
    sViewsWithIds.put(R.id.meet_room_view, 8);
    sViewsWithIds.put(R.id.meeting_time_layout, 9);
    sViewsWithIds.put(R.id.meeting_type_time, 10);
    sViewsWithIds.put(R.id.meeting_time_title, 11);
    sViewsWithIds.put(R.id.meeting_time_value, 12);
    sViewsWithIds.put(R.id.meeting_repeat_layout_wrap, 13);
    sViewsWithIds.put(R.id.meeting_repeat_layout, 14);
    sViewsWithIds.put(R.id.meeting_type_repeat, 15);
    sViewsWithIds.put(R.id.meeting_repeat_title, 16);
    sViewsWithIds.put(R.id.meeting_repeat_value, 17);
    sViewsWithIds.put(R.id.meeting_repeat_detail_line, 18);
    sViewsWithIds.put(R.id.meeting_repeat_detail_layout, 19);
    sViewsWithIds.put(R.id.meeting_type_detail_repeat, 20);
    sViewsWithIds.put(R.id.meeting_repeat_detail_title, 21);
    sViewsWithIds.put(R.id.meeting_repeat_detail_value, 22);
    sViewsWithIds.put(R.id.meeting_host_wrap, 23);
    sViewsWithIds.put(R.id.meeting_host_layout, 24);
    sViewsWithIds.put(R.id.meeting_type_host, 25);
    sViewsWithIds.put(R.id.meeting_host_title, 26);
    sViewsWithIds.put(R.id.meeting_host_value, 27);
    sViewsWithIds.put(R.id.meeting_org_wrap, 28);
    sViewsWithIds.put(R.id.meeting_org_layout, 29);
    sViewsWithIds.put(R.id.meeting_type_org, 30);
    sViewsWithIds.put(R.id.meeting_org_title, 31);
    sViewsWithIds.put(R.id.meeting_org_value, 32);
    sViewsWithIds.put(R.id.input_view, 33);
  }

  public ActivityMeetRoomBookingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 covers slots 1 to 33 plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityMeetRoomBookingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first argument is a nested binding rather than a view. If slot 1 was found,
    // ViewAttendanceCommitBinding.bind wraps it; if not, the parent receives null. The remaining
    // casts are ordered by parameter, not by slot. For instance, slot 33 (input_view) is passed
    // second as the ApplyInputView, and slot 8 (meet_room_view) third as the MeetRoomView.
    super(bindingComponent, root, 0
            , bindings[1] != null ? ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[33]
            , (com.privira.ruiyun.mvi.renlario.view.MeetRoomView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
    );
    // The root is reached here through the inherited rootLayout field rather than through a local
    // mboundView0 field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with a single bit and schedules a rebind, so
    // hasPendingBindings reports true until executeBindings runs.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so there is never a
    // change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
