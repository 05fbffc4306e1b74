/*
 * Builds the binding for a dialog layout by letting ViewDataBinding.mapBindings collect the root
 * and four tagged children into a five-slot array. Slots 1 to 4 go to the parent's fields and slot
 * 0 is kept as the root. The layout declares no variables and observes no fields, so the
 * dirty-flag cycle only records that a first pass is pending: the constructor calls invalidateAll,
 * and executeBindings clears the flag without touching any view. Every read and write of
 * mDirtyFlags is synchronized on the instance.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

public class DialogOutlookSettingBindingImpl extends DialogOutlookSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot mapBindings fills for that view, with slot 0 left for the
        // root. These indices must match the casts in the private constructor: content 1, iv_top
        // 2, tv_close_sync 3, iv_close 4. The ids come from several R classes and are used as
        // whatever value each class holds.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.iv_top, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_close_sync, 3);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogOutlookSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOutlookSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; invalidateAll replaces that with 1 and requests a
        // rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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

    /**
     * No variables exist in this layout; every id is reported as handled and the value is
     * discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Returning false tells ViewDataBinding that no observed field change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
