/*
 * Gives typed references to the 74 id-tagged views of one layout whose root is a LinearLayout,
 * with no data variables and no observable fields. A static table assigns each view id a slot, and
 * the public constructor has mapBindings fill a 75-slot array from the inflated root. The private
 * constructor then casts those slots into the superclass fields. The mDirtyFlags field, guarded by
 * the object's lock, records whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it, since there are no expressions to evaluate.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * A null value tells mapBindings that this layout has no included layouts needing bindings of
     * their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slot indices in the array that mapBindings
     * returns. The ids take slots 1 through 74 in order; slot 0 is not listed because the root
     * view fills it. For example, title_bar maps to 1, so the view carrying that id is stored at
     * bindings[1], which the private constructor passes as its last superclass argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // SparseIntArray.put replaces the value for an id already present, so a repeated id would
        // keep only its later slot. Every slot value must stay below the count of 75 given to
        // mapBindings.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_shadow_rl, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_cl, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.head_rl, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_head_iv, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_name_tv, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_department_title_tv, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_card_department_tv, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_shadow_rl, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_cl, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_todo_rl, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_todo_left_iv, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_todo_title_tv, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_todo_msg, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_todo_tv, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_divide_line0, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_credit_rl, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_credit_left_iv, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_credit_title_tv, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_credit_right_tv, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_divide_line1, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_code_rl, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_code_left_iv, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_code_title_tv, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_code_right_tv, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_divide_line2, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_collection_rl, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_collection_left_iv, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_collection_title_tv, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_collection_right_tv, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_divide_line3, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_train_rl, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_train_left_iv, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_train_title_tv, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_my_collection_train_tv, 35);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.app_divide_line4, 36);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_shadow_rl, 37);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_cl, 38);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_feedback_rl, 39);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_feedback_left_iv, 40);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_feedback_title_tv, 41);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_feedback_right_tv, 42);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line1, 43);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_phone_rl, 44);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_phone_left_iv, 45);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_phone_title_tv, 46);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_setting_phone_right_tv, 47);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line2, 48);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_help_center_rl, 49);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_help_center_left_iv, 50);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_help_center_title_tv, 51);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_help_center_right_tv, 52);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line3, 53);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_safe_center_rl, 54);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_safe_center_left_iv, 55);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_safe_center_title_tv, 56);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_safe_center_tv, 57);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line4, 58);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_helper_rl, 59);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_helper_iv, 60);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_helper_title_tv, 61);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.my_app_helper_right_tv, 62);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line5, 63);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_rl, 64);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_iv, 65);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_title_tv, 66);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_right_tv, 67);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_red_point, 68);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.about_ruiyun_version_tv, 69);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_divide_line6, 70);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_set_rl, 71);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_set_left_iv, 72);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_set_title_tv, 73);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.setting_set_tv, 74);
    }
    /**
     * Starts with all 64 bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. After that only the 0x1 bit is ever written, and any non-zero value
     * means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 0 of the mapped array. If the layout's root is not a LinearLayout, the cast
     * in the constructor throws ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The count 75 is one root slot plus the 74 id slots, and it must be at least the largest slot
     * plus one. The Object[] that mapBindings builds by walking the root's view tree is handed to
     * the private constructor.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Taking the array as a parameter lets it be built once inside the this(...) call, since Java
     * needs that call before any other statement. Each superclass argument can then be cast from
     * the same array.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The arguments follow the superclass constructor's
        // parameter order, not slot order: the first is bindings[65] and the last is bindings[1].
        // A cast that does not match the inflated view's class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (android.widget.ImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[9]
            , (com.privira.base.ui.textview.UnreadCountTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[37]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.RelativeLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from the layout, and setRootTag then records this
        // binding on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Writes the flag under the lock, then calls requestRebind outside it so that scheduling
     * executeBindings never happens while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. It returns
     * true from construction, or from any invalidateAll, until executeBindings zeroes the flags.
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
     * No variables are declared, so nothing is stored, yet true is returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With no observable fields registered there is nothing to mark dirty, so a field change never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flags and leaves every view untouched. Afterwards hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
