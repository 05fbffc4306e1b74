/*
 * Binds the seat-item layout's seven identified views, plus its LinearLayout root, to the
 * ActivityMeetingSeatItemBinding fields, with no data variables. mapBindings fills an 8-slot array
 * from sViewsWithIds, and the private constructor casts slots 1 to 7 into the base fields. A dirty
 * flag, set by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityMeetingSeatItemBindingImpl extends ActivityMeetingSeatItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 7, and slot 0 is reserved for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seat_title, 1);
        sViewsWithIds.put(R.id.meeting_seat, 2);
        sViewsWithIds.put(R.id.meeting_seat_title_tv, 3);
        sViewsWithIds.put(R.id.meeting_seat_tv, 4);
        sViewsWithIds.put(R.id.meeting_seat_pic, 5);
        sViewsWithIds.put(R.id.meeting_seat_pic_title_tv, 6);
        sViewsWithIds.put(R.id.imageContainer_image_item, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityMeetingSeatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingSeatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 7, the image view,
        // goes first and slot 1, the seat title, goes last. A misplaced slot of a different type
        // fails its cast at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout root of the full seat
        // screen, so this cast must match the layout's root element.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        // This layout has no variables, so any id is accepted and the value dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
