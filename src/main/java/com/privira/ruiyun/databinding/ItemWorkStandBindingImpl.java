/*
 * Concrete binding for item_work_stand that has no variables or expressions, so its rebind cycle
 * only tracks one dirty flag. The constructor maps the root and the two id'd children into slots,
 * hands them to the parent constructor, tags the root and marks the binding dirty. invalidateAll
 * sets the flag and asks for a rebind, and hasPendingBindings reports the flag. executeBindings
 * only clears the flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.loaderviewlibrary.LoaderImageView;
import com.privira.base.ui.loaderviewlibrary.LoaderTextView;
import com.wuhanyixing.ruiyun.R;

public class ItemWorkStandBindingImpl extends ItemWorkStandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns: slot 0 is the root, 1
        // the image view, 2 the text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.work_item_iv, 1);
        sViewsWithIds.put(R.id.work_item_tv, 2);
    }

    public ItemWorkStandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the array size, one more than the highest slot index used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkStandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LoaderImageView) bindings[1]
            , (LoaderTextView) bindings[2]
            );
        // The root's tag is cleared first and then setRootTag stores this binding on root; if
        // rootView and root are the same view, swapping the two steps would erase that binding
        // tag.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the all-ones start value; any nonzero value counts as a pending
                // rebind.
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
        // No variable is stored, and every id gets true back.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind; hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
