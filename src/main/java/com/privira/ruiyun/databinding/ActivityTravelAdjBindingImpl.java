/*
 * Binds the travel adjustment layout by finding 62 ID'd views plus the root and passing them,
 * cast, to the abstract base class. sViewsWithIds links each ID to a slot from 1 to 62, and
 * mapBindings walks the inflated tree to fill an array of 63 entries. The private constructor
 * turns slot 1 into a nested ViewAttendanceCommitBinding and casts the other slots in the base
 * constructor's parameter order. After that the binding runs only the dirty-flag cycle of
 * ViewDataBinding: invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * the flag. The flag is guarded by the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityTravelAdjBindingImpl extends ActivityTravelAdjBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is empty even though a commit layout exists. That layout is found by ID in
        // slot 1 and bound on its own in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commitLayout, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        // The IDs content, start and end come from a library's R class, not the app's. Their
        // values must match the IDs in the inflated layout, or mapBindings leaves slots 3, 20 and
        // 26 null.
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.content, 3);
        sViewsWithIds.put(R.id.top_view, 4);
        sViewsWithIds.put(R.id.approval_num, 5);
        sViewsWithIds.put(R.id.approval_num_value, 6);
        sViewsWithIds.put(R.id.start_date, 7);
        sViewsWithIds.put(R.id.start_date_value, 8);
        sViewsWithIds.put(R.id.end_date, 9);
        sViewsWithIds.put(R.id.end_date_value, 10);
        sViewsWithIds.put(R.id.start_location, 11);
        sViewsWithIds.put(R.id.start_location_value, 12);
        sViewsWithIds.put(R.id.transit_location, 13);
        sViewsWithIds.put(R.id.transit_location_value, 14);
        sViewsWithIds.put(R.id.end_location, 15);
        sViewsWithIds.put(R.id.end_location_value, 16);
        sViewsWithIds.put(R.id.travel_reason, 17);
        sViewsWithIds.put(R.id.travel_reason_value, 18);
        sViewsWithIds.put(R.id.apply_tip, 19);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.start, 20);
        sViewsWithIds.put(R.id.require_start_time, 21);
        sViewsWithIds.put(R.id.start_time, 22);
        sViewsWithIds.put(R.id.start_time_expand, 23);
        sViewsWithIds.put(R.id.start_date_values, 24);
        sViewsWithIds.put(R.id.start_time_value, 25);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.end, 26);
        sViewsWithIds.put(R.id.require_end_time, 27);
        sViewsWithIds.put(R.id.end_time, 28);
        sViewsWithIds.put(R.id.end_time_expand, 29);
        sViewsWithIds.put(R.id.end_time_value, 30);
        sViewsWithIds.put(R.id.duration_line, 31);
        sViewsWithIds.put(R.id.duration, 32);
        sViewsWithIds.put(R.id.require_duration_time, 33);
        sViewsWithIds.put(R.id.duration_time, 34);
        sViewsWithIds.put(R.id.duration_time_value, 35);
        sViewsWithIds.put(R.id.time_tip, 36);
        sViewsWithIds.put(R.id.starting_layout, 37);
        sViewsWithIds.put(R.id.starting, 38);
        sViewsWithIds.put(R.id.starting_body, 39);
        sViewsWithIds.put(R.id.starting_title, 40);
        sViewsWithIds.put(R.id.starting_value, 41);
        sViewsWithIds.put(R.id.starting_value_clear, 42);
        sViewsWithIds.put(R.id.transit_layout, 43);
        sViewsWithIds.put(R.id.transit, 44);
        sViewsWithIds.put(R.id.transit_body, 45);
        sViewsWithIds.put(R.id.transit_title, 46);
        sViewsWithIds.put(R.id.transit_title_tip, 47);
        sViewsWithIds.put(R.id.transit_value, 48);
        sViewsWithIds.put(R.id.transit_value_clear, 49);
        sViewsWithIds.put(R.id.ending_layout, 50);
        sViewsWithIds.put(R.id.destination, 51);
        sViewsWithIds.put(R.id.destination_body, 52);
        sViewsWithIds.put(R.id.destination_title, 53);
        sViewsWithIds.put(R.id.destination_value, 54);
        sViewsWithIds.put(R.id.destination_value_clear, 55);
        sViewsWithIds.put(R.id.transportation, 56);
        sViewsWithIds.put(R.id.transportation_means, 57);
        sViewsWithIds.put(R.id.transportation_means_body, 58);
        sViewsWithIds.put(R.id.transportation_means_title, 59);
        sViewsWithIds.put(R.id.transportation_means_value, 60);
        sViewsWithIds.put(R.id.transportation_value_clear, 61);
        sViewsWithIds.put(R.id.input_view, 62);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityTravelAdjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest slot is 62, so the array needs 63 entries; that is the count passed here.
        // Each new ID raises both the slot and this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ActivityTravelAdjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 holds the commit layout's root, it is wrapped with
        // ViewAttendanceCommitBinding.bind; otherwise null is passed. The other arguments follow
        // the base constructor's parameter order, not slot order. For example, slot 19 (apply_tip)
        // is the first view argument, slots 5 and 6 (approval_num and its value) come next, and
        // slot 3 (content) follows the commit binding. A type and slot paired wrongly fails with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , bindings[1] != null ? com.privira.ruiyun.databinding.ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[62]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root RelativeLayout, which has no ID entry. Its tag is cleared, and
        // setRootTag then stores this binding on the root so it can be fetched from that view
        // later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags is all ones at this point.
        // invalidateAll then sets it to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Bit 1 is the only one used because this
                // binding tracks no variables or observables.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it here, so several invalidations
        // in a row lead to a single rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so this read of the long flag
        // never sees a half-written value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variableId and keeps nothing, since this binding has no
            // variable fields to store a value in.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, since zero observed fields were given to the base
        // constructor, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag. There are no view expressions to evaluate, so a rebind changes no
        // view; it just makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
