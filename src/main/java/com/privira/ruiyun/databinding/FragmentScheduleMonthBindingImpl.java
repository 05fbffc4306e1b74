/*
 * Binds the month-schedule screen's view tree to typed fields. A static id table tells mapBindings
 * which views to collect into array slots, and the private constructor casts those slots and hands
 * them to the superclass. One dirty bit drives rebinding. No variables or observed fields are
 * held, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear that
 * bit.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentScheduleMonthBindingImpl extends FragmentScheduleMonthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 belongs to the root layout, so
     * the ids use 1 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_time_wrap, 1);
        sViewsWithIds.put(R.id.tv_calendar_time, 2);
        sViewsWithIds.put(R.id.tv_calendar_search, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.calendar_expand, 6);
        sViewsWithIds.put(R.id.tv_month_day, 7);
        sViewsWithIds.put(R.id.tv_week_day, 8);
        sViewsWithIds.put(R.id.tv_mark_as_read, 9);
        sViewsWithIds.put(R.id.view_dot, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentScheduleMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is the highest index plus one: ids 1 to 11 plus the root at 0 give 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 comes first.
        // Each cast must match the view type in the layout for that id, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last so that the rebind it schedules sees every field assigned.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
