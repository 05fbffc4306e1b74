/*
 * Finds the to-do screen's eight views by id and hands them to ActivityMyTodoBinding. mapBindings
 * fills a 9-slot array with the root at slot 0. The private constructor casts each slot in the
 * superclass's parameter order, then clears the root's tag and stores this binding on it. There
 * are no variables or observable fields, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.textview.UnreadCountTextView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityMyTodoBindingImpl extends ActivityMyTodoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.other, 2);
        viewsWithIds.put(com.hyphenate.easeui.R.id.todo_msg, 3);
        viewsWithIds.put(com.huawei.hwmsdk.R.id.search_bar, 4);
        viewsWithIds.put(R.id.search_icon, 5);
        viewsWithIds.put(R.id.search_tip, 6);
        viewsWithIds.put(R.id.fragment_approval_nav, 7);
        viewsWithIds.put(R.id.bottom_nav, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMyTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    private ActivityMyTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 (bottom_nav) is passed first because bottomNav is the superclass's first view
        // parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (TitleBar) bindings[1]
            , (UnreadCountTextView) bindings[3]
            );
        // The cast succeeds only if the layout's top element is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Both the initial -1 and the 0x1 set by invalidateAll count as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state; there are no bindings to apply.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
