/*
 * Binds a time-range card whose root is a ShadowRelativeLayout. Nineteen views are found by id and
 * passed to the parent in the order its constructor expects: a start block, an end block, a
 * duration block, a tip text and a half-day layout. Nothing is bound from data; the dirty flag
 * only records whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hwmsdk.R;

/**
 * An implementation of {@link ItemApplyTimeRangeBinding} to handle dirty flags.
 */
public class ItemApplyTimeRangeBindingImpl extends ItemApplyTimeRangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The imported R here is the library's, so the unqualified R.id.start and R.id.end resolve
        // to that class while every other id is written with the app's R class; only equality with
        // the ids in the inflated layout matters.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.require_start_time, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.start_time, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.start_time_expand, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.start_date_value, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.start_time_value, 6);
        sViewsWithIds.put(R.id.end, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.require_end_time, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.end_time, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.end_time_expand, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.end_time_value, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.duration_line, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.duration, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.require_duration_time, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.duration_time, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.duration_desc, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.duration_time_value, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.time_tip, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.half_day_layout, 19);
    }
    // views
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout mboundView0;

    public ItemApplyTimeRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers the nineteen mapped ids in slots 1 to 19 plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemApplyTimeRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the first argument is slot 13 (duration) and the sixth is slot 7 (end). Adding
        // a view therefore means adding a table entry, raising the size given to mapBindings, and
        // inserting the cast at the matching parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        this.mboundView0 = (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the flag to 1 and schedules executeBindings, which then clears it; until that
        // runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts as pending, including the all-ones value the field holds before the
     * constructor reaches invalidateAll.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
