/*
 * Binds the storage-space list item layout, whose root is a ConstraintLayout, and supplies its
 * eight child views to the parent class. The static table assigns each child ID a slot.
 * mapBindings fills a nine-slot array from it, and the private constructor casts the slots in the
 * parent's parameter order. No variables or expressions exist, so the dirty flag only records
 * whether executeBindings has run since invalidateAll.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemRuiPanMySpaceBindingImpl extends ItemRuiPanMySpaceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The check box takes slot 1 and the file views take 2 to 8. Slot 0 is the root, so the
        // array size must be 9.
        sViewsWithIds.put(R.id.ruipan_check_box, 1);
        sViewsWithIds.put(R.id.my_space_item_file_cl, 2);
        sViewsWithIds.put(R.id.my_space_item_file_type_iv, 3);
        sViewsWithIds.put(R.id.my_space_item_file_encrypt_iv, 4);
        sViewsWithIds.put(R.id.my_space_item_file_title_tv, 5);
        sViewsWithIds.put(R.id.my_space_item_file_sender_tv, 6);
        sViewsWithIds.put(R.id.my_space_item_download_time_tv, 7);
        // This ID is bound to slot 8, which the constructor passes as an AppCompatImageView for
        // moreImageView.
        sViewsWithIds.put(R.id.my_space_item_more_tv, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRuiPanMySpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRuiPanMySpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example mapping: slot 7 holds the download-time text and goes first, and slot 1 holds
        // the check box and goes last. This matches the parent's parameter order, not the table
        // order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.CheckBox) bindings[1]
            );
        // The root in slot 0 is kept only here, because the parent has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag comes before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and schedules a rebind, so a pending
        // binding exists right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write consistent with reads in hasPendingBindings and the
                // reset in executeBindings.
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
        // Every variable ID is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class is told there are 0 local fields, so there is never an observed change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is updated.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
