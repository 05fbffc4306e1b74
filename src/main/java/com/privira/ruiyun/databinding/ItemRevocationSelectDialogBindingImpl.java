/*
 * Binds the selection dialog layout, whose root is a ConstraintLayout, and supplies its eleven
 * child views to the parent class. The static table gives each child view ID a slot. mapBindings
 * fills a twelve-slot array from it, and the private constructor casts each slot to the type the
 * parent expects. The dirty-flag methods only record whether executeBindings has run since the
 * last invalidateAll, because the class has no variables or expressions.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemRevocationSelectDialogBindingImpl extends ItemRevocationSelectDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 follow the table; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.title_bar, 1);
        // The title and time IDs are read through the androidx.media R class, and line through a
        // library R class. The lookup only needs these integers to match the IDs used in the
        // layout.
        sViewsWithIds.put(androidx.media.R.id.title, 2);
        sViewsWithIds.put(R.id.dayPicker_dialog_close, 3);
        sViewsWithIds.put(androidx.media.R.id.time, 4);
        sViewsWithIds.put(R.id.empty_iv, 5);
        sViewsWithIds.put(R.id.empty_tv, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.line, 8);
        sViewsWithIds.put(R.id.check_box, 9);
        sViewsWithIds.put(R.id.check_box_name, 10);
        sViewsWithIds.put(R.id.btn, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRevocationSelectDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root plus the 11 mapped views, that is, slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRevocationSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is alphabetical, so btn comes first from slot 11 and titleBar comes
        // last from slot 1. Each cast must match the parent parameter in the same position.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.tag.ColorTagView) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root sits in slot 0 and is kept here, because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this call sets the flags to 1
        // and schedules a rebind.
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
        // Returns true for any variable ID and keeps nothing, since there is no variable to
        // assign.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
