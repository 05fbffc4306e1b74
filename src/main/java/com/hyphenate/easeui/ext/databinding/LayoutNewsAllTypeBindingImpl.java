/*
 * Builds the layout of six news card variants under a LinearLayout root. It maps each variant's
 * container view and wraps that container in the variant's own binding class. The constructor
 * hands the six child bindings to the base class, clears the root's tag, registers the binding on
 * the root and calls invalidateAll. No variables or observed fields exist, so the dirty-flag field
 * only records whether executeBindings has run since the last invalidation.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.ext.R;

public class LayoutNewsAllTypeBindingImpl extends LayoutNewsAllTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 in the mapped array hold the type A to F containers in that order; slot 0
        // is the LinearLayout root.
        sViewsWithIds.put(R.id.layout_type_a, 1);
        sViewsWithIds.put(R.id.layout_type_b, 2);
        sViewsWithIds.put(R.id.layout_type_c, 3);
        sViewsWithIds.put(R.id.layout_type_d, 4);
        sViewsWithIds.put(R.id.layout_type_e, 5);
        sViewsWithIds.put(R.id.layout_type_f, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutNewsAllTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for the root plus the six mapped containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNewsAllTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each container is wrapped only when mapBindings found it, and a missing one leaves the
        // matching field null instead of throwing. A container that is present still goes through
        // its own bind, and for types A to D that call throws NullPointerException when a required
        // child view is absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeABinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeBBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeCBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeDBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeEBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? com.hyphenate.easeui.ext.databinding.LayoutNewsTypeFBinding.bind((android.view.View) bindings[6]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 and calling requestRebind makes hasPendingBindings
                // return true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock as invalidateAll keeps the two from
            // interleaving; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
