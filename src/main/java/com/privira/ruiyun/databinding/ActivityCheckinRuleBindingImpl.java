/*
 * Fills the check-in rule holder from a view tree that has no data variables. mapBindings gathers
 * seven slots: the root at 0, a content layout at 1 and id-listed views at 2 to 6. The private
 * constructor casts them into the parent's fields, wraps slot 2 as an included binding, clears the
 * two layout tags and calls invalidateAll.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityCheckinRuleBindingImpl extends ActivityCheckinRuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here, so mapBindings fills it from the content layout's binding tag,
        // and slot 0 is the root.
        viewsWithIds.put(R.id.user_info, 2);
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.attend_date, 4);
        viewsWithIds.put(R.id.attend_replenish, 5);
        viewsWithIds.put(R.id.attend_scope, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ActivityCheckinRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ActivityCheckinRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rule rows come from slots 4 to 6 and the title bar from slot 3, in the parent's
        // parameter order. The included user-info layout is wrapped in its own binding only when
        // slot 2 was found; otherwise null is passed for userInfo.
        super(bindingComponent, root, 0
            , (com.privira.ruiyun.mvi.attendance.view.RuleView) bindings[4]
            , (com.privira.ruiyun.mvi.attendance.view.RuleView) bindings[5]
            , (com.privira.ruiyun.mvi.attendance.view.RuleView) bindings[6]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , bindings[2] != null ? ItemAttendanceUserInfoBinding.bind((android.view.View) bindings[2]) : null
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setTag(null) removes the tag that let mapBindings locate this layout, the same as for
        // the root above.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because there are no variables to track separately;
                // requestRebind then schedules executeBindings.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
