/*
 * Binds an approval list item layout through the data binding runtime. mapBindings gathers the
 * root and nine id-tagged views into a ten-slot array. The private constructor hands nine of those
 * views to the superclass and keeps slot 0 as the root layout. mDirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock. No variable or observable field is bound, so a rebind only clears the flag.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ItemApprovalDataBindingImpl extends ItemApprovalDataBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reading_state, 1);
        sViewsWithIds.put(R.id.left_layout, 2);
        sViewsWithIds.put(R.id.check_img, 3);
        sViewsWithIds.put(R.id.commit_author, 4);
        sViewsWithIds.put(R.id.avatar_icon, 5);
        sViewsWithIds.put(R.id.status_container, 6);
        sViewsWithIds.put(R.id.commit_date, 7);
        sViewsWithIds.put(R.id.fl_vocation_leave, 8);
        sViewsWithIds.put(R.id.tv_vocation_leave, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemApprovalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemApprovalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the superclass constructor takes them, not in index order, so slot
        // 5 comes first and slot 1 seventh. Reordering these casts would give a view to the wrong
        // parameter or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.privira.base.ui.tag.ColorTagView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the view can be mapped back to it.
        setRootTag(root);
        // Replaces the all-ones initial flag with a single bit and schedules a rebind.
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
        // Accepts every variable id and ignores the value, so setting any variable returns true
        // with no effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing every bit makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
