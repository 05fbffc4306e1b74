/*
 * Builds the meeting management binding from an inflated root view. A static table maps 89 view
 * ids to slots 1 to 89. mapBindings walks the hierarchy and fills a 90-element array with the
 * matching views, with slot 0 holding the root. The private constructor then casts each slot and
 * passes it to the superclass in parameter order. The class holds no variables or observable
 * fields, so the dirty-flag methods only track whether a rebind was requested, and executeBindings
 * has nothing to write into the views.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete subclass that adds only the root reference, the id table and the dirty flag to the view
 * fields its superclass holds.
 */
public class ActivityMeetingManagerBindingImpl extends ActivityMeetingManagerBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, and a view whose id is absent here is not
     * captured. The slots are unique and run from 1 to 89, which leaves slot 0 for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This block runs once when the class loads, so the table is complete before any instance
        // calls mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: title_bar maps to slot 1, so bindings[1] is cast to TitleBar and becomes the
        // titleBar field.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.title_bar, 1);
        // Unlike every other entry, this id comes from a different R class. Its slot is still 2,
        // and that slot is cast to NestedScrollView.
        sViewsWithIds.put(com.huawei.hwmsdk.R.id.content, 2);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.status_icon, 3);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.status_text_pre, 4);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.dot, 5);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.status_text, 6);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_type, 7);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_title, 8);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_person, 9);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.person_rec, 10);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_person_count, 11);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_large_type, 12);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_time, 13);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_date, 14);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cl_repeat_hint, 15);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_repeat_hint, 16);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sponsor, 17);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sponsor_head, 18);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sponsor_value, 19);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_location, 20);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_location_value, 21);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_location_address, 22);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_leader_name, 23);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.tv_use_department, 24);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_no_line, 25);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_no, 26);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_no_value, 27);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.no_copy, 28);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_psd_line, 29);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_psd, 30);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_psd_value, 31);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.psd_copy, 32);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_psd_line, 33);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_psd, 34);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_psd_value, 35);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.audience_psd_copy, 36);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.opt_layout, 37);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_sponsor, 38);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_sponsor_img, 39);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_sponsor_text, 40);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_share, 41);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_share_img, 42);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_share_text, 43);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_copy, 44);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_copy_img, 45);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_copy_text, 46);
        // Slots 47 to 49 hold the meeting_sign views, which the constructor passes to the
        // torriTro, torriTroIcon and torriTroText parameters.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sign, 47);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sign_icon, 48);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_sign_text, 49);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_join, 50);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_join_icon, 51);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_join_text, 52);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.cl_agenda, 53);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.str_meeting_agenda, 54);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.rec_agenda, 55);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_seat, 56);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.iv_seat, 57);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ll_meeting_desc, 58);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.str_meeting_mark, 59);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_mark_value, 60);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.file_view, 61);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.file_title, 62);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.file_rec, 63);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.ll_bus_dinner, 64);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.bus_info, 65);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.divider_dinner, 66);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.dinner_info, 67);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_notice, 68);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_meeting_notice_value, 69);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_message, 70);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.meeting_message_value, 71);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.events_ll, 72);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.lucky_draw_ll, 73);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.event_divider, 74);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.electronic_ll, 75);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.affairs_divider, 76);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.affairs_ll, 77);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty, 78);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.empty_view, 79);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_meeting_layout, 80);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.add_to_meetinglist, 81);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.accept_layout, 82);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approve_reject, 83);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.center_view, 84);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approved_wrap, 85);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approved, 86);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approved_modify, 87);
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approved_modify_text, 88);
        // Slot 89 is the highest, so the array that mapBindings builds must have at least 90
        // elements.
        sViewsWithIds.put(com.wuhanyixing.ruiyun.R.id.approved_modify_limit, 89);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point. mapBindings searches root for the ids in sViewsWithIds and returns an array of
     * 90 elements, slots 0 to 89. If a slot in the table is raised to 90 or above, the literal 90
     * must rise with it, or that view has no place in the array.
     */
    public ActivityMeetingManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type of the matching superclass parameter and passes 0 as the
     * observable field count. The slot order here follows the superclass parameter list, not the
     * slot numbers. For example, acceptLayout comes first from slot 82, then addMeetingLayout from
     * slot 80.
     */
    private ActivityMeetingManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.privira.base.ui.tag.ColorTagView) bindings[81]
            , (android.view.View) bindings[76]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[77]
            , (com.privira.base.ui.tag.ColorTagView) bindings[83]
            , (com.privira.base.ui.tag.ColorTagView) bindings[86]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[88]
            , (android.widget.RelativeLayout) bindings[85]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[65]
            , (android.view.View) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[67]
            , (android.view.View) bindings[66]
            , (com.privira.ruiyun.ui.DotView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[75]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.view.View) bindings[74]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[57]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[73]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (com.privira.base.ui.tag.ColorTagView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[68]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.privira.base.ui.tag.ColorTagView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[59]
            , (com.privira.base.ui.titileBar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 is the root view itself, which has no entry in the id table.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings reads to recognize the root, so that tag does not remain
        // on the view after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind. Because executeBindings only clears the flag,
        // that pass changes no view.
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with the single bit 0x1 instead of OR-ing into them. After the
     * constructor, mDirtyFlags therefore goes from all ones to 1. requestRebind is called after
     * the synchronized block, so the lock is not held while the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock the writers use, so a value cleared by executeBindings on
     * another thread is seen here. It returns true from construction until the first
     * executeBindings, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing, since the class has no variable fields, and returns true for every
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable field is registered, since the count passed to the superclass is 0, so every
     * call reports false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets mDirtyFlags to 0. That keeps
     * hasPendingBindings false until the next invalidateAll.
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
