/*
 * Holds typed, final references to every view of the large meeting booking layout, plus one nested
 * binding for the commit area. Its constructor takes the binding component, the root, a count of
 * observed fields and then one argument per field, assigning each to the field of the same name.
 * ActivityMeetingBookingLargeBindingImpl supplies these from a lookup array, so the parameter
 * order here fixes which array slot feeds which field. There are 46 references in total, matching
 * the 46 slots that ActivityMeetingBookingLargeBindingImpl asks mapBindings for.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMeetingBookingLargeBinding extends ViewDataBinding {

    /**
     * Receives the view with id add_audience (slot 34), while addContact receives add_contact
     * (slot 27), so the two contact lists of the same type are separate views.
     */
    @NonNull
    public final com.privira.ruiyun.mvi.schedule.view.AddContactListView addAudience;

    @NonNull
    public final com.privira.ruiyun.mvi.schedule.view.AddContactListView addContact;

    /**
     * Audience group: audienceLayoutWrap is the shadow container from slot 28, this
     * ConstraintLayout is slot 29, and the type, title, limit and value texts come from slots 30,
     * 31, 32 and 33.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout audienceLayout;

    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout audienceLayoutWrap;

    @NonNull
    public final android.widget.TextView audienceLimit;

    @NonNull
    public final android.widget.TextView audienceTitle;

    @NonNull
    public final android.widget.TextView audienceType;

    @NonNull
    public final android.widget.TextView audienceValue;

    /**
     * Filled from slot 17, whose id constant btnSwitch is read from an R class in another package
     * rather than the app's own.
     */
    @NonNull
    public final android.widget.Switch switchButton;

    /**
     * A nested binding rather than a view: ActivityMeetingBookingLargeBindingImpl wraps the view
     * in slot 1 with ViewAttendanceCommitBinding.bind and passes null when no view with that id
     * was found.
     */
    @NonNull
    public final ViewAttendanceCommitBinding commitLayout;

    @NonNull
    public final com.privira.ruiyun.mvi.attendance.view.ApplyInputView inputView;

    /**
     * Receives the view with id major_tip (slot 20).
     */
    @NonNull
    public final android.widget.TextView majorTip;

    /**
     * The address icon and text come from slots 41 and 42.
     */
    @NonNull
    public final android.widget.ImageView meetingAddressIcon;

    @NonNull
    public final android.widget.TextView meetingAddressValue;

    /**
     * Meeting room group: the layout is slot 35, the title 36, this hint 37, the wrap 38, the icon
     * 39 and the value 40.
     */
    @NonNull
    public final android.widget.TextView meetingRoomHint;

    @NonNull
    public final android.widget.ImageView meetingRoomIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meetingRoomLayout;

    @NonNull
    public final android.widget.TextView meetingRoomTitle;

    @NonNull
    public final android.widget.TextView meetingRoomValue;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meetingRoomWrap;

    /**
     * Meeting type group: the tag is slot 7, the layout 10, this text 11, the title 12 and the
     * value 13.
     */
    @NonNull
    public final android.widget.TextView meetingType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout meetingTypeLayout;

    @NonNull
    public final com.privira.base.ui.tag.ColorTagView meetingTypeTag;

    @NonNull
    public final android.widget.TextView meetingTypeTitle;

    @NonNull
    public final android.widget.TextView meetingTypeValue;

    /**
     * Receives the view with id ol_room_clear (slot 21), separate from titleClear in slot 6.
     */
    @NonNull
    public final android.widget.ImageView olRoomClear;

    /**
     * Online room group: this container is slot 14, the type 15, the title 16, the LinearLayout
     * with id online_meeting_room_warp 18 and the value 19.
     */
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout onlineMeetingRoomLayout;

    @NonNull
    public final android.widget.TextView onlineMeetingRoomTitle;

    @NonNull
    public final android.widget.TextView onlineMeetingRoomType;

    @NonNull
    public final android.widget.TextView onlineMeetingRoomValue;

    @NonNull
    public final android.widget.LinearLayout onlineMeetingRoomWarp;

    /**
     * Participant group: the layout is slot 22, the type 23, the title 24, the limit 25 and the
     * value 26.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout participantLayout;

    @NonNull
    public final android.widget.TextView participantLimit;

    @NonNull
    public final android.widget.TextView participantTitle;

    @NonNull
    public final android.widget.TextView participantType;

    @NonNull
    public final android.widget.TextView participantValue;

    /**
     * Slot 0, the root view itself; it has no entry in the id table, and
     * ActivityMeetingBookingLargeBindingImpl clears its tag after construction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Slot 8; like the title shadow container, its id constant comes from an R class in another
     * package.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollLayout;

    /**
     * Receives the view with id setting (slot 44); settingArrow is slot 45, the highest slot,
     * which is why the lookup array has 46 entries.
     */
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout settingLayout;

    @NonNull
    public final android.widget.ImageView settingArrow;

    /**
     * Receives the view with id time_range (slot 9).
     */
    @NonNull
    public final com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView timeRangeView;

    /**
     * Title area: the shadow container is slot 2, this bar 3, the edit wrapper 4, the edit text 5
     * and the clear icon 6.
     */
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    @NonNull
    public final android.widget.ImageView titleClear;

    @NonNull
    public final android.widget.EditText titleEdit;

    @NonNull
    public final android.widget.RelativeLayout titleEditWrap;

    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowLayout;

    /**
     * Parameter order must stay in step with the argument order in
     * ActivityMeetingBookingLargeBindingImpl; reordering two parameters of the same type compiles
     * but silently binds the wrong views.
     */
    public ActivityMeetingBookingLargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.ruiyun.mvi.schedule.view.AddContactListView addAudience
        , com.privira.ruiyun.mvi.schedule.view.AddContactListView addContact
        , androidx.constraintlayout.widget.ConstraintLayout audienceLayout
        , com.privira.base.ui.shadow.ShadowRelativeLayout audienceLayoutWrap
        , android.widget.TextView audienceLimit
        , android.widget.TextView audienceTitle
        , android.widget.TextView audienceType
        , android.widget.TextView audienceValue
        , android.widget.Switch switchButton
        , ViewAttendanceCommitBinding commitLayout
        , com.privira.ruiyun.mvi.attendance.view.ApplyInputView inputView
        , android.widget.TextView majorTip
        , android.widget.ImageView meetingAddressIcon
        , android.widget.TextView meetingAddressValue
        , android.widget.TextView meetingRoomHint
        , android.widget.ImageView meetingRoomIcon
        , androidx.constraintlayout.widget.ConstraintLayout meetingRoomLayout
        , android.widget.TextView meetingRoomTitle
        , android.widget.TextView meetingRoomValue
        , androidx.constraintlayout.widget.ConstraintLayout meetingRoomWrap
        , android.widget.TextView meetingType
        , androidx.constraintlayout.widget.ConstraintLayout meetingTypeLayout
        , com.privira.base.ui.tag.ColorTagView meetingTypeTag
        , android.widget.TextView meetingTypeTitle
        , android.widget.TextView meetingTypeValue
        , android.widget.ImageView olRoomClear
        , com.privira.base.ui.shadow.ShadowRelativeLayout onlineMeetingRoomLayout
        , android.widget.TextView onlineMeetingRoomTitle
        , android.widget.TextView onlineMeetingRoomType
        , android.widget.TextView onlineMeetingRoomValue
        , android.widget.LinearLayout onlineMeetingRoomWarp
        , androidx.constraintlayout.widget.ConstraintLayout participantLayout
        , android.widget.TextView participantLimit
        , android.widget.TextView participantTitle
        , android.widget.TextView participantType
        , android.widget.TextView participantValue
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollLayout
        , com.privira.base.ui.shadow.ShadowRelativeLayout settingLayout
        , android.widget.ImageView settingArrow
        , com.privira.ruiyun.mvi.schedule.view.HorizontalTimeRangeView timeRangeView
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , android.widget.ImageView titleClear
        , android.widget.EditText titleEdit
        , android.widget.RelativeLayout titleEditWrap
        , com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowLayout
        ) {
            // Passes the component, the root and the observed-field count up to the base class
            // before the final fields are assigned; ActivityMeetingBookingLargeBindingImpl passes
            // 0 as the count.
            super(_bindingComponent, _root, _localFieldCount);
        this.addAudience = addAudience;
        this.addContact = addContact;
        this.audienceLayout = audienceLayout;
        this.audienceLayoutWrap = audienceLayoutWrap;
        this.audienceLimit = audienceLimit;
        this.audienceTitle = audienceTitle;
        this.audienceType = audienceType;
        this.audienceValue = audienceValue;
        this.switchButton = switchButton;
        this.commitLayout = commitLayout;
        this.inputView = inputView;
        this.majorTip = majorTip;
        this.meetingAddressIcon = meetingAddressIcon;
        this.meetingAddressValue = meetingAddressValue;
        this.meetingRoomHint = meetingRoomHint;
        this.meetingRoomIcon = meetingRoomIcon;
        this.meetingRoomLayout = meetingRoomLayout;
        this.meetingRoomTitle = meetingRoomTitle;
        this.meetingRoomValue = meetingRoomValue;
        this.meetingRoomWrap = meetingRoomWrap;
        this.meetingType = meetingType;
        this.meetingTypeLayout = meetingTypeLayout;
        this.meetingTypeTag = meetingTypeTag;
        this.meetingTypeTitle = meetingTypeTitle;
        this.meetingTypeValue = meetingTypeValue;
        this.olRoomClear = olRoomClear;
        this.onlineMeetingRoomLayout = onlineMeetingRoomLayout;
        this.onlineMeetingRoomTitle = onlineMeetingRoomTitle;
        this.onlineMeetingRoomType = onlineMeetingRoomType;
        this.onlineMeetingRoomValue = onlineMeetingRoomValue;
        this.onlineMeetingRoomWarp = onlineMeetingRoomWarp;
        this.participantLayout = participantLayout;
        this.participantLimit = participantLimit;
        this.participantTitle = participantTitle;
        this.participantType = participantType;
        this.participantValue = participantValue;
        this.rootLayout = rootLayout;
        this.scrollLayout = scrollLayout;
        this.settingLayout = settingLayout;
        this.settingArrow = settingArrow;
        this.timeRangeView = timeRangeView;
        this.titleBar = titleBar;
        this.titleClear = titleClear;
        this.titleEdit = titleEdit;
        this.titleEditWrap = titleEditWrap;
        this.titleShadowLayout = titleShadowLayout;
    }

}
