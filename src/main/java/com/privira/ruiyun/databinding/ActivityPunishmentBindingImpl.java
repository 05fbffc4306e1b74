/*
 * Concrete binding for the punishment screen. A six-entry id table places the title bar, menu,
 * refresh layout, list, footer and emptyBg container in slots 1 to 6. The constructor casts them
 * into the parent's fields in parameter order and keeps the ConstraintLayout root from slot 0.
 * invalidateAll marks a rebind pending, hasPendingBindings reports it and executeBindings clears
 * it, all through one dirty flag.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityPunishmentBindingImpl extends ActivityPunishmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All ids here come through the single imported R class, numbered in the order the views
        // are listed.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.menu, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        // The list's id is rec; its slot 4 becomes recyclerView.
        sViewsWithIds.put(R.id.rec, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.empty_bg, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPunishmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPunishmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6], the empty_bg view, comes first because the parent lists emptyBg first. Each
        // cast must match the view's real type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // Leaves a rebind pending; the later pass only zeroes the flag.
        invalidateAll();
    }

    /**
     * Sets the flag to 1, replacing its all-ones initial value, and asks the parent to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings clears the flag; the lock pairs this read with those
     * writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, since no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Zeroing the flag is all this does; no view is changed.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * No local fields are registered, so no change is handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
