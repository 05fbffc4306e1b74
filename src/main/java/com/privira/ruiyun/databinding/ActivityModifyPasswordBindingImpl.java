/*
 * Connects the password-change layout to the fields of ActivityModifyPasswordBinding. The id table
 * assigns fifteen views to slots 1 to 15, and mapBindings fills a 16-slot array from the inflated
 * root. The private constructor casts each slot to its field type and then records the binding on
 * the root. There are no data expressions, so the remaining methods only set, test and clear one
 * dirty flag.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityModifyPasswordBindingImpl extends ActivityModifyPasswordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots are numbered in the order of this table; slot 0 is kept for the root
        // RelativeLayout.
        viewsWithIds.put(R.id.title_bar, 1);
        viewsWithIds.put(R.id.old_password_et, 2);
        viewsWithIds.put(R.id.view_line1, 3);
        viewsWithIds.put(R.id.old_password_tip_tv, 4);
        viewsWithIds.put(R.id.verification_code_et, 5);
        viewsWithIds.put(R.id.verification_code_bt, 6);
        viewsWithIds.put(R.id.view_line2, 7);
        viewsWithIds.put(R.id.verification_code_tip_rl, 8);
        viewsWithIds.put(R.id.verification_code_tip_iv, 9);
        viewsWithIds.put(R.id.verification_code_tip_tv, 10);
        viewsWithIds.put(R.id.new_password_et, 11);
        viewsWithIds.put(R.id.view_line3, 12);
        viewsWithIds.put(R.id.new_password_again_et, 13);
        viewsWithIds.put(R.id.view_line4, 14);
        viewsWithIds.put(R.id.sure_bt, 15);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public ActivityModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root in slot 0 and the fifteen ids above in slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }
    private ActivityModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; for example, slot 13 (id
        // new_password_again_et) must inflate as a ClearEditText, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[13]
            , (ClearEditText) bindings[11]
            , (ClearEditText) bindings[2]
            , (TextView) bindings[4]
            , (Button) bindings[15]
            , (TitleBar) bindings[1]
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[3]
            , (View) bindings[7]
            , (View) bindings[12]
            , (View) bindings[14]
            );
        // Slot 0 is the root view itself, typed here as a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is touched here.
            dirtyFlags = 0;
        }
    }
}
