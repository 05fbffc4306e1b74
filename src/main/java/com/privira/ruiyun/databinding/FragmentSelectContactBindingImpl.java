/*
 * Builds the contact picker binding from an inflated root. The id table gives slots 2 to 13, the
 * shadow layout fills slot 1 without an id, and mapBindings fills a 14-slot array with the root at
 * 0. The private constructor casts the slots, wrapping the included search layout in its own
 * binding. One dirty bit, set while constructing and cleared by executeBindings, is the only
 * binding state.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentSelectContactBindingImpl extends FragmentSelectContactBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 2 because slot 1 goes to the shadow layout, which this table does
        // not list.
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.my_customer_rl, 4);
        sViewsWithIds.put(R.id.my_customer_iv, 5);
        sViewsWithIds.put(R.id.my_customer_right_tv, 6);
        sViewsWithIds.put(R.id.company_contact_rl, 7);
        sViewsWithIds.put(R.id.company_contact_iv, 8);
        sViewsWithIds.put(R.id.company_contact_right_tv, 9);
        sViewsWithIds.put(R.id.group_contact_rl, 10);
        sViewsWithIds.put(R.id.group_contact_iv, 11);
        sViewsWithIds.put(R.id.group_contact_right_tv, 12);
        sViewsWithIds.put(R.id.conversation_list, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentSelectContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, the shadow layout at 1, and ids 2 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelectContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included search layout in slot 2 is wrapped by SearchViewBinding.bind, or passed as
        // null if mapping found nothing there; the other slots are cast directly.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.hyphenate.easeui.modules.conversation.EaseContactListLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , bindings[2] != null ? com.privira.ruiyun.databinding.SearchViewBinding.bind((android.view.View) bindings[2]) : null
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry, so mapBindings found the shadow layout by its tag; like the
        // root, it has that tag cleared once mapped.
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
        // Reports any variable as set and keeps nothing.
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
