/*
 * Binds an item with a cover image, a play image, a title and a nested bottom binding, using a
 * six-slot array that mapBindings fills from tags, ids and one include. The constructor assigns
 * the slots to the superclass fields, links the nested binding, clears the tags and requests the
 * first rebind. Invalidation, pending checks, the lifecycle owner and rebinding each forward to
 * the nested binding, and mDirtyFlags tracks this binding's own need for a rebind.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriviraHeadlinesVideoTypeBindingImpl extends ItemPriviraHeadlinesVideoTypeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 is the FrameLayout holding the include, 2 is the bottom
        // binding, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_privira_headline_bottom"},
            new int[] {2},
            new int[] {com.wuhanyixing.ruiyun.R.layout.item_privira_headline_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_title_tv, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv1, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_play, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentLayout;

    // bit 0: included bottom binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemPriviraHeadlinesVideoTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPriviraHeadlinesVideoTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is kept for the bottom binding. The cover comes from slot 4, the play
        // image from 5 and the title from 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding) bindings[2]
            );
        // Routes the bottom binding's rebind requests through this binding.
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view's tag, so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Without this, executeBindingsOn would see nothing pending in the child after a full
        // invalidate.
        bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also counts as a pending rebind.
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomChange((com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomChange(com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding Bottom, int fieldId) {
        // Only fieldId 0 sets bit 0; for example, flags of 2 become 3. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child rebinds, so a change raised during it sets a new
        // bit.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBinding);
    }
}
