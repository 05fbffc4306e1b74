/*
 * Binds the large meeting booking layout to the fields of ActivityMeetingBookingLargeBinding. The
 * static id table gives 45 view ids slots 1 to 45, mapBindings fills a 46-entry array from the
 * root, and the private constructor casts each slot and passes it in the parent's parameter order,
 * wrapping slot 1 as a nested commit binding. The layout has no variables or observable fields, so
 * binding work reduces to a single dirty flag. invalidateAll sets that flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMeetingBookingLargeBindingImpl extends ActivityMeetingBookingLargeBinding  {

    /**
     * Null means mapBindings gets no included-layout table; slot 1 is turned into a nested binding
     * by hand in the private constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id to slot map for the lookup. Slot numbers must be unique and below the array size passed
     * to mapBindings, and slot 0 is kept for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.commitLayout, 1);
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
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_title, 16);
        // This id constant, like those in slots 2 and 8, comes from an R class in another package;
        // only its integer value is compared when views are matched.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.btnSwitch, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_warp, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.online_meeting_room_value, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.major_tip, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ol_room_clear, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_layout, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_type, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_title, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_limit, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.participant_value, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_contact, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_layout_wrap, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_layout, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_type, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_title, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_limit, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_value, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_audience, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_layout, 35);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_title, 36);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_hint, 37);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_wrap, 38);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_icon, 39);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_room_value, 40);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_address_icon, 41);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_address_value, 42);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.input_view, 43);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting, 44);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_arrow, 45);
    }

    /**
     * 46 is the highest slot, 45 for setting_arrow, plus one for the root in slot 0.
     */
    public ActivityMeetingBookingLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is cast from the slot given in the id table and matched to the parent
     * constructor by position; for example, the first parameter, addAudience, gets slot 34, the id
     * add_audience. The leading 0 is the number of observed local fields.
     */
    private ActivityMeetingBookingLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.ruiyun.mvi.schedule.view.AddContactListView) bindings[34]
            , (com.privira.ruiyun.mvi.schedule.view.AddContactListView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Switch) bindings[17]
            , bindings[1] != null ? ViewAttendanceCommitBinding.bind((View) bindings[1]) : null
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.privira.base.ui.tag.ColorTagView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView) bindings[9]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            );
        // Drops the root layout's tag, then registers this binding on the root view so it can be
        // looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the same monitor that hasPendingBindings and executeBindings use, then
     * requests the rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true between any invalidateAll, including the one in the constructor, and the next
     * executeBindings.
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
     * No variables exist in this layout; the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flag to 0 is all it does, because no view property depends on a variable.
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
