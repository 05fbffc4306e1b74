/*
 * Binds a layout that has no identified child views, so the mapped array has one slot, and that
 * slot is the root. The root goes to the parent's rootLayout field. The constructor then clears
 * the root's tag and requests a first rebind. The dirty flags mark pending work only, and
 * executeBindings clears them without touching the view.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWorkWebStandBindingImpl extends FragmentWorkWebStandBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, mapBindings fills only slot 0, which matches the size of 1 requested
     * below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public FragmentWorkWebStandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentWorkWebStandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to LinearLayout and stored by the parent, so it must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // rootLayout is the parent's field, set by the super call just above, so it is non-null
        // here.
        this.rootLayout.setTag(null);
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
