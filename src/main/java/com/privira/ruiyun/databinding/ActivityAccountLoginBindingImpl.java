/*
 * Concrete binding for the account-login layout, whose root is a FrameLayout. A static table maps
 * 15 view ids to slots 1 through 15, mapBindings fills a 16-slot array from the view tree, and the
 * private constructor casts each slot into the parent's fields. With no variables bound,
 * dirtyFlags is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.image.RoundCornerImageView;

public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the indices cast in the private constructor; for example
        // account_et is slot 4, which becomes accountEdit.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.account_login_iv, 1);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.account_login_title_tv, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.account_tv, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.account_et, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.view_line1, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_tv, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.password_et, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.view_line2, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy_agreement_cb, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.privacy_agreement_tv, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.login_bt, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.verification_code_login_tv, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.forget_password, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.login_helper, 15);
    }

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1L;

    public ActivityAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 16 is the 15 mapped ids plus the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, includedLayouts, sViewsWithIds));
    }

    private ActivityAccountLoginBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ClearEditText) bindings[4]
                , (RoundCornerImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (TextView) bindings[14]
                , (Button) bindings[12]
                , (TextView) bindings[15]
                , (ClearEditText) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (LinearLayout) bindings[9]
                , (CheckBox) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[5]
                , (View) bindings[8]
                );
        // Cast to FrameLayout, so the layout's root must be one or construction throws
        // ClassCastException; clearing its tag and calling setRootTag lets the binding be found
        // from the root view later.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Invalidate all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released and schedules executeBindings instead of
        // calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, as the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
