/*
 * Concrete data-binding class for the check-in data card layout. A static table assigns each of 25
 * view ids a slot number, and mapBindings fills a 26-slot array from the inflated tree. The
 * private constructor hands slots 1 to 25 to the superclass and keeps slot 0 as rootLayout. No
 * variables or observed fields are declared, so the dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, and executeBindings only clears it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ViewAttendanceCheckinDataCardBindingImpl extends ViewAttendanceCheckinDataCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; indices 1 to 25 are used, leaving 0 for
     * the root view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.arrow, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.shape_progress_view, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.normal_text, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.normal_dot, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.normal_value, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.except_text, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.except_dot, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.except_value, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.opt_layout, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.late_wrap, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.late_value, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.late_text, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.early_wrap, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.early_value, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.early_text, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.lack_wrap, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.lack_value, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.lack_text, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.miner_wrap, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.miner_value, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.miner_text, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ext_except_wrap, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ext_except_value, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ext_except_text, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAttendanceCheckinDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: one root slot plus the 25 ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ViewAttendanceCheckinDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange having no field to handle. The
        // casts then pick slots in the superclass's parameter order, not slot order; for example
        // slot 2, registered for arrow, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (com.privira.ruiyun.ui.DotView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.privira.ruiyun.ui.DotView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.privira.ruiyun.mvi.attendance.view.ArcProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root view's tag to null once mapBindings has used the view.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty from the start, so the first executeBindings runs even though
        // nothing has been set.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with the single bit 0x1. Each method here that touches
     * dirtyFlags does so inside synchronized(this), so this write can't interleave with
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, since the flag starts at all ones
     * and is then set to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always false: with a local field count of 0 there is no observed field whose change could
     * require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind just resets the dirty flag to 0. After
     * that hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
