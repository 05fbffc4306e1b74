/*
 * Turns the inflated meeting record layout into a binding. mapBindings collects the root and
 * eleven id-mapped views into a twelve-slot array, and the private constructor casts each slot to
 * its declared type and hands them to the parent in its parameter order. The layout has no
 * variables or observed fields, so invalidateAll only sets a dirty bit and requests a rebind, and
 * executeBindings only clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityMeetingRecordBindingImpl extends ActivityMeetingRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two resource classes, and each entry fixes a slot. For example,
        // open_file_iv is slot 9 and open_file_tv is slot 10, read back as bindings[9] and
        // bindings[10].
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.manager, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_view, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.control_bg_rl, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.transpond_rl, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.copy_rl, 8);
        sViewsWithIds.put(R.id.open_file_iv, 9);
        sViewsWithIds.put(R.id.open_file_tv, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.delete_rl, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMeetingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: controlBgRl is slot
        // 6, copyRl 8, deleteRl 11, and transpondRl 7 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs last so the binding starts with a pending rebind once all fields are set.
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
            // Any nonzero bit, including the all-ones start value, counts as pending.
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
            // Nothing is applied to views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
