/*
 * Builds the concrete binding in three steps. The static id table assigns each view a slot,
 * mapBindings fills an array of views found under root, and the private constructor casts those
 * slots into the base class fields. No variables or observable fields are bound, so the remaining
 * methods only track whether a rebind is pending: invalidateAll marks it, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

/**
 * An implementation of {@link ActivityVerificationCodeBinding}
 */
public class ActivityVerificationCodeBindingImpl extends ActivityVerificationCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are resolved view ids and values are slots in the array mapBindings returns. Slot 0
     * holds the root layout, so the ids start at 1. An id read through another library's R class,
     * such as title here, must resolve to the same int as the id the layout's view carries.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.space, 1);
        viewsWithIds.put(R.id.title_bar, 2);
        viewsWithIds.put(androidx.media.R.id.title, 3);
        viewsWithIds.put(R.id.sub_title, 4);
        viewsWithIds.put(R.id.verification, 5);
        viewsWithIds.put(R.id.phonecode, 6);
        viewsWithIds.put(R.id.tip, 7);
        viewsWithIds.put(R.id.verification_code_bt, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is one root slot plus the eight ids in viewsWithIds; adding a view id
        // without raising this count would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));

    }
    /**
     * Each slot is cast to its parameter type, for example slot 6 becomes phoneCode and slot 1
     * becomes space. Swapping two slots of the same type would bind the wrong view without any
     * error.
     */
    private ActivityVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.privira.base.ui.verifycode.verifyedittext.PhoneCode) bindings[6]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.privira.base.ui.textview.MediumTextView) bindings[3]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // The root layout's tag is cleared after mapping, and setRootTag records this binding on
        // root so it can later be found from the view. The final invalidateAll schedules the first
        // executeBindings pass.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views, so a pass only resets the flags to 0, and hasPendingBindings
     * stays false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
