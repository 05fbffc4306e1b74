/*
 * Binds the contact-selection layout. mapBindings collects five slots: slot 0 is the root, slots 2
 * to 4 come from the id table, and slot 1, which the table lacks, is found through its view tag.
 * The private constructor wraps slot 2 with SearchViewBinding.bind, passes the views to the parent
 * and clears the tags on the root and the shadow layout. mDirtyFlags is the only binding state.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentOrgContactSelectBindingImpl extends FragmentOrgContactSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.book_rv, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentOrgContactSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOrgContactSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (bindings[2]) != null ? SearchViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing this tag, like the root's, removes the marker mapBindings used to place this
        // view in slot 1.
        this.shadowLayout.setTag(null);
        setRootTag(root);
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
        // Returns true for any id and stores nothing.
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
