/*
 * Binds the customer-list layout to ActivityMyCustomerBinding and wraps the included search view
 * in its own SearchViewBinding. mapBindings fills a 7-slot array from the id table, plus a tag for
 * slot 1, which has no id entry. The constructor then clears the tags it relied on and records
 * this binding on the root. The dirty flag is set once at construction and cleared by
 * executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityMyCustomerBindingImpl extends ActivityMyCustomerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the shadow layout, which
        // mapBindings finds by its binding tag instead of an id.
        viewsWithIds.put(R.id.search_view, 2);
        viewsWithIds.put(R.id.title_bar, 3);
        viewsWithIds.put(R.id.empty_iv, 4);
        viewsWithIds.put(R.id.empty_tv, 5);
        viewsWithIds.put(R.id.empty_bt, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityMyCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the tagged shadow layout, and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private ActivityMyCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is not cast to a view: when present it is wrapped with SearchViewBinding.bind,
        // otherwise null is passed for searchView.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , bindings[2] != null ? SearchViewBinding.bind((View) bindings[2]) : null
            , (TitleBar) bindings[3]
            , (ShadowRelativeLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the shadow layout's binding tag once mapBindings has used it to fill slot 1.
        this.shadowLayout.setTag(null);
        setRootTag(root);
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
        // No observables are registered, so this reports no change for any field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
