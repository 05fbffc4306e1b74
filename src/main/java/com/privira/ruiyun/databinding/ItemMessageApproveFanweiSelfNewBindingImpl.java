/*
 * Creates the binding for the shorter approval item layout. Nine id-tagged views and the root are
 * mapped into a 10-slot array and passed, cast, to the parent constructor. With no variables, the
 * dirty flag only records that a rebind is pending, and executeBindings clears it without writing
 * to the views.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media.R;

public class ItemMessageApproveFanweiSelfNewBindingImpl extends ItemMessageApproveFanweiSelfNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 hold the tagged views. Compared with the layout that has buttons,
        // tv_content sits at 6 here, tv_detail at 7, line at 8 and btn_detail at 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.wrap, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_wrap, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_subtitle, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_content, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_detail, 7);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.btn_detail, 9);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ItemMessageApproveFanweiSelfNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is slot 0 for the root plus the nine entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMessageApproveFanweiSelfNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDetail is passed first from slot 9 and line second from slot 8, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (View) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and calls requestRebind so a binding pass is scheduled; that pass
        // only clears the flag again.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
