/*
 * Concrete binding for the personal-information layout, with no data variables. A 28-entry id
 * table tells mapBindings where each view lands. The private constructor casts the slots into the
 * parent's fields and keeps the LinearLayout root from slot 0. The dirty flag set by invalidateAll
 * and cleared by executeBindings is the only state the remaining methods share.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title shadow id comes through the imported R class and all later ids through the
        // fully qualified app R class. Slots run 1 to 28 with no gaps.
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_title_shadow_rl, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.person_icon_tv, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.person_name_tv, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.person_sex_iv, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.person_rate_ll, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.resign_tag, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.position_name_tv, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_content_shadow_rl, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_content_cl, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_content_rl, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_title_tv, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_content_tv, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_right_tv, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_divide_line1, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_content_rl, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_title_tv, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_content_tv, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_right_tv, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_divide_line2, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.org_fl, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.department_title_tv, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.org_rv, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_information_divide_line3, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.look_more_rl, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.send_btn, 27);
        // call_btn takes the last slot, 28, yet it is the first argument to the parent constructor
        // because callButton heads that parameter list.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.call_btn, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 28 mapped views plus the root in slot 0. Changing the table means changing
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // departmentTitleTv gets bindings[23], the department_title_tv view, and personIconTv gets
        // bindings[4]. A slot holding a different view type fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.privira.base.ui.tag.CreditView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.privira.base.ui.tag.ColorTagView) bindings[8]
            , (android.widget.Button) bindings[27]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        // Slot 0, left free by the id table, holds the root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        // Leaves a rebind pending. Because executeBindings writes no view, that pass only clears
        // the flag.
        invalidateAll();
    }

    /**
     * Narrows the flag from its all-ones initial value to 1, or sets it back to 1 later, and then
     * asks the parent to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs this check with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables here: every id is answered with true and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only clears the flag; no view receives a value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * With 0 local fields registered there is nothing to observe, so this is always false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
