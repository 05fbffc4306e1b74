/*
 * Concrete binding for item_message_officials_type. A static table assigns nine child view ids to
 * slots 1 to 9, mapBindings fills a ten-slot array from the root, and the private constructor
 * casts those slots into the abstract fields. There are no variables or observables, so the only
 * state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ItemMessageOfficialsTypeBindingImpl extends ItemMessageOfficialsTypeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers here must match the indices read in the private constructor; changing
        // one without the other puts the wrong view into a field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rootWrap, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_tag, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_type, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.num_file, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.author, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.publish_time, 8);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 9);
    }

    public ItemMessageOfficialsTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMessageOfficialsTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's alphabetical order, so slots are read out of
        // sequence: author is slot 7, divider 9, numFile 6, numTag 4, numType 5, publishTime 8,
        // rootWrap 2, time 1, title 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the layout root, which mapBindings always places first.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        // With no expressions to evaluate, executing bindings only clears the flag, so
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
