/*
 * Holds typed references to the nineteen identified views of a fragment layout and binds no data
 * variables. The constructor maps the inflated tree into a twenty-slot array and passes slots 1 to
 * 19 to the parent in the parent's parameter order. Slot 1 is wrapped in its own
 * ViewAttendanceCommitBinding, and slot 0 is kept as the root. invalidateAll, hasPendingBindings
 * and executeBindings share one dirty-flag field: it is set on invalidation and cleared on
 * binding, and no view is updated.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentWorkOvertimeBindingImpl extends FragmentWorkOvertimeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 19 follow this table, and slot 0 is the root, which is why mapBindings is
        // asked for twenty slots.
        sViewsWithIds.put(R.id.commitLayout, 1);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 2);
        sViewsWithIds.put(R.id.time_range, 3);
        sViewsWithIds.put(R.id.time_range_wrap_2, 4);
        sViewsWithIds.put(R.id.time_range_2, 5);
        sViewsWithIds.put(R.id.time2_check, 6);
        sViewsWithIds.put(R.id.ot_check, 7);
        sViewsWithIds.put(R.id.time2_switch, 8);
        sViewsWithIds.put(R.id.on_duty, 9);
        sViewsWithIds.put(R.id.require_duty, 10);
        sViewsWithIds.put(R.id.duty_title, 11);
        sViewsWithIds.put(R.id.duty_expand, 12);
        sViewsWithIds.put(R.id.duty_value, 13);
        sViewsWithIds.put(R.id.reason, 14);
        sViewsWithIds.put(R.id.reason_type, 15);
        sViewsWithIds.put(R.id.reason_title, 16);
        sViewsWithIds.put(R.id.reason_expand, 17);
        sViewsWithIds.put(R.id.reason_value, 18);
        sViewsWithIds.put(R.id.input_produce_view, 19);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentWorkOvertimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOvertimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.privira.ruiyun.databinding.ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[19]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Switch) bindings[8]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeViewNoShadow) bindings[3]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeViewNoShadow) bindings[5]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[4]
            );
        // Slot 0 must hold a LinearLayoutCompat, or this cast throws ClassCastException.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initializer's all-ones value, so a new binding holds 1 with
                // a rebind requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use to
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step, because no expressions are attached to
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
