/*
 * Binds the meeting booking screen's layout to typed view references. The static id table gives
 * each view id a slot, mapBindings fills an array of views using those slots, and the private
 * constructor casts each slot and passes it by position to the parent binding. The layout has no
 * data variables or observable fields, so the remaining methods only track whether a rebind was
 * requested. invalidateAll sets the dirty flag to 1 and asks for a rebind, executeBindings resets
 * it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMeetingBookingBindingImpl extends ActivityMeetingBookingBinding  {

    /**
     * Null means the lookup gets no table of included layouts; the commit area in slot 1 is
     * instead wrapped by hand in the private constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 39, and slot 0 is left
     * for the root layout, which has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.commitLayout, 1);
        // Some id constants are read from R classes in other packages; the lookup only compares
        // the integer id, so any class holding the matching value works.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_edit_wrap, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_edit, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_clear, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_tag, 7);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.time_range, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_layout, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_title, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_value, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_layout, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_type, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_arrow, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_title, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_value, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ol_room_clear, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_layout, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_type, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_title, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_limit, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_value, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_contact, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meet_room_view, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_host_wrap, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_host_layout, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_host, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_host_title, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_host_value, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_org_wrap, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_org_layout, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type_org, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_org_title, 35);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_org_value, 36);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.input_view, 37);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting, 38);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_arrow, 39);
    }

    /**
     * The array size 40 is the highest slot in the table, 39, plus one for slot 0; adding a view
     * with slot 40 without raising this size would put it outside the array.
     */
    public ActivityMeetingBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments are positional and must follow the parent constructor's parameter order; many are
     * TextViews, so swapping two of them compiles but binds the wrong view. The 0 is the count of
     * observed local fields, of which this layout has none.
     */
    private ActivityMeetingBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.ruiyun.mvi.schedule.view.AddContactListView) bindings[25]
            , bindings[1] != null ? ViewAttendanceCommitBinding.bind((View) bindings[1]) : null
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[37]
            , (com.privira.ruiyun.mvi.renlario.view.MeetRoomView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (com.privira.base.ui.tag.ColorTagView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView) bindings[9]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            );
        // Clears the tag on the root layout in slot 0, then registers this binding on the root
        // view so the binding can later be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the field-initialised all-ones flag to 1, so a first binding pass is scheduled
        // right after construction.
        invalidateAll();
    }

    /**
     * The flag is written under the object's monitor because hasPendingBindings and
     * executeBindings read and clear it under the same lock; the rebind request is made after the
     * lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings runs; for example, flag 1
     * gives true and flag 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is not stored anywhere and the call returns
     * true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so a field change never reports that a rebind is
     * needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag; with no variables or expressions there are no view properties
     * to write.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
