/*
 * Holds typed references to the views of a fragment layout, which contains a RecyclerView inside a
 * SmartRefreshLayout plus image, text and RelativeLayout views, and binds no data variables. The
 * public constructor maps the inflated tree into a nine-slot array using the id table below. It
 * passes slots 1 to 8 to the parent and keeps slot 0 as the root. The dirty-flag field only marks
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

public class FragmentWorkOutDataBindingImpl extends FragmentWorkOutDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id is paired with the slot where mapBindings stores its view; slot 0 is kept for
        // the root, so nine slots are requested for these eight ids.
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_icon, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_tip, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.refresh_layout, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_view, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentWorkOutDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWorkOutDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each cast must match
        // the view type stored at that slot; for example empty is put at slot 6, so bindings[6]
        // goes first as a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag links this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all bits once super() returns, and the constructor
                // then calls this method, so a new binding holds exactly 1 with a rebind
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // With no expressions to evaluate, binding only clears the flags, so
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
