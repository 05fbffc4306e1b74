/*
 * Binds a list row whose shadow root layout holds one included announcement row, and keeps that
 * included binding in step with this one. The static tables tell mapBindings to fill a two-slot
 * array, with the root at 0 and the included binding at 1. The constructor then registers the
 * child, tags the root and marks everything dirty. Invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to the included binding, while mDirtyFlags holds this
 * binding's own state under its monitor.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemListAnnouncementShadowBindingImpl extends ItemListAnnouncementShadowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots, matching the count of 2 passed to mapBindings; setIncludes says the include
        // tagged item_list_announcement under the root (index 0) fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_list_announcement"},
            new int[] {1},
            new int[] {R.layout.item_list_announcement});
        sViewsWithIds = null;
    }

    public ItemListAnnouncementShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemListAnnouncementShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observed field, the included binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.privira.ruiyun.databinding.ItemListAnnouncementBinding) bindings[1]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[0]
            );
        // Registering the included binding lets it be rebound and observed together with this one.
        setContainedBinding(this.announcement);
        this.shadowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is set only by onAnnouncementChanged.
                mDirtyFlags = 0x2L;
        }
        announcement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller waiting on this
        // binding also waits on the child.
        if (announcement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled but stores nothing, since no expression here reads
        // a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        announcement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAnnouncementChanged((com.privira.ruiyun.databinding.ItemListAnnouncementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets dirty bit 0x1 and returns true; any other id returns false and leaves
     * the flags unchanged.
     */
    public final boolean onAnnouncementChanged(com.privira.ruiyun.databinding.ItemListAnnouncementBinding Announcement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a fresh bit and is not wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(announcement);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
