/*
 * Data-binding implementation for a news-info layout that declares no bindable variables. The
 * static table gives eight child view ids their slots, and the constructor pulls those views out
 * of the inflated tree and hands them to the superclass. The dirty-flag methods only track whether
 * a rebind is pending. Since nothing is bound, executeBindings does no view work and just clears
 * the flags that invalidateAll set.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class LayoutNewsInfoBindingImpl extends LayoutNewsInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 holds the root, so the
        // eight ids here fill slots 1 through 8, and each number must match the index read in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_star, 3);
        sViewsWithIds.put(R.id.tv_watch, 4);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.divide_line, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_tag1, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_tag2, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_tag3, 8);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutNewsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: the root in slot 0 plus the eight mapped views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutNewsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single bit 0x1,
     * and executeBindings resets it to zero, which is the only state where hasPendingBindings
     * returns false.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
