/*
 * Collects 36 view slots from a layout and passes them to the superclass constructor, each cast to
 * its widget type. Two slots that hold included layouts are handed to their own bind methods
 * instead of being cast. Slots 0 to 2 are not listed in sViewsWithIds, so mapBindings places them
 * through view tags. The root-side views mboundView0 and mboundView1, and the superclass field
 * wrapLayout, then have their tags cleared. There are no variables: invalidateAll and
 * executeBindings only set and clear one dirty bit, and hasPendingBindings reads that bit under
 * the same lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class ActivityAttendanceApprovalBindingImpl extends ActivityAttendanceApprovalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbering starts at 3 because slots 0, 1 and 2 are filled from tags.
        // SparseIntArray.put replaces the value for a key that is already present, so each id here
        // must appear only once or an earlier slot is lost.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info, 3);
        sViewsWithIds.put(R.id.approve_layout, 4);
        sViewsWithIds.put(R.id.title_bar, 5);
        // This key and the next come from another package's R class. mapBindings compares only the
        // id values, so these values must equal the ids carried by views in this layout, or slots
        // 6 and 7 stay null.
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.scrollView, 6);
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.content, 7);
        sViewsWithIds.put(R.id.approve_img, 8);
        sViewsWithIds.put(R.id.rl_approval_preview, 9);
        sViewsWithIds.put(R.id.approval_preview, 10);
        sViewsWithIds.put(R.id.num_title, 11);
        sViewsWithIds.put(R.id.approval_id, 12);
        sViewsWithIds.put(R.id.approval_id_value, 13);
        sViewsWithIds.put(R.id.commit_date, 14);
        sViewsWithIds.put(R.id.commit_date_value, 15);
        sViewsWithIds.put(R.id.belong_group, 16);
        sViewsWithIds.put(R.id.group_value, 17);
        sViewsWithIds.put(R.id.group_head, 18);
        sViewsWithIds.put(R.id.group_head_value, 19);
        sViewsWithIds.put(R.id.reason_view, 20);
        sViewsWithIds.put(R.id.feedback_view, 21);
        sViewsWithIds.put(R.id.fragment_container, 22);
        sViewsWithIds.put(R.id.opt_layout_barrier, 23);
        sViewsWithIds.put(R.id.opt_layout, 24);
        sViewsWithIds.put(R.id.more_opt, 25);
        sViewsWithIds.put(R.id.approve_reject, 26);
        sViewsWithIds.put(R.id.center_view, 27);
        sViewsWithIds.put(R.id.approved, 28);
        sViewsWithIds.put(R.id.self_opt_layout, 29);
        sViewsWithIds.put(R.id.approve_revoke, 30);
        sViewsWithIds.put(R.id.reminder, 31);
        // The travel approval screen's own bar (TravelApprovalActivity): feedback and adjust.
        sViewsWithIds.put(R.id.bottom_layout, 32);
        sViewsWithIds.put(R.id.feedback_button, 33);
        sViewsWithIds.put(R.id.adjust_button, 34);
        sViewsWithIds.put(R.id.status_tip, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityAttendanceApprovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 36 is the highest slot index, 35, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceApprovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slot
        // 12 comes first and slot 2 comes near the end, so a change to either list must keep the
        // two in step. Slots 4 and 3 hold included layouts, so each is passed to its item
        // binding's bind method, or passed as null when mapBindings found no view there. Every
        // other slot is a plain cast, which throws ClassCastException if the view's type in the
        // layout changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , bindings[4] != null ? ItemAttendanceStatusInfoBinding.bind((android.view.View) bindings[4]) : null
            , (com.privira.base.ui.tag.ColorTagView) bindings[26]
            , (com.privira.base.ui.tag.ColorTagView) bindings[30]
            , (com.privira.base.ui.tag.ColorTagView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (com.privira.base.ui.tag.ColorTagView) bindings[31]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[5]
            , bindings[3] != null ? ItemAttendanceUserInfoBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            );
        // Slots 0 and 1 are kept in this class, not passed to the superclass, and both are cleared
        // of the tags that placed them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // wrapLayout is declared by the superclass; setTag(null) removes whatever tag it carried,
        // as for the two fields above.
        this.wrapLayout.setTag(null);
        setRootTag(root);
        // Called last, so mDirtyFlags goes from the all-ones value set by the field initializer to
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so
        // hasPendingBindings reports true in between.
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
        // Accepts any variable id and discards the value because the layout binds no variables;
        // the return value does not show that nothing was stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is registered and there is
        // never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        // This uses the same lock as invalidateAll and hasPendingBindings, so the 64-bit flag is
        // written in one step and its latest value is seen across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
