/*
 * Binds an item holding a title, two images in a LinearLayout and a nested bottom binding, mapping
 * a seven-slot array from view tags, ids and one include. The constructor assigns the slots to the
 * superclass fields, links the nested binding, clears the tags and requests the first rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * nested binding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriviraHeadlinesType2BindingImpl extends ItemPriviraHeadlinesType2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is contentLayout hosting the include, 2 is the bottom
        // binding, and 3 to 6 are the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_privira_headline_bottom"},
            new int[] {2},
            new int[] {com.wuhanyixing.ruiyun.R.layout.item_privira_headline_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_title_tv, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv_ll, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv1, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv2, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    // bit 0: included bottom binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemPriviraHeadlinesType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPriviraHeadlinesType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 1 reserves field 0 for the bottom binding. Slots 5, 6, 4, 3, 2 follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding) bindings[2]
            );
        // Makes a change inside the bottom binding schedule a rebind of this binding too.
        setContainedBinding(this.bottomBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding as the root view's tag, so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Without this, executeBindingsOn would find nothing pending in the child after a full
        // invalidate and would skip its views.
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
        // Even when this binding's own flags are clear, a dirty child still counts as pending.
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
        // Only fieldId 0 marks the binding dirty; for example, flags of 2 after construction
        // become 3.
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
        // The child rebinds only after this binding's flags are cleared.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBinding);
    }
}
