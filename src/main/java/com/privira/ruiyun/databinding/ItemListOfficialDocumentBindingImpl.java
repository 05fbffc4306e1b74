/*
 * Concrete binding for the official document row, with no variables and no observed fields, so its
 * only job is mapping views to the parent's fields. From the static id table, mapBindings fills
 * eight slots: the root container at 0 and the tagged views at 1 to 7. The private constructor
 * casts these into the parent's fields in the parent constructor's order. Dirty tracking keeps a
 * single bit, and executeBindings only clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ItemListOfficialDocumentBindingImpl extends ItemListOfficialDocumentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns; slot numbers must match the
        // indices cast in the private constructor, e.g. the author id at 5 ends up in authorView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_tag, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_type, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_file, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.author, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 7);
    }

    public ItemListOfficialDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListOfficialDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 5 goes first as
        // authorView and slot 1 last as titleView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag mapBindings relied on before setRootTag tags the root with this
        // binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit 0x1 stands for all bindings, as there are no expressions to track
                // separately.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever marks this binding dirty.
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
