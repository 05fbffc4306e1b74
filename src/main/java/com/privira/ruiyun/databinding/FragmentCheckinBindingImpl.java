/*
 * Concrete binding for the check-in screen, for which mapBindings fills 53 slots. Slot 0 is the
 * root ConstraintLayout and slots 1 to 52 are the views listed by id. The constructor casts each
 * slot to its type and passes the views to the base class. No layouts are included and nothing is
 * observed, so the dirty flag is a single bit that invalidateAll sets and executeBindings clears.
 * A bind pass applies nothing to the views.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.wuhanyixing.ruiyun.R;

public class FragmentCheckinBindingImpl extends FragmentCheckinBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every slot other than 0 comes from the id table below.
        sIncludes = null;
        // Each id maps to one slot number, and the constructor uses these numbers as indices into
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.user_info, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.rule_link, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.group_num, 7);
        sViewsWithIds.put(R.id.user_field_value, 8);
        sViewsWithIds.put(R.id.check_layout, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
        // Slots 11 to 17 are onWork and the views after it, ending with onStatusTag at 17.
        sViewsWithIds.put(R.id.on_work, 11);
        sViewsWithIds.put(R.id.out_work_tag, 12);
        sViewsWithIds.put(R.id.on_work_tip, 13);
        sViewsWithIds.put(R.id.on_work_value, 14);
        sViewsWithIds.put(R.id.on_work_check, 15);
        sViewsWithIds.put(R.id.on_work_real_time, 16);
        sViewsWithIds.put(R.id.on_status_tag, 17);
        // Slots 18 to 24 form the matching run for offWork, with its tag view at 21, whereas the
        // onWork run holds outWorkTag at 12.
        sViewsWithIds.put(R.id.off_work, 18);
        sViewsWithIds.put(R.id.off_work_tip, 19);
        sViewsWithIds.put(R.id.off_work_value, 20);
        sViewsWithIds.put(R.id.off_work_tag, 21);
        sViewsWithIds.put(R.id.off_work_check, 22);
        sViewsWithIds.put(R.id.off_work_real_time, 23);
        sViewsWithIds.put(R.id.off_status_tag, 24);
        // Slots 25 to 30 hold checkTip, then check_bt and the three views after it, then the
        // success tip.
        sViewsWithIds.put(R.id.check_tip, 25);
        sViewsWithIds.put(R.id.check_bt, 26);
        sViewsWithIds.put(R.id.check_bt_img, 27);
        sViewsWithIds.put(R.id.check_bt_tip, 28);
        sViewsWithIds.put(R.id.check_bt_date, 29);
        sViewsWithIds.put(R.id.check_success_tip, 30);
        sViewsWithIds.put(R.id.location_layout, 31);
        sViewsWithIds.put(R.id.location_icon, 32);
        sViewsWithIds.put(R.id.check_location_tip, 33);
        sViewsWithIds.put(R.id.check_location_value, 34);
        sViewsWithIds.put(R.id.sale_hol, 35);
        // Slots 36 to 41 are checkInfo, its two date texts, the dateLine view at 39 and its two
        // location texts.
        sViewsWithIds.put(R.id.check_info, 36);
        sViewsWithIds.put(R.id.check_date_left, 37);
        sViewsWithIds.put(R.id.check_date_right, 38);
        sViewsWithIds.put(R.id.date_line, 39);
        sViewsWithIds.put(R.id.check_location_left, 40);
        sViewsWithIds.put(R.id.check_location_right, 41);
        // Slot 42 is the ConstraintLayout Group, and slots 43 to 45 hold the line, layout and text
        // that share its name.
        sViewsWithIds.put(R.id.lastClockTimeGroup, 42);
        sViewsWithIds.put(R.id.lastClockTimeLine, 43);
        sViewsWithIds.put(R.id.lastClockTimeLayout, 44);
        sViewsWithIds.put(R.id.lastClockTime, 45);
        sViewsWithIds.put(R.id.sr_check_helper, 46);
        sViewsWithIds.put(R.id.check_helper, 47);
        sViewsWithIds.put(R.id.helper_icon, 48);
        // Slots 49 to 52 end the table. 52 is the highest index, so the array needs 53 entries.
        sViewsWithIds.put(R.id.location_warn, 49);
        sViewsWithIds.put(R.id.location_tip_icon, 50);
        sViewsWithIds.put(R.id.location_title_tip, 51);
        sViewsWithIds.put(R.id.location_subtitle_tip, 52);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCheckinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 covers slot 0 and slots 1 to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are declared. The casts follow the base constructor's parameter order,
        // so bindings[3] for avatar comes first and bindings[2] for userInfo comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextClock) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[46]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.privira.base.ui.shadow.ShadowRelativeLayout) bindings[2]
            );
        // Slot 0 is the root, found by its tag rather than by id, which is why it is absent from
        // the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root now that its slot is resolved.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the single dirty bit and requests the first bind, which has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites rather than ORs, since 0x1 is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flag counts, as there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The switch has no cases because no fields are observed, so every report returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and hasPendingBindings returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
