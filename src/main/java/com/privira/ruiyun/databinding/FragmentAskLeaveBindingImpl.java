/*
 * Binds the leave form layout by mapping nineteen views into an array and handing them to the
 * superclass. The commit area's view is wrapped into its own ViewAttendanceCommitBinding instead
 * of being cast. A single dirty-flag word is the only state. No variables or observables are
 * bound, so the refresh methods only set, test and clear it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentAskLeaveBindingImpl extends FragmentAskLeaveBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 holds the commit layout's root. The constructor wraps it in a child binding
        // instead of casting it to a view.
        sViewsWithIds.put(R.id.commitLayout, 1);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.apply_tip, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.require_type, 5);
        sViewsWithIds.put(R.id.type_title, 6);
        sViewsWithIds.put(R.id.expand, 7);
        sViewsWithIds.put(R.id.type_value, 8);
        sViewsWithIds.put(R.id.vacation_balance, 9);
        sViewsWithIds.put(R.id.vacation_tip, 10);
        // Slot order here is independent of argument order. For example, vacation_query in slot 11
        // becomes vacationQuery, the second-to-last argument.
        sViewsWithIds.put(R.id.vacation_query, 11);
        sViewsWithIds.put(R.id.special, 12);
        sViewsWithIds.put(R.id.require_special, 13);
        sViewsWithIds.put(R.id.special_title, 14);
        sViewsWithIds.put(R.id.special_expand, 15);
        sViewsWithIds.put(R.id.special_time_value, 16);
        sViewsWithIds.put(R.id.time_layout, 17);
        sViewsWithIds.put(R.id.input_view, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentAskLeaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover the root plus the eighteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAskLeaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. When slot 1 holds a view,
        // ViewAttendanceCommitBinding.bind wraps it; when slot 1 is empty, null is passed for
        // commitBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (bindings[1] != null) ? com.privira.ruiyun.databinding.ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[7]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the mapping marker on the root LinearLayoutCompat. setRootTag then links this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass in which executeBindings clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, since nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind through this
        // path.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout binds no expressions, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
