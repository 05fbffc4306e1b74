/*
 * Binds the team attendance record layout by resolving seventeen view slots from the inflated
 * tree. It exposes the named views through the base class and wires two included card layouts in
 * as child bindings. Those two children are the only observed fields, so a change in either sets a
 * dirty bit. Invalidation, pending checks, the lifecycle owner and each bind pass are all passed
 * on to both of them. This binding has no variables or expressions of its own, so executing it
 * only clears its flags and flushes the children.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentAttendanceTeamRecordBindingImpl extends FragmentAttendanceTeamRecordBinding {

    /**
     * Describes which slots hold included layouts, sized for all seventeen slots, which is the
     * same count passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the LinearLayoutCompat, contains the data card layout, and that layout's binding
        // lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_attendance_data_card"},
            new int[] {4},
            new int[] {R.layout.view_attendance_data_card});
        // Slot 2, the ShadowRelativeLayout, contains the check-in data card, and that card's
        // binding lands in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"view_attendance_checkin_data_card"},
            new int[] {3},
            new int[] {R.layout.view_attendance_checkin_data_card});
        // Maps view ids to slots 5 through 16. Slots 0 to 2 are the tagged containers and slots 3
        // and 4 are the includes, so none of them appear here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attend_date_layout, 5);
        sViewsWithIds.put(R.id.date_switch_view, 6);
        sViewsWithIds.put(R.id.calendarLayout, 7);
        sViewsWithIds.put(R.id.calendarView, 8);
        sViewsWithIds.put(R.id.attend_detail, 9);
        sViewsWithIds.put(R.id.calendar_expand, 10);
        sViewsWithIds.put(R.id.level_line, 11);
        sViewsWithIds.put(R.id.level_wrap, 12);
        sViewsWithIds.put(R.id.level_text, 13);
        sViewsWithIds.put(R.id.confirm_btn, 14);
        sViewsWithIds.put(R.id.ot_wrap, 15);
        sViewsWithIds.put(R.id.workout_wrap, 16);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout mboundView2;

    public FragmentAttendanceTeamRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 17 entries indexed by the slot
        // numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceTeamRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 observes the data card binding and field 1 the
        // check-in card binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.haibin.calendarview.CalendarLayout) bindings[7]
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding) bindings[3]
            , (com.privira.base.ui.tag.ColorTagView) bindings[14]
            , (com.privira.ruiyun.mvi.attendance.view.DateTabView) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[15]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[16]
            );
        // Links each included binding to this one as its container, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.dataCardBinding);
        setContainedBinding(this.checkinDataCardBinding);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // once the slot is resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is narrowed here to 0x4, the bit above
                // the two field bits 0x1 and 0x2. The assignment replaces any bits already set
                // rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because their flags are kept separately from this
        // binding's own flag.
        checkinDataCardBinding.invalidateAll();
        dataCardBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each child's, and any one of them
            // being dirty means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkinDataCardBinding.hasPendingBindings()) {
            return true;
        }
        if (dataCardBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        checkinDataCardBinding.setLifecycleOwner(lifecycleOwner);
        dataCardBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the data card in slot 4 and 1 is the check-in card in slot 3. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4((com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding) object, fieldId);
            case 1 :
                return onChangeMboundView3((com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView4(com.privira.ruiyun.databinding.ViewAttendanceDataCardBinding MboundView4, int fieldId) {
        // fieldId 0 means the whole included binding changed; other property ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView3(com.privira.ruiyun.databinding.ViewAttendanceCheckinDataCardBinding MboundView3, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they bind sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings, with the check-in card flushed before the data card.
        executeBindingsOn(checkinDataCardBinding);
        executeBindingsOn(dataCardBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
