/*
 * Builds the travel form binding from an inflated view tree. One pass over the tree fills a
 * 61-slot array, and the private constructor casts each slot to the type the base class expects.
 * Slot 0 is the root RelativeLayout, slots 1 to 60 come from the id table in the static block, and
 * slot 1 is wrapped in a nested commit binding. The class has no variables or observed fields, so
 * rebinding only sets and clears mDirtyFlags and never touches a view.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

public class FragmentTravelBindingImpl extends FragmentTravelBinding {

    /**
     * Null, so the commit section is not tracked as an include; the constructor reaches it by id
     * at slot 1 and binds it separately.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. mapBindings looks up each view's id here
     * while walking the tree and puts the view at the mapped index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root of the commit section, which the constructor wraps with
        // ViewAttendanceCommitBinding.bind instead of storing it directly.
        sViewsWithIds.put(R.id.commitLayout, 1);
        sViewsWithIds.put(R.id.staff_position_layout, 2);
        sViewsWithIds.put(R.id.staff_position_type, 3);
        sViewsWithIds.put(R.id.staff_position_title, 4);
        // This capital-S id feeds the staffPositionValue field through slot 5.
        sViewsWithIds.put(R.id.Staff_position_value, 5);
        sViewsWithIds.put(R.id.body_top_line, 6);
        sViewsWithIds.put(R.id.body_layout, 7);
        sViewsWithIds.put(R.id.require_type, 8);
        sViewsWithIds.put(R.id.expand_body, 9);
        sViewsWithIds.put(R.id.flow_title, 10);
        sViewsWithIds.put(R.id.flow_value, 11);
        sViewsWithIds.put(R.id.body_bottom_line, 12);
        sViewsWithIds.put(R.id.type, 13);
        sViewsWithIds.put(R.id.type_title_type, 14);
        sViewsWithIds.put(R.id.type_title, 15);
        sViewsWithIds.put(R.id.expand, 16);
        sViewsWithIds.put(R.id.revocation_value, 17);
        sViewsWithIds.put(R.id.exceeded, 18);
        sViewsWithIds.put(R.id.exceeded_title_type, 19);
        sViewsWithIds.put(R.id.exceeded_title, 20);
        sViewsWithIds.put(R.id.expand_exceeded, 21);
        sViewsWithIds.put(R.id.exceeded_value, 22);
        sViewsWithIds.put(R.id.exceeded_addition, 23);
        sViewsWithIds.put(R.id.exceeded_addition_title, 24);
        sViewsWithIds.put(R.id.exceeded_addition_wrap, 25);
        sViewsWithIds.put(R.id.exceeded_check_1, 26);
        sViewsWithIds.put(R.id.exceeded_check_2, 27);
        sViewsWithIds.put(R.id.exceeded_check_3, 28);
        sViewsWithIds.put(R.id.money_type, 29);
        sViewsWithIds.put(R.id.money_body, 30);
        sViewsWithIds.put(R.id.money_title, 31);
        sViewsWithIds.put(R.id.money_value, 32);
        sViewsWithIds.put(R.id.time_range, 33);
        sViewsWithIds.put(R.id.starting_layout, 34);
        sViewsWithIds.put(R.id.starting, 35);
        sViewsWithIds.put(R.id.starting_body, 36);
        sViewsWithIds.put(R.id.starting_title, 37);
        sViewsWithIds.put(R.id.starting_value, 38);
        sViewsWithIds.put(R.id.starting_value_clear, 39);
        sViewsWithIds.put(R.id.transit_layout, 40);
        sViewsWithIds.put(R.id.transit, 41);
        sViewsWithIds.put(R.id.transit_body, 42);
        sViewsWithIds.put(R.id.transit_title, 43);
        sViewsWithIds.put(R.id.transit_title_tip, 44);
        sViewsWithIds.put(R.id.transit_value, 45);
        sViewsWithIds.put(R.id.transit_value_clear, 46);
        sViewsWithIds.put(R.id.ending_layout, 47);
        sViewsWithIds.put(R.id.destination, 48);
        sViewsWithIds.put(R.id.destination_body, 49);
        sViewsWithIds.put(R.id.destination_title, 50);
        sViewsWithIds.put(R.id.destination_value, 51);
        sViewsWithIds.put(R.id.destination_value_clear, 52);
        sViewsWithIds.put(R.id.transportation, 53);
        sViewsWithIds.put(R.id.transportation_means, 54);
        sViewsWithIds.put(R.id.transportation_means_body, 55);
        sViewsWithIds.put(R.id.transportation_means_title, 56);
        sViewsWithIds.put(R.id.transportation_means_value, 57);
        sViewsWithIds.put(R.id.transportation_value_clear, 58);
        sViewsWithIds.put(R.id.travel_view, 59);
        // Slot 60 is the highest index, so mapBindings is asked for 61 slots: 60 mapped ids plus
        // slot 0 for the root. Adding an id here means raising that count in the public
        // constructor.
        sViewsWithIds.put(R.id.input_view, 60);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentTravelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once and hands the slot array to the private constructor. The id table is
        // static, so every instance uses the same mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentTravelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then casts slots in the base constructor's parameter order,
        // not in slot order. For example, the first argument is slot 5 (staffPositionValue) and
        // the second is slot 12 (bodyBottomLine). A view of the wrong class in any slot makes its
        // cast throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (bindings[1] != null) ? com.privira.ruiyun.databinding.ViewAttendanceCommitBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.privira.ruiyun.mvi.attendance.view.TravelApplyInputView) bindings[60]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root at slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The mDirtyFlags initializer ran when super returned and set every bit. This call
        // overwrites that value with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag write; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a binding pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Trace: right after construction mDirtyFlags is 1, so this returns true. Once
        // executeBindings writes 0, it returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because the class holds no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written because nothing is bound to data. The pass only marks the binding clean,
     * which is the state hasPendingBindings reads.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
