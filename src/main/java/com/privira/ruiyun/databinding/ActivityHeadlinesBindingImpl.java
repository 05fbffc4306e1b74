/*
 * Creates the headlines binding. mapBindings fills a 6-slot array from the id table, the
 * constructor casts slots 1 to 5 into the parent's five fields, and the root ConstraintLayout is
 * kept in mboundView0. No variables or observed fields exist, so rebinding only toggles a dirty
 * flag between set and clear.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHeadlinesBindingImpl extends ActivityHeadlinesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Five ids take slots 1 to 5 and the root takes 0, hence the size 6. The tab and pager ids
        // carry a headlines_center_content prefix, while the fields drop it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.back_icon, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.account_et, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headlines_center_content_tab, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.headlines_center_content_viewpage, 5);
    }

    // views

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHeadlinesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHeadlinesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 3, 2, 4, 5 and 1 line up with accountEt, backIcon, centerContentTab,
        // centerContentViewPager and titleBar. Here titleBar is cast to the androidx Toolbar.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // The root comes from slot 0 and must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every id gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a bind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
