/*
 * Maps the views of a LinearLayout root into the base binding. The id table gives each view a
 * slot, mapBindings collects them into an array, and the private constructor casts them into
 * fields. Since nothing is bound to data, the dirty flag only records that a pass is pending, from
 * invalidateAll until executeBindings clears it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

/**
 * An implementation of {@link ActivityVocationDetailBinding}
 */
public class ActivityVocationDetailBindingImpl extends ActivityVocationDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Nine ids fill slots 1 to 9, and slot 0 is the root. scroll_layout and title are read through
     * other libraries' R classes; each must resolve to the same int the layout's view carries, or
     * that view is not matched.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(com.huawei.updatesdk.R.id.scroll_layout, 2);
        viewsWithIds.put(R.id.dot, 3);
        viewsWithIds.put(androidx.media.R.id.title, 4);
        viewsWithIds.put(R.id.unit_tag, 5);
        viewsWithIds.put(R.id.rec, 6);
        viewsWithIds.put(R.id.empty_view, 7);
        viewsWithIds.put(R.id.empty_bg, 8);
        viewsWithIds.put(R.id.empty_tip, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityVocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is one root slot plus the nine table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));

    }
    /**
     * For example, slot 3 (id dot) becomes dot, slot 6 (id rec) becomes recyclerView and slot 1
     * becomes titleBar; the cast types must match the views in those slots.
     */
    private ActivityVocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.ruiyun.ui.DotView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (com.privira.base.ui.tag.ColorTagView) bindings[5]
            );
        // The root is a LinearLayout here, not a ConstraintLayout, so this cast must match the
        // layout's top-level view. Its tag is cleared, the binding is recorded on root, and
        // invalidateAll requests the first pass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Because no view is written, a pass only resets mDirtyFlags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
