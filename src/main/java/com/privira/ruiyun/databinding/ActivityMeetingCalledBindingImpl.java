/*
 * Binds the incoming meeting call layout. Three ids map to slots 1 to 3, mapBindings fills a
 * four-entry array, and the private constructor passes the two buttons and the title up to
 * ActivityMeetingCalledBinding while keeping the root here. With no variables, the dirty flag only
 * records whether a rebind was requested.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.R;

public class ActivityMeetingCalledBindingImpl extends ActivityMeetingCalledBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Declared here rather than in the parent; filled from slot 0, the root view, which has no id
     * entry.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title id constant is read from the imported androidx media R class, not the app's
        // own.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cancel, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.accept, 3);
    }

    public ActivityMeetingCalledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the highest slot, 3, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingCalledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects accept, cancel, title in that order, so slots 3, 2 and 1 are passed
        // reversed from the table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag to 1 so a first binding pass is scheduled.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
