/*
 * Looks up fourteen views of the group code layout by id under a root ConstraintLayout and hands
 * them to ActivityGroupCodeBinding in its parameter order. Construction goes from mapBindings to
 * the private constructor to invalidateAll, which leaves one rebind pending. executeBindings only
 * clears that flag, since no variables or observed fields are bound.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityGroupCodeBindingImpl extends ActivityGroupCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Values are slots from 1 to 14 in the bindings array; the root keeps slot 0.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.scroll_content, 2);
        sViewsWithIds.put(R.id.group_code_rl_wrap, 3);
        sViewsWithIds.put(R.id.group_code_rl, 4);
        sViewsWithIds.put(R.id.group_title_ll, 5);
        sViewsWithIds.put(R.id.group_iv, 6);
        sViewsWithIds.put(R.id.group_tv, 7);
        sViewsWithIds.put(R.id.approve_reject, 8);
        sViewsWithIds.put(R.id.code_iv, 9);
        sViewsWithIds.put(R.id.time_tip_tv, 10);
        sViewsWithIds.put(R.id.logo_wrap, 11);
        sViewsWithIds.put(R.id.logo_text, 12);
        sViewsWithIds.put(R.id.save_tv, 13);
        sViewsWithIds.put(R.id.transport_tv, 14);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGroupCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGroupCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: approveReject is slot 8 and comes first, while
        // titleBar is slot 1 and comes thirteenth.
        super(bindingComponent, root, 0
                , (com.privira.base.ui.tag.ColorTagView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.privira.base.ui.tag.ColorTagView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
                , (com.privira.base.ui.tag.ColorTagView) bindings[14]
        );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set the flags to all ones. This call
        // replaces that with 1 and schedules a rebind.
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
            // True until executeBindings has reset the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, without storing the value.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this method never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the locked write in invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
