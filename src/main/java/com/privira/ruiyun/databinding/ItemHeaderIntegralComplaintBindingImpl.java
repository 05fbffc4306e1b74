/*
 * Concrete binding for the integral-complaint header layout; it finds its views once and binds no
 * variables. A static table gives twenty view IDs slots 1 to 20 in the array that mapBindings
 * fills, with slot 0 kept for the root. The private constructor hands those views, cast to their
 * expected types, to the base class. The dirty-flag methods only record whether a rebind is
 * pending, since executeBindings updates no view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemHeaderIntegralComplaintBindingImpl extends ItemHeaderIntegralComplaintBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an ID with its slot. Adding a view needs a new slot here, a larger count
        // in mapBindings and a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_complaint_header_pass, 1);
        sViewsWithIds.put(R.id.item_complaint_header_pass_unit, 2);
        sViewsWithIds.put(R.id.item_complaint_header_pass_num, 3);
        sViewsWithIds.put(R.id.item_complaint_header_userInfo, 4);
        sViewsWithIds.put(R.id.item_complaint_header_icon, 5);
        sViewsWithIds.put(R.id.item_complaint_header_userName, 6);
        sViewsWithIds.put(R.id.item_complaint_header_part, 7);
        sViewsWithIds.put(R.id.item_complaint_header_integralInfo, 8);
        sViewsWithIds.put(R.id.item_integral_title, 9);
        sViewsWithIds.put(R.id.item_integral_unit, 10);
        sViewsWithIds.put(R.id.item_integral_score, 11);
        sViewsWithIds.put(R.id.item_integral_time, 12);
        sViewsWithIds.put(R.id.item_integral_month, 13);
        sViewsWithIds.put(R.id.item_integral_detail, 14);
        sViewsWithIds.put(R.id.item_complaint_header_reasonInfo, 15);
        sViewsWithIds.put(R.id.item_complaint_header_reason_title, 16);
        sViewsWithIds.put(R.id.item_complaint_header_reason_fl, 17);
        sViewsWithIds.put(R.id.item_complaint_header_reason_time, 18);
        sViewsWithIds.put(R.id.item_complaint_header_appendix, 19);
        sViewsWithIds.put(R.id.item_complaint_header_appendix_file, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemHeaderIntegralComplaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one root slot plus the twenty mapped IDs; a slot whose view is not found stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHeaderIntegralComplaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are taken out of
        // order: 19 and 20 first, then 5 and 8. Each cast must match the view class in the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.privira.ruiyun.ui.FlowLayout) bindings[17]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag stores this binding
        // on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after mDirtyFlags' initializer has set all 64 bits, so the flag drops to 0x1 and
        // a rebind is requested.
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
            // Any non-zero flag counts as pending until executeBindings runs, from the initial
            // all-bits value down to 0x1 after invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variables are declared, so every variableId reports success without storing
            // anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
