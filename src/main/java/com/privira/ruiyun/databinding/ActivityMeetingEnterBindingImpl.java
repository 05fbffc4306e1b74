/*
 * Supplies ActivityMeetingEnterBinding with its forty-one views by mapping a layout root into a
 * 42-slot array and casting each slot into the matching base constructor argument. The static id
 * table assigns ids to slots 1 to 41, and the root ConstraintLayout takes slot 0. After the fields
 * are set, the constructor tags the root and calls invalidateAll, which sets mDirtyFlags and
 * schedules executeBindings. That method only clears the flags, because no variables or observable
 * fields are bound.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class ActivityMeetingEnterBindingImpl extends ActivityMeetingEnterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids are listed in slot order 1 to 41; mapBindings places each found view at its
        // slot, so the array size passed below must be one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.scroll_container, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.status_icon, 4);
        sViewsWithIds.put(R.id.status_text_pre, 5);
        sViewsWithIds.put(R.id.dot, 6);
        sViewsWithIds.put(R.id.status_text, 7);
        sViewsWithIds.put(R.id.meeting_title, 8);
        sViewsWithIds.put(R.id.cl_person, 9);
        sViewsWithIds.put(R.id.str_meeting_person, 10);
        sViewsWithIds.put(R.id.person_rec, 11);
        sViewsWithIds.put(R.id.meeting_person_count, 12);
        sViewsWithIds.put(R.id.cl_map, 13);
        sViewsWithIds.put(R.id.str_meeting_map, 14);
        sViewsWithIds.put(R.id.tv_meeting_location, 15);
        sViewsWithIds.put(R.id.bmapView, 16);
        sViewsWithIds.put(R.id.scan_container, 17);
        sViewsWithIds.put(R.id.divider_map, 18);
        sViewsWithIds.put(R.id.meeting_no, 19);
        sViewsWithIds.put(R.id.meeting_no_value, 20);
        sViewsWithIds.put(R.id.no_copy, 21);
        sViewsWithIds.put(R.id.meeting_psd_line, 22);
        sViewsWithIds.put(R.id.meeting_psd, 23);
        sViewsWithIds.put(R.id.meeting_psd_value, 24);
        sViewsWithIds.put(R.id.psd_copy, 25);
        sViewsWithIds.put(R.id.meeting_record_line, 26);
        sViewsWithIds.put(R.id.meeting_record, 27);
        sViewsWithIds.put(R.id.str_record, 28);
        sViewsWithIds.put(R.id.divider_record, 29);
        sViewsWithIds.put(R.id.meeting_pics, 30);
        sViewsWithIds.put(R.id.str_pics, 31);
        sViewsWithIds.put(R.id.divider_pics, 32);
        sViewsWithIds.put(R.id.meeting_points, 33);
        sViewsWithIds.put(R.id.str_points, 34);
        // Example: R.id.bottom_sd maps to 35, so bindings[35] is cast to ShadowRelativeLayout and
        // passed second, landing in bottomShadowLayout.
        sViewsWithIds.put(R.id.bottom_sd, 35);
        sViewsWithIds.put(R.id.sign_time_tv, 36);
        sViewsWithIds.put(R.id.ll_bottom_btn, 37);
        sViewsWithIds.put(R.id.signed_btn, 38);
        sViewsWithIds.put(R.id.sign_btn, 39);
        // deal_btn and end_btn take the last two slots, 40 and 41, and end up as dealButton and
        // endButton, the sixth and eleventh constructor arguments.
        sViewsWithIds.put(R.id.deal_btn, 40);
        sViewsWithIds.put(R.id.end_btn, 41);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMeetingEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 0 for the root plus the 41 ids above; a new id needs a new slot here, a table
        // entry and a constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the base class's alphabetical parameter order, so slot numbers jump
        // around: the first is slot 16, for bmapView. No cast is checked for null, so a layout
        // lacking one of these ids passes null into a @NonNull field.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[16]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.privira.base.ui.tag.ColorTagView) bindings[40]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[29]
            , (com.privira.ruiyun.ui.DotView) bindings[6]
            , (com.privira.base.ui.tag.ColorTagView) bindings[41]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.privira.base.ui.tag.ColorTagView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no base-class field, so it is kept here as mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // setRootTag links the root view to this binding, and invalidateAll comes last so the
        // first rebind is requested only once every field exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; the field starts at all ones, so hasPendingBindings is
                // already true before this runs.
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
        // Returns true for every id and stores nothing, since this binding has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the base was given a count of 0, so no change is
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: no view is updated here, and
            // hasPendingBindings stays false until invalidateAll sets a flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
