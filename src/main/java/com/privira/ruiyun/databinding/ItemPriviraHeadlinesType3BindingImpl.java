/*
 * Binds an item with a title, three images in a LinearLayout and a nested bottom binding, using an
 * eight-slot array filled by mapBindings from tags, ids and one include. The constructor assigns
 * the slots to the superclass fields, links the nested binding, clears the tags and requests the
 * first rebind. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to the nested binding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriviraHeadlinesType3BindingImpl extends ItemPriviraHeadlinesType3Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is contentLayout containing the include, 2 is the bottom
        // binding, and 3 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_privira_headline_bottom"},
            new int[] {2},
            new int[] {com.wuhanyixing.ruiyun.R.layout.item_privira_headline_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_title_tv, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv_ll, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv1, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv2, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv3, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    // bit 0: included bottom binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemPriviraHeadlinesType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPriviraHeadlinesType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is kept for the bottom binding. The images come from slots 5,
        // 6 and 7, the LinearLayout from 4 and the title from 3.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding) bindings[2]
            );
        // Links the bottom binding so that its rebind requests reach this binding.
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Invalidating the child as well keeps executeBindingsOn from skipping the bottom views
        // after a full refresh.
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
        // A dirty child keeps this binding pending even when its own flags are 0.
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
        // fieldId 0 sets bit 0, turning the post-construction flags of 2 into 3; any other id
        // returns false and changes nothing.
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
        // The flags are reset before the child runs, so changes raised during the child's rebind
        // are kept.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBinding);
    }
}
