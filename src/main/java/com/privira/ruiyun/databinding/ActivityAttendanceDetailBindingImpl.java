/*
 * Maps nine slots from the root view, casts seven of them to their widget types for the
 * superclass, and keeps the root ConstraintLayout from slot 0. Slot 1 holds an included layout,
 * which is passed to ViewAttendanceCommitBinding.bind instead of being cast. With no variables,
 * rebinding only sets and clears a single dirty bit under a lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityAttendanceDetailBindingImpl extends ActivityAttendanceDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commitLayout, 1);
        // This id comes from another package's R class, and mapBindings matches by id value only.
        // A view in this layout must carry the same value, or slot 2 stays null and so does
        // titleShadow.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.attend_title, 4);
        sViewsWithIds.put(R.id.attend_time, 5);
        sViewsWithIds.put(R.id.detail_wrap, 6);
        sViewsWithIds.put(R.id.detail_tip, 7);
        // The view id rec reaches the recyclerView field only through slot 8, which the
        // constructor passes in that parameter position.
        sViewsWithIds.put(R.id.rec, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttendanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is checked for null before bind is called, so a missing included view gives a
        // null commitLayout instead of an exception. The other slots are cast directly, and
        // casting null just stores null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , bindings[1] != null ? ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Returns true for any variable id while storing nothing.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
