/*
 * Concrete binding for the add-customer layout: four ids map to slots 1 through 4, mapBindings
 * fills a five-slot array with the ConstraintLayout root at slot 0, and the private constructor
 * casts the slots into the parent's fields. dirtyFlags alone tracks pending work, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.R;

public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tab id official_document_content_tab fills slot 3, which the constructor passes on
        // as contentTabs.
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.official_document_content_tab, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_customer_content_viewpager, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ActivityAddCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the four mapped ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    private ActivityAddCustomerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ViewPager2) bindings[4]
                , (TabLayout) bindings[3]
                , (TitleBar) bindings[2]
                , (ShadowRelativeLayout) bindings[1]
                );
        // The root must be a ConstraintLayout or the cast throws; its tag is cleared and
        // setRootTag ties this binding to the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a full rebind as pending; the field starts at -1 before the constructor
                // makes this call.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id but keeps nothing, as the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no bound expressions to apply to the views.
            this.dirtyFlags = 0;
        }
    }
}
