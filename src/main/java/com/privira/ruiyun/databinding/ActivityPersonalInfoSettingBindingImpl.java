/*
 * Binds the personal-info-settings layout to typed view fields and binds no data variables. The
 * static id table tells mapBindings which descendant of the root goes into which array slot. The
 * private constructor then casts those slots for the parent constructor, keeps the root
 * LinearLayout and tags the root with this binding. After that, the dirty-flag methods only track
 * whether a rebind is pending: invalidateAll sets the flag and executeBindings clears it, and no
 * view is written in between.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityPersonalInfoSettingBindingImpl extends ActivityPersonalInfoSettingBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. Slots 1 to 35 are used and
     * slot 0 is left for the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The first id is read through the imported R class and every later one through the fully
        // qualified app R class. In each entry the key is the id matched against a view and the
        // value is the slot it fills.
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_shadow_rl1, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_cl1, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.head_picture_content_rl, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.head_picture_title_tv, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.head_picture_content_iv, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.head_picture_right_tv, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.divide_line1, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.name_content_rl, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.name_title_tv, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.name_content_tv, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.divide_line2, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.sex_content_rl, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.sex_title_tv, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.sex_content_tv, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_shadow_rl2, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_cl2, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_content_rl, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_title_tv, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.phone_content_tv, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.divide_line3, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_content_rl, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_title_tv, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.email_content_tv, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.divide_line4, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.domain_account_content_rl, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.domain_account_title_tv, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.domain_account_content_tv, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_shadow_rl3, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.personal_info_setting_content_cl3, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_content_rl, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_title_tv, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_content_tv, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_right_tv, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The array holds 36 slots: the 35 mapped ids plus slot 0 for the root. Adding a mapped view
     * means raising this count together with the map's highest slot.
     */
    public ActivityPersonalInfoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in that constructor's parameter
     * order; bindings[9], the divide_line1 view, is passed first. A view of another type throws
     * ClassCastException here. Swapping two same-typed arguments would still compile but bind the
     * wrong views.
     */
    private ActivityPersonalInfoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[17]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        // Slot 0 is the layout root, which no map entry names.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Starts with a rebind pending. Because executeBindings sets no view, the first pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes happen under this binding's lock, so a rebind requested on one
        // thread and the clear in executeBindings see each other.
        synchronized(this) {
                // The field starts as all ones from its initializer, which runs after the parent
                // constructor returns. The constructor's call narrows it to the single bit 1, and
                // every later call sets it back to 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or any invalidateAll until executeBindings has run. It checks
     * no included bindings because there are none.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables: every id and value gets true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Only resets the flag to zero, since there is no variable or observed field to read into a
     * view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Zero local fields were passed to the parent constructor, so there is no observed field to
     * react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
