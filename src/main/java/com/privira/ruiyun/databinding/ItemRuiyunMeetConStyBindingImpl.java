/*
 * Binds the media item cell layout, whose root is a RelativeLayout, and supplies its seven child
 * views to the parent class. The static table assigns slots 1 to 7 to child IDs. mapBindings fills
 * an eight-slot array from it, and the constructor reorders the slots to match the parent's
 * alphabetical parameters. With no variables or expressions, the dirty-flag methods only track
 * whether executeBindings has run since invalidateAll.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ItemRuiyunMeetConStyBindingImpl extends ItemRuiyunMeetConStyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow layout order here: image 1, video container 2, up to check box 7. Slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.meet_con_img, 1);
        sViewsWithIds.put(R.id.rl_video, 2);
        sViewsWithIds.put(R.id.iv_smegma, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        // The duration text ID is read through a library R class, and its integer must match the
        // ID in the layout.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_duration, 5);
        sViewsWithIds.put(R.id.check_wrap, 6);
        sViewsWithIds.put(R.id.check, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemRuiyunMeetConStyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRuiyunMeetConStyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: check is slot 7 but the first parent parameter, and meetConImg is slot 1 but
        // the fifth parameter.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Unlike the other item bindings here, this root is a RelativeLayout, so the cast must
        // match the layout's root type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 after the field initializer and schedules the first rebind.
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
        // Returns true for any ID, although no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a rebind, because there are no expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
