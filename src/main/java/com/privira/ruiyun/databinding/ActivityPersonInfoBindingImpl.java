/*
 * Binds an inflated tree to ActivityPersonInfoBinding. mapBindings gathers eleven slots: slot 0 is
 * the root ConstraintLayout, kept in this class, and slots 1 to 10 come from the id table. The
 * constructor casts these slots into the superclass's parameters. After tagging the root it raises
 * the dirty flag, and since there are no variables or observed fields, executeBindings only clears
 * that flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The imported R supplies only the id for slot 1; the ids for slots 2 to 10 are named
        // through the other R class in full, so each one must exist in the class it is taken from.
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_shadow_rl, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.agreement_cl, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.text_title, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.text_hint, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.agreement_divide_line1, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.text_title1, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.text_title2, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.text_title3, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. First comes the
        // ConstraintLayout in slot 4, then the plain View in slot 7 and the shadow layout in slot
        // 3. After those come the TextViews in slots 6, 5, 8, 9 and 10, the TitleBar in slot 2,
        // and last the shadow layout in slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Returns false for any field, because the local field count given to the superclass is 0 and
     * so nothing is observed.
     */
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
