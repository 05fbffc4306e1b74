/*
 * Binds the attendance record layout, which embeds two included card layouts whose bindings it
 * owns and drives. The static tables tell mapBindings which slots hold included layouts and which
 * views are found by id. The constructor casts the slots into superclass fields and registers both
 * cards as contained bindings. After that, each refresh step fans out: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding's flags and then
 * on both cards. onFieldChange turns a card's whole-object change into its own bit in mDirtyFlags.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentAttendanceRecordBindingImpl extends FragmentAttendanceRecordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized at thirty-five, matching the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(35);
        // The view in slot 1 contains an include of view_attendance_data_card whose binding goes
        // into slot 7. The name, slot and layout arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"view_attendance_data_card"},
            new int[] {7},
            new int[] {R.layout.view_attendance_data_card});
        // Likewise, the view in slot 2 contains the include of view_attendance_checkin_data_card,
        // whose binding goes into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"view_attendance_checkin_data_card"},
            new int[] {6},
            new int[] {R.layout.view_attendance_checkin_data_card});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 have no id entry, so mapBindings finds them through their view tags. Slots
        // 6 and 7 come from the include table above.
        sViewsWithIds.put(R.id.on_work_item, 4);
        sViewsWithIds.put(R.id.off_work_item, 5);
        sViewsWithIds.put(R.id.check_auth_info, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.group, 11);
        sViewsWithIds.put(R.id.group_num, 12);
        sViewsWithIds.put(R.id.user_field_value, 13);
        sViewsWithIds.put(R.id.rule_link, 14);
        sViewsWithIds.put(R.id.attend_date_record, 15);
        sViewsWithIds.put(R.id.auth_line, 16);
        sViewsWithIds.put(R.id.month_summary, 17);
        sViewsWithIds.put(R.id.tv_check_in_rule1, 18);
        sViewsWithIds.put(R.id.tv_check_in_rule2, 19);
        sViewsWithIds.put(R.id.tv_check_in_rule3, 20);
        sViewsWithIds.put(R.id.date_switch_view, 21);
        sViewsWithIds.put(R.id.attend_date_layout, 22);
        sViewsWithIds.put(R.id.attend_date_title, 23);
        sViewsWithIds.put(R.id.calendarLayout, 24);
        sViewsWithIds.put(R.id.calendarView, 25);
        sViewsWithIds.put(R.id.attend_detail, 26);
        sViewsWithIds.put(R.id.calendar_expand, 27);
        sViewsWithIds.put(R.id.check_normal_tip, 28);
        sViewsWithIds.put(R.id.check_except_tip, 29);
        sViewsWithIds.put(R.id.rest_layout, 30);
        sViewsWithIds.put(R.id.rest_title, 31);
        sViewsWithIds.put(R.id.rest_img, 32);
        sViewsWithIds.put(R.id.ot_wrap, 33);
        sViewsWithIds.put(R.id.workout_wrap, 34);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout mboundView2;

    public FragmentAttendanceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-five slots, one more than the highest slot number, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids, 0 and 1, which onFieldChange routes to the data card and the
        // check-in card. Slots 4 and 5 are wrapped through AttendanceCheckInItemBinding.bind when
        // present and become null otherwise.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (com.haibin.calendarview.CalendarLayout) bindings[24]
            , (com.haibin.calendarview.CalendarView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding) bindings[6]
            , (com.privira.ruiyun.mvi.attendance.view.DateTabView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (bindings[5] != null) ? com.privira.ruiyun.databinding.AttendanceCheckInItemBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.privira.ruiyun.databinding.AttendanceCheckInItemBinding.bind((android.view.View) bindings[4]) : null
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[34]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering both cards as contained bindings makes this binding their parent, so a
        // rebind either card requests is routed through this one.
        setContainedBinding(this.dataCard);
        setContainedBinding(this.checkinDataCard);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 3 is stored by the superclass as view3. Its mapping tag is cleared here like the
        // other tag-found views.
        this.view3.setTag(null);
        setRootTag(root);
        // This must come after the field assignments because it calls into checkinDataCard and
        // dataCard.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit, while 0x1 and 0x2 are set by the card change
                // handlers below.
                mDirtyFlags = 0x4L;
        }
        // Each card keeps its own dirty flags, so it must be invalidated separately.
        checkinDataCard.invalidateAll();
        dataCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are read under the lock. The card checks run after the lock is
        // released, since each card guards its own state.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card with pending work makes this binding report pending even when its own word is
        // zero.
        if (checkinDataCard.hasPendingBindings()) {
            return true;
        }
        if (dataCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so any id and value are accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both cards so that any lifecycle-aware observation inside them
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        checkinDataCard.setLifecycleOwner(lifecycleOwner);
        dataCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the data card and 1 is the check-in card. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCard((com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding) object, fieldId);
            case 1 :
                return onChangeCheckinDataCard((com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding) object, fieldId);
        }
        return false;
    }
    // field id 0: the included binding changed as a whole
    public final boolean onChangeDataCard(com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding ViewAttendanceDataCard, int fieldId) {
        // Any other field id is ignored. For example, flags 0x0 become 0x1, and returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeDataCard, but it sets bit 0x2, so 0x4 becomes 0x6.
     */
    public final boolean onChangeCheckinDataCard(com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding ViewAttendanceCheckinDataCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the cards run, so a change raised during their pass sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each card's pending bindings now, check-in card first, rather than leaving them to
        // a separate pass.
        executeBindingsOn(checkinDataCard);
        executeBindingsOn(dataCard);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
