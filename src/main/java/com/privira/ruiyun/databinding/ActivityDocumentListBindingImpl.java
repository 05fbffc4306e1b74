/*
 * Binds the document list screen's root ConstraintLayout and five child views found by id, and
 * wraps the search view in its own SearchViewBinding. The public constructor builds a view array
 * with mapBindings and hands it to the private one. That constructor passes typed views to the
 * parent binding and requests the first rebind. No variables or observed fields are bound, so the
 * dirty flags only record whether a rebind is pending.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityDocumentListBindingImpl extends ActivityDocumentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each key is a view id and each value is that view's slot in the bindings array; slot 0
        // is kept for the root.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.search_view, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        // This key comes from another package's R class. The view is found only if this value
        // equals the id the view carries in the inflated layout; otherwise slot 3 stays null.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.top_line, 3);
        sViewsWithIds.put(R.id.content_tab, 4);
        sViewsWithIds.put(R.id.content_viewpage, 5);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityDocumentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids mapped to 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDocumentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Slot 1 is wrapped by SearchViewBinding.bind only when it
        // was found; otherwise the parent gets null for the search view.
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (bindings[1] != null) ? SearchViewBinding.bind((View) bindings[1]) : null
                , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
                , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A flag of 1 marks one rebind as pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, and stores nothing.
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
