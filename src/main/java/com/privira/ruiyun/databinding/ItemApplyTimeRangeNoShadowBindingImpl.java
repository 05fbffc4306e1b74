/*
 * Binds a time-range entry inside a LinearLayoutCompat root. The entry holds a header
 * RelativeLayout with a delete icon, start, end and duration blocks, a tip text, and a salary
 * block with a type title, a value and an expand icon. Twenty-five ids map to slots 1 to 25,
 * mapBindings fills those slots from the inflated hierarchy, and the private constructor casts
 * each slot to the view type the parent expects. No variables or observable fields exist, so the
 * remaining methods only set, test and clear a single dirty flag.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * An implementation of {@link ItemApplyTimeRangeNoShadowBinding} to handle dirty flags.
 */
public class ItemApplyTimeRangeNoShadowBindingImpl extends ItemApplyTimeRangeNoShadowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.time_delete, 2);
        // Only the start and end ids are taken from the library's R class; all the others use the
        // app's R.
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.start, 3);
        sViewsWithIds.put(R.id.require_start_time, 4);
        sViewsWithIds.put(R.id.start_time, 5);
        sViewsWithIds.put(R.id.start_time_expand, 6);
        sViewsWithIds.put(R.id.start_date_value, 7);
        sViewsWithIds.put(R.id.start_time_value, 8);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.end, 9);
        sViewsWithIds.put(R.id.require_end_time, 10);
        sViewsWithIds.put(R.id.end_time, 11);
        sViewsWithIds.put(R.id.end_time_expand, 12);
        sViewsWithIds.put(R.id.end_time_value, 13);
        sViewsWithIds.put(R.id.duration_line, 14);
        sViewsWithIds.put(R.id.duration, 15);
        sViewsWithIds.put(R.id.require_duration_time, 16);
        sViewsWithIds.put(R.id.duration_time, 17);
        sViewsWithIds.put(R.id.duration_desc, 18);
        sViewsWithIds.put(R.id.duration_time_value, 19);
        sViewsWithIds.put(R.id.time_tip, 20);
        sViewsWithIds.put(R.id.salary, 21);
        sViewsWithIds.put(R.id.require_type, 22);
        sViewsWithIds.put(R.id.type_title, 23);
        sViewsWithIds.put(R.id.expand, 24);
        sViewsWithIds.put(R.id.salary_value, 25);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemApplyTimeRangeNoShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers slots 1 to 25 plus the root at 0. Adding an id at slot 26 would
        // require raising this to 27, or the cast for that slot would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemApplyTimeRangeNoShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. For example, the tenth argument is
        // slot 24 (the expand image) and the twenty-fourth is slot 1 (the top RelativeLayout).
        // Each cast must match the actual view class, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The zero passed as localFieldCount means no observable fields are registered, so there is
     * never a field change to react to and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole rebind and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
