/*
 * Binds a list item whose views are found once by tag and id, and keeps a nested bottom binding in
 * step with its own refresh cycle. The static tables tell mapBindings where each view lands in a
 * five-slot array. The constructor hands those slots to the superclass fields, clears the binding
 * tags and requests the first rebind. Invalidation, pending checks, the lifecycle owner and
 * rebinding are all forwarded to the nested binding, and mDirtyFlags records whether this binding
 * itself still needs a rebind.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPriviraHeadlinesListType1BindingImpl extends ItemPriviraHeadlinesListType1Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (rootLayout) hosts one include, whose binding is placed in slot 2; the table
        // covers all five slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_privira_headline_bottom"},
            new int[] {2},
            new int[] {com.wuhanyixing.ruiyun.R.layout.item_privira_headline_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag: the title text goes to slot 3 and the
        // image to slot 4.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_title_tv, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headline_iv1, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    // bit 0: included bottom binding changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemPriviraHeadlinesListType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPriviraHeadlinesListType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, so field 0 belongs to the bottom binding, as routed in
        // onFieldChange; the slots are cast in the order of the superclass parameters.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.privira.ruiyun.databinding.ItemPriviraHeadlineBottomBinding) bindings[2]
            );
        // Makes the included binding forward its rebind requests to this binding.
        setContainedBinding(this.headlineBottom);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any earlier value, so a pending 1 becomes 2. The child is
                // invalidated as well, so both bindings refresh together.
                mDirtyFlags = 2L;
        }
        headlineBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headlineBottom.hasPendingBindings()) {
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
        headlineBottom.setLifecycleOwner(lifecycleOwner);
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
        if (fieldId == 0) {
            synchronized(this) {
                    // After the constructor's invalidateAll (2), this gives 3. A fieldId other
                    // than 0 returns false and leaves the flags unchanged.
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
        // The flags are cleared first, so any change raised while the child rebinds sets a fresh
        // bit.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headlineBottom);
    }
}
