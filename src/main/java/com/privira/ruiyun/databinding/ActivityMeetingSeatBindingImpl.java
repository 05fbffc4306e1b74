/*
 * Connects the meeting-seat screen's views to the typed fields of the ActivityMeetingSeatBinding
 * base once, at construction, and binds no data afterwards. The public constructor passes the root
 * to mapBindings, which uses the sViewsWithIds table to place each identified view into a 16-slot
 * array, with slot 0 for the root. The private constructor casts those slots into the base fields
 * and keeps slot 0 as rootLayout. A single dirty flag, guarded by the instance lock, is raised by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reads it.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityMeetingSeatBindingImpl extends ActivityMeetingSeatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots run 1 to 15 with no
        // gaps, so with slot 0 for the root the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.meeting_local, 2);
        sViewsWithIds.put(R.id.meeting_local_title_tv, 3);
        sViewsWithIds.put(R.id.meeting_local_tv, 4);
        sViewsWithIds.put(R.id.meeting_time, 5);
        sViewsWithIds.put(R.id.meeting_time_title_tv, 6);
        sViewsWithIds.put(R.id.meeting_time_tv, 7);
        sViewsWithIds.put(R.id.single_seat_wrap, 8);
        sViewsWithIds.put(R.id.meeting_seat, 9);
        sViewsWithIds.put(R.id.meeting_seat_title_tv, 10);
        sViewsWithIds.put(R.id.meeting_seat_tv, 11);
        sViewsWithIds.put(R.id.meeting_seat_pic, 12);
        sViewsWithIds.put(R.id.meeting_seat_pic_title_tv, 13);
        sViewsWithIds.put(R.id.imageContainer_image, 14);
        sViewsWithIds.put(R.id.multi_seat, 15);
    }
    /**
     * Starts at -1 (all bits set), then the constructor's invalidateAll call lowers it to 1. Any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMeetingSeatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must stay one more than the largest slot in sViewsWithIds, so a new id given slot 16
        // would fall outside the array unless this count is raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingSeatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 14 goes
        // first and slot 1 last. Each cast must match the view type in the layout, or construction
        // fails with ClassCastException. The 0 is the count of observed local fields, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then attaches this
        // binding to the root, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first binding pass, which has nothing to bind.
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
        // The layout declares no variables, so nothing is stored and every id gets true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
