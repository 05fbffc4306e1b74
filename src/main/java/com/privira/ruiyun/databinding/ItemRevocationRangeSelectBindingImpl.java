/*
 * Binds a list row whose root is a ConstraintLayout and exposes its check box, name text and
 * divider line through the parent binding class. The static ID table tells mapBindings which child
 * views to collect into a four-slot array. The private constructor hands those slots to the parent
 * and registers this binding on the root. With no variables or expressions, the dirty-flag methods
 * only track whether executeBindings has run since the last invalidateAll.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemRevocationRangeSelectBindingImpl extends ItemRevocationRangeSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view ID to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so these use 1 to 3, and the count passed to mapBindings must be 4.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRevocationRangeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRevocationRangeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes checkBox, line, name in that order, so the slots go in as 1, 3, 2
        // rather than in table order; swapping two of them would cast a view to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at 1, not all ones, and a rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with hasPendingBindings and executeBindings
        // running on other threads.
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
        // Returns true for any variable ID and stores nothing, since this class has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags: no expressions are bound, so the views keep whatever the layout
        // or other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
