/*
 * Binds the headlines page layout. mapBindings fills seven slots: the root RelativeLayout at 0 and
 * six ids at 1 to 6. The private constructor casts slots 1 to 6 into the parent
 * FragmentPriviraHeadlinesBinding and keeps the root in mboundView0. No variables or observed
 * fields exist, so the binding only tracks a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears to 0.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * 头条页面的 DataBinding 实现类
 */
public class FragmentPriviraHeadlinesBindingImpl extends FragmentPriviraHeadlinesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot. For example, privira_headlines_content_shadow_rl maps to 3,
        // which the constructor casts to ShadowRelativeLayout.
        sViewsWithIds.put(R.id.content_rl, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.privira_headlines_content_shadow_rl, 3);
        sViewsWithIds.put(R.id.privira_headlines_content_recycler, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.empty_tv, 6);
    }

    public FragmentPriviraHeadlinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPriviraHeadlinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 6, 5, 4, 3, 2 to match the parent's parameter order, so the
        // SmartRefreshLayout in slot 2 is passed last.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root view's tag now that mapping is done. setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
