/*
 * Concrete binding for the browser activity layout. The static table gives each view id a slot,
 * mapBindings fills an eleven-slot array from the inflated tree, and the constructor casts each
 * slot to its view field, with slot 0 as the root layout. No variables or observable fields are
 * bound, so mDirtyFlags only records whether a rebind has been requested, and executeBindings just
 * clears it.
 */
package com.privira.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1 so every bit is set; invalidateAll then replaces it with 1, and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes cast in the private constructor; for
        // example, R.id.close maps to 5, and bindings[5] becomes the close field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_container, 1);
        sViewsWithIds.put(R.id.title_shadow_rl, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.title_close, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.ll_title_choice, 6);
        sViewsWithIds.put(R.id.title_choice, 7);
        sViewsWithIds.put(R.id.right_menu_wrap, 8);
        sViewsWithIds.put(R.id.right_text, 9);
        sViewsWithIds.put(R.id.tab_bar, 10);
    }

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[10]
                , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later;
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
