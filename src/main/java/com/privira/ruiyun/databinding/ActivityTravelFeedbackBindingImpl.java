/*
 * Binds the travel feedback layout. Twelve view IDs are linked to slots 1–12, mapBindings fills a
 * 13-entry array from the inflated root, and the private constructor passes each slot, cast, to
 * the abstract base. Slot 1 becomes a nested ViewAttendanceCommitBinding. After construction only
 * the ViewDataBinding dirty-flag cycle runs: invalidateAll sets mDirtyFlags to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityTravelFeedbackBindingImpl extends ActivityTravelFeedbackBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commitLayout, 1);
        // title_shadow_rl is taken from a library's R class rather than the app's. Its value must
        // match the ID in the inflated layout for slot 2 to be filled.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.num_title, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.num_value, 7);
        sViewsWithIds.put(R.id.trip_view, 8);
        sViewsWithIds.put(R.id.subsidy, 9);
        sViewsWithIds.put(R.id.subsidy_title, 10);
        sViewsWithIds.put(R.id.subsidy_value, 11);
        sViewsWithIds.put(R.id.summary, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityTravelFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root in slot 0 plus the twelve IDs in slots 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTravelFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included commit layout. It is wrapped with
        // ViewAttendanceCommitBinding.bind when mapBindings found it, and passed as null when it
        // did not. The other slots are cast in the base constructor's order, not slot order, so
        // num (slot 6) is passed before numTitle (slot 5).
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.privira.ruiyun.databinding.ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[12]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[3]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[4]
            );
        // Slot 0 is the root LinearLayoutCompat. Its tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones. It lowers the
        // flag to 1 and schedules the first rebind, which executeBindings then clears.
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
        // Accepts any variableId and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so every change notification is refused.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
