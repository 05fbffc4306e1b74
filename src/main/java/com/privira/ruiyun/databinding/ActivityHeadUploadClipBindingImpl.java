/*
 * Builds the clip screen's binding. A 4-slot array filled by mapBindings from the id table
 * supplies the two TextViews and the ClipImageLayout to the parent constructor. The root
 * FrameLayout, absent from the table, is kept in mboundView0. Binding only sets and clears a dirty
 * flag, since no variables or observed fields exist.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHeadUploadClipBindingImpl extends ActivityHeadUploadClipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 3 because the root fills slot 0, which gives the size 4. For
        // instance, cancel_tv maps to 2, so bindings[2] becomes cancelTv.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.clipImageLayout, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cancel_tv, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.sure_tv, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityHeadUploadClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHeadUploadClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is cancelTv, clipImageLayout, sureTv, which matches the parent
        // constructor rather than the table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.privira.base.ui.clipImage.ClipImageLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root must be a FrameLayout for this cast to succeed.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first bind.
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
        // There are no bound expressions, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
