/*
 * Concrete data binding for the bottom popup layout. A static table maps each view id to a slot
 * index, and mapBindings walks the inflated tree once to fill a 52-slot array. The private
 * constructor then casts those slots into the fields of CustomRuiPanBottomPopupBinding. Nothing
 * here stores a variable or evaluates an expression, so the dirty-flag methods only track whether
 * a rebind is pending, and executeBindings just clears the flag. Construction ends by tagging the
 * root and requesting a first rebind.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class CustomRuiPanBottomPopupBindingImpl extends CustomRuiPanBottomPopupBinding {

    /**
     * There are no included layouts, so mapBindings is given null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. A number changed here must be changed
     * in the matching bindings[n] cast in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 holds the root LinearLayout. The highest slot used is
        // 51.
        sViewsWithIds.put(R.id.my_space_item_file_cl, 1);
        sViewsWithIds.put(R.id.my_space_file_type_iv, 2);
        sViewsWithIds.put(R.id.my_space_file_encrypt_iv, 3);
        sViewsWithIds.put(R.id.my_space_file_title_tv, 4);
        sViewsWithIds.put(R.id.my_space_file_sender_tv, 5);
        sViewsWithIds.put(R.id.my_space_download_time_tv, 6);
        sViewsWithIds.put(R.id.my_space_close_iv, 7);
        sViewsWithIds.put(R.id.app_divide_line1, 8);
        sViewsWithIds.put(R.id.forward_cl, 9);
        sViewsWithIds.put(R.id.forward_iv, 10);
        sViewsWithIds.put(R.id.share_shadow_rl, 11);
        sViewsWithIds.put(R.id.share_cl, 12);
        sViewsWithIds.put(R.id.share_iv, 13);
        sViewsWithIds.put(R.id.outside_layout, 14);
        sViewsWithIds.put(R.id.encrypt_rl, 15);
        sViewsWithIds.put(R.id.encrypt_left_iv, 16);
        sViewsWithIds.put(R.id.encrypt_title_tv, 17);
        sViewsWithIds.put(R.id.encrypt_right_iv, 18);
        sViewsWithIds.put(R.id.app_divide_line2, 19);
        sViewsWithIds.put(R.id.decrypt_rl, 20);
        sViewsWithIds.put(R.id.decrypt_left_iv, 21);
        sViewsWithIds.put(R.id.decrypt_title_tv, 22);
        sViewsWithIds.put(R.id.decrypt_right_tv, 23);
        sViewsWithIds.put(R.id.rename_rl, 24);
        sViewsWithIds.put(R.id.rename_left_iv, 25);
        sViewsWithIds.put(R.id.rename_title_tv, 26);
        sViewsWithIds.put(R.id.rename_right_iv, 27);
        sViewsWithIds.put(R.id.app_divide_line3, 28);
        sViewsWithIds.put(R.id.move_rl, 29);
        sViewsWithIds.put(R.id.move_left_iv, 30);
        sViewsWithIds.put(R.id.move_title_tv, 31);
        sViewsWithIds.put(R.id.move_right_tv, 32);
        sViewsWithIds.put(R.id.app_divide_line4, 33);
        sViewsWithIds.put(R.id.select_rl, 34);
        sViewsWithIds.put(R.id.select_left_iv, 35);
        sViewsWithIds.put(R.id.select_title_tv, 36);
        sViewsWithIds.put(R.id.select_right_tv, 37);
        sViewsWithIds.put(R.id.app_divide_line5, 38);
        sViewsWithIds.put(R.id.collect_rl, 39);
        sViewsWithIds.put(R.id.collect_left_iv, 40);
        sViewsWithIds.put(R.id.collect_title_tv, 41);
        sViewsWithIds.put(R.id.collect_right_tv, 42);
        sViewsWithIds.put(R.id.app_divide_line6, 43);
        sViewsWithIds.put(R.id.transmit_ownership_rl, 44);
        sViewsWithIds.put(R.id.transmit_ownership_left_iv, 45);
        sViewsWithIds.put(R.id.transmit_ownership_title_tv, 46);
        sViewsWithIds.put(R.id.transmit_ownership_right_tv, 47);
        // The delect_* ids in slots 48 to 51 end up in the delete* fields of the base class.
        sViewsWithIds.put(R.id.delect_rl, 48);
        sViewsWithIds.put(R.id.delect_left_iv, 49);
        sViewsWithIds.put(R.id.delect_title_tv, 50);
        sViewsWithIds.put(R.id.delect_right_tv, 51);
    }
    /**
     * Root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The root must be the inflated popup root. The binding component may be null and is passed
     * through unchanged.
     */
    public CustomRuiPanBottomPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array size: slot 0 plus the 51 id slots in sViewsWithIds. Adding a view means
        // raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private CustomRuiPanBottomPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then casts each slot to the type the base constructor
        // expects, in that constructor's parameter order. For example, slot 8 becomes
        // appDivideLine1, and slot 42, from collect_right_tv, becomes collectRightIcon.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view as the root during mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which here only clears the flag.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the object lock, the same lock that executeBindings and hasPendingBindings
     * use. It then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. mDirtyFlags starts with all bits set, so a new
     * instance reports pending work until executeBindings has run once.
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
     * No variable is stored. Any id and value are ignored, and the call reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The switch has no cases because 0 local fields were registered, so no field change leads to
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With no expressions to evaluate, a rebind only resets mDirtyFlags to 0, which makes
     * hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
