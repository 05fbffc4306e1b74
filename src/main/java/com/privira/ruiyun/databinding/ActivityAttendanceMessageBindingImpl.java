/*
 * Captures eleven slots from the root view: ten listed ids plus the root ConstraintLayout in slot
 * 0. The ten listed views are passed to the superclass, cast to their widget types. The types
 * range from a plain TextView to the refresh layout and its header, so a layout edit to any of
 * these ids must keep the matching type or the cast fails. Binding state is a single dirty bit,
 * set at construction and cleared by executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityAttendanceMessageBindingImpl extends ActivityAttendanceMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.option_layout, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.rec, 5);
        // The ids empty, empty_view and empty_tv fill slots 6 to 8, which the constructor passes
        // on as a RelativeLayout, an AppCompatImageView and an AppCompatTextView.
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.bottom_tool, 9);
        sViewsWithIds.put(R.id.all_agree, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the highest index, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 goes first because allAgree is the superclass's first view parameter, and the
        // title bar from slot 1 goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind after mDirtyFlags drops from all ones to
        // 0x1; executeBindings has nothing to apply and only zeroes the flag.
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
        // Returns true for any id even though no variable exists and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only bit 0x1 is ever set in this 64-bit mask, so clearing it to 0 ends every pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
