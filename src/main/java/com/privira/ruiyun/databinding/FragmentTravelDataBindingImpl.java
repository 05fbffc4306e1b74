/*
 * Finds the eight views of the list layout in one pass into a 9-slot array, casts them into the
 * base constructor, and keeps slot 0 as the ConstraintLayout root. With no variables or observed
 * fields, rebinding only sets mDirtyFlags to 1 and executeBindings clears it to 0.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.huawei.hwmsdk.R;

public class FragmentTravelDataBindingImpl extends FragmentTravelDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_icon, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_tip, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.refresh_layout, 4);
        // From here on, ids and field names differ: slot 5 (rec) becomes recyclerView, slot 6
        // (empty) becomes emptyLayout, slot 7 (empty_view) becomes emptyImage, and slot 8
        // (empty_tv) becomes emptyText.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_view, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_tv, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentTravelDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots: slot 0 for the root plus the eight mapped ids. Adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTravelDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slot 8 is passed before slot 7.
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
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules the first pass.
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
            // True from construction until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the class has no variables.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
