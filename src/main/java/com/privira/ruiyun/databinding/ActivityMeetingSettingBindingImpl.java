/*
 * Fills the ActivityMeetingSettingBinding fields from the inflated settings layout, then keeps a
 * binding state with no variables. The public constructor asks mapBindings to walk the view tree
 * into a 40-slot array, with slot 0 for the root and slots 1 to 39 keyed by the ids in
 * sViewsWithIds. The private constructor casts those slots into the base fields in the base's
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock: the first sets it, the third clears it, and the second reports whether it is
 * nonzero.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityMeetingSettingBindingImpl extends ActivityMeetingSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title_shadow_rl resolves through the imported R class, while every other id uses the
        // fully qualified app R class. Both yield resource ids, so the map treats them alike.
        // Slots run 1 to 39 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_shadow_rl, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.scroll_view, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.notice_wrap, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.notice_time, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.notice_arrow, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_wrap, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_text, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ol_room_tip, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_time, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_arrow, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.repeat_tip, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.share_wrap, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.share_arrow, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_contact_wrap, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_contact_arrow, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_wrap, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_title, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_value, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.guest_password_layout, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.guest_password_title, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.guest_password_value, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_divider, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_password_layout, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_password_title, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_password_value, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.psd_tip, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_arrow, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.container_fragment, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.seat_wrap, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.seat_arrow, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.bus_wrap, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.bus_arrow, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.dinner_wrap, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.dinner_arrow, 35);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.demeanour_wrap, 36);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.demeanour_arrow, 37);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.summary_wrap, 38);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.summary_arrow, 39);
    }
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1. Every read and write happens
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMeetingSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is slot 39, the summary arrow, plus one. A new id would need slot 40, and this count
        // would have to become 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base orders its parameters alphabetically by field, so slots jump around:
        // addContactArrow takes slot 16 and addContactWrap slot 15, while titleShadowRl, slot 1,
        // comes last. Several neighbours share a type, such as the three Switches at slots 16, 28
        // and 14, so a misordered slot still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[28]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.Switch) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            );
        // Slot 0 is always the root, and it must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's plain tag after mapping. setRootTag then attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which only clears the flag because
        // nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // This layout has no variables, so the call stores nothing and answers true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
