/*
 * Builds the helper center binding. mapBindings fills a 22-slot array from the id table, and the
 * constructor casts 21 of those slots into the parent's fields in field order. The root
 * ConstraintLayout from slot 0 is kept in mboundView0. Binding only sets and clears a dirty flag,
 * since the layout has no variables or observed fields.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHelperCenterBindingImpl extends ActivityHelperCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twenty-one ids fill slots 1 to 21 and the root fills slot 0, so mapBindings gets 22.
        // Numbering runs section by section: title bar 1, scroll view 2, operation 3 to 6, faq 7
        // to 10, message switch 11 to 14, contact 15 to 18 and download 19 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.scroll_content, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.operation_rl, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.operation_title, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.operation_line, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.operation_img, 6);
        // Slot 7 ends up in the faqLayout field.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.faq, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.faq_title, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.faq_line, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.faq_img, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.message_switch, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.message_switch_title, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.message_switch_line, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.message_switch_img, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.contact_rl, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.contact_title, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.contact_line, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.contact_rv, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.download_rl, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.download_url, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.download_copy, 21);
    }

    // views

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHelperCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityHelperCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices jump around because the parent takes views in field order while the table
        // numbers them by section. For example, the first argument, contactLine, is slot 17, and
        // the last, titleBar, is slot 1.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[17]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[5]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
        );
        // The root, slot 0, has no id in the table and is kept only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the same lock that executeBindings uses to clear the flag.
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
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no bound expressions, a bind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
