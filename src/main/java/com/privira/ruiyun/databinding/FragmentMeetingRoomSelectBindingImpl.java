/*
 * Turns the inflated meeting-room selection layout into typed view fields, with no data variables
 * to bind. A static table gives thirteen view ids slots 1 to 13, mapBindings fills a 14-slot array
 * from the root, and the private constructor casts those slots into the superclass fields. After
 * construction mDirtyFlags is 1, requestRebind schedules executeBindings, and that pass only
 * clears the flag.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wuhanyixing.ruiyun.R;

public class FragmentMeetingRoomSelectBindingImpl extends FragmentMeetingRoomSelectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so 13 numbered ids plus the root give the array size
        // 14 passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.city_select_ll, 2);
        sViewsWithIds.put(R.id.location_city_tv, 3);
        sViewsWithIds.put(R.id.time_fl, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.meeting_room_rv, 6);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.title_shadow_rl, 7);
        sViewsWithIds.put(R.id.select_title_ll, 8);
        sViewsWithIds.put(R.id.select_room_title_tv, 9);
        sViewsWithIds.put(R.id.select_time_tv, 10);
        sViewsWithIds.put(R.id.clear_iv, 11);
        sViewsWithIds.put(R.id.next_rl, 12);
        sViewsWithIds.put(R.id.next_tv, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMeetingRoomSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingRoomSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first view passed
        // is slot 2, and the TitleBar from slot 1 comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from that view,
        // and invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under this object's lock, the same one executeBindings takes to clear it, so
                // a set and a clear never interleave.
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
        // Returns true for every id and stores nothing, so no value reaches the views through this
        // method.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // No bound variables, so only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
