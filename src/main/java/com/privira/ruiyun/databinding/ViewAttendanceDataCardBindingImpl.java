/*
 * Concrete subclass of ViewAttendanceDataCardBinding. The static table gives each of 18 view ids a
 * slot, and mapBindings fills a 19-slot array from the inflated tree. The private constructor
 * passes slots 1 to 18 to the superclass and keeps slot 0, a ShadowRelativeLayout, as root. No
 * variables or observed fields are declared, so binding work only sets and clears dirtyFlags.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ViewAttendanceDataCardBindingImpl extends ViewAttendanceDataCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from title at 1 to fieldwork_text at 18; slot 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.arrow, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.opt_layout, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.leave_wrap, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.leave_value, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.leave_text, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.replacement_wrap, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.replacement_value, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.replacement_text, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.out_wrap, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.out_value, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.out_text, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.trip_wrap, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.trip_value, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.trip_text, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.fieldwork_wrap, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.fieldwork_value, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.fieldwork_text, 18);
    }
    // views
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout root;

    public ViewAttendanceDataCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the 18 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAttendanceDataCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the superclass's alphabetical parameter order; for example
        // fieldworkText receives slot 18 and fieldworkWrap slot 16, matching the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            );
        // The field named root is the ShadowRelativeLayout from slot 0.
        this.root = (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field, so the binding
        // is attached to the view passed in.
        setRootTag(root);
        // Starts the binding as dirty so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to 1 under the lock, then requests a rebind outside it, so the lock isn't
     * held while scheduling.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks the flag under the same lock that invalidateAll and executeBindings use.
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
     * Ignores the value and returns true whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; no view is updated here.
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
