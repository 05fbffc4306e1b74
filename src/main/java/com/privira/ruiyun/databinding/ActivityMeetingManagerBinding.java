/*
 * Holds typed references to the views of the meeting management screen, so screen code can reach
 * each one without calling findViewById. Every field is final and is set once by the constructor
 * from an argument. The subclass ActivityMeetingManagerBindingImpl finds the views in an inflated
 * hierarchy, casts each one from a slot of an Object array and passes them here in a fixed order.
 * That makes the constructor's parameter order the contract between the two classes. Nothing in
 * either class sets text, images, adapters or listeners on these views, so the screen's own code
 * does that through these fields.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.ui.DotView;

/**
 * Abstract: ActivityMeetingManagerBindingImpl below is the subclass that builds it, and this class
 * adds no behavior to ViewDataBinding beyond holding the view fields.
 */
public abstract class ActivityMeetingManagerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout acceptLayout;
    @NonNull
    public final ConstraintLayout addMeetingLayout;
    @NonNull
    public final LinearLayoutCompat addSponsor;
    @NonNull
    public final ImageView addSponsorImg;
    @NonNull
    public final TextView addSponsorText;
    @NonNull
    public final ColorTagView addToMeetinglist;
    @NonNull
    public final View affairsDivider;
    @NonNull
    public final LinearLayoutCompat affairsLl;
    @NonNull
    public final ColorTagView approveReject;
    @NonNull
    public final ColorTagView approved;
    @NonNull
    public final LinearLayout approvedModify;
    /**
     * Filled from slot 89, the highest slot the Impl registers. The constructor takes it before
     * approvedModifyText (slot 88), so the parameter list follows the field names and not the slot
     * numbers.
     */
    @NonNull
    public final TextView approvedModifyLimit;
    @NonNull
    public final TextView approvedModifyText;
    /**
     * Filled from slot 85, the slot for approved_wrap. It appears in the list between the approved
     * views at slots 86 to 89 and the center view at 84.
     */
    @NonNull
    public final RelativeLayout approvedWrap;
    @NonNull
    public final LinearLayoutCompat audiencePsd;
    @NonNull
    public final TextView audiencePsdCopy;
    @NonNull
    public final View audiencePsdLine;
    @NonNull
    public final TextView audiencePsdValue;
    @NonNull
    public final LinearLayoutCompat busInfo;
    @NonNull
    public final View centerView;
    @NonNull
    public final ConstraintLayout clAgenda;
    @NonNull
    public final LinearLayoutCompat clRepeatHint;
    /**
     * The scrolling container at slot 2, cast to NestedScrollView. Its id is read from a different
     * R class than every other id the Impl registers, so its entry in the layout must carry that
     * id for the slot to be filled.
     */
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final LinearLayoutCompat dinnerInfo;
    @NonNull
    public final View dividerDinner;
    /**
     * Filled from slot 5, which sits between statusTextPre (slot 4) and statusText (slot 6) in the
     * id table.
     */
    @NonNull
    public final DotView dot;
    @NonNull
    public final LinearLayoutCompat electronicLl;
    /**
     * Slot 78. The image field emptyView below comes from slot 79, the next id in the table.
     */
    @NonNull
    public final LinearLayoutCompat empty;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final View eventDivider;
    @NonNull
    public final LinearLayoutCompat eventsLl;
    /**
     * One of three RecyclerViews here, with personRec (slot 10) and recAgenda (slot 55). Neither
     * binding class sets an adapter or a layout manager on any of them, so each stays empty until
     * screen code does.
     */
    @NonNull
    public final RecyclerView fileRec;
    @NonNull
    public final TextView fileTitle;
    @NonNull
    public final RelativeLayout fileView;
    @NonNull
    public final ImageView ivSeat;
    @NonNull
    public final LinearLayoutCompat llBusDinner;
    @NonNull
    public final LinearLayoutCompat llMeetingDesc;
    @NonNull
    public final LinearLayoutCompat luckyDrawLl;
    @NonNull
    public final LinearLayoutCompat meetingCopy;
    @NonNull
    public final ImageView meetingCopyImg;
    @NonNull
    public final TextView meetingCopyText;
    @NonNull
    public final TextView meetingDate;
    @NonNull
    public final LinearLayoutCompat meetingJoin;
    @NonNull
    public final ImageView meetingJoinIcon;
    @NonNull
    public final TextView meetingJoinText;
    @NonNull
    public final ColorTagView meetingLargeType;
    @NonNull
    public final ConstraintLayout meetingLocation;
    @NonNull
    public final TextView meetingLocationValue;
    @NonNull
    public final TextView meetingMarkValue;
    @NonNull
    public final TextView meetingMeetingNoticeValue;
    @NonNull
    public final LinearLayoutCompat meetingMessage;
    @NonNull
    public final TextView meetingMessageValue;
    /**
     * Filled from slot 26, with meetingNoLine at 25 and meetingNoValue at 27. The related noCopy
     * text is slot 28 but is declared much further down.
     */
    @NonNull
    public final LinearLayoutCompat meetingNo;
    @NonNull
    public final View meetingNoLine;
    @NonNull
    public final TextView meetingNoValue;
    @NonNull
    public final LinearLayoutCompat meetingNotice;
    @NonNull
    public final LinearLayoutCompat meetingPerson;
    @NonNull
    public final TextView meetingPersonCount;
    /**
     * Filled from slot 30. Its line view and value view come from slots 29 and 31, and the related
     * copy text psdCopy from slot 32. psdCopy is declared far below because the fields are ordered
     * by name.
     */
    @NonNull
    public final LinearLayoutCompat meetingPsd;
    @NonNull
    public final View meetingPsdLine;
    @NonNull
    public final TextView meetingPsdValue;
    @NonNull
    public final RelativeLayout meetingSeat;
    @NonNull
    public final LinearLayoutCompat meetingShare;
    @NonNull
    public final ImageView meetingShareImg;
    @NonNull
    public final TextView meetingShareText;
    /**
     * Holds the views the Impl takes from slots 47 to 49, which its id table registers for
     * meeting_sign, meeting_sign_icon and meeting_sign_text. The field names do not match those
     * ids, so search by the ids when tracing these views in the layout.
     */
    @NonNull
    public final LinearLayoutCompat torriTro;
    @NonNull
    public final ImageView torriTroIcon;
    @NonNull
    public final TextView torriTroText;
    @NonNull
    public final LinearLayoutCompat meetingSponsor;
    @NonNull
    public final ImageView meetingSponsorHead;
    @NonNull
    public final TextView meetingSponsorValue;
    @NonNull
    public final ConstraintLayout meetingTime;
    @NonNull
    public final TextView meetingTitle;
    @NonNull
    public final ColorTagView meetingType;
    @NonNull
    public final TextView noCopy;
    @NonNull
    public final LinearLayoutCompat optLayout;
    @NonNull
    public final RecyclerView personRec;
    @NonNull
    public final TextView psdCopy;
    @NonNull
    public final RecyclerView recAgenda;
    /**
     * The status row is filled from slots 3 (statusIcon), 4 (statusTextPre) and 6 (statusText),
     * with the dot at 5 between them.
     */
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView statusTextPre;
    @NonNull
    public final TextView strMeetingAgenda;
    @NonNull
    public final TextView strMeetingMark;
    /**
     * Filled from slot 1, the first id in the Impl's table.
     */
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvLeaderName;
    @NonNull
    public final TextView tvLocationAddress;
    @NonNull
    public final TextView tvRepeatHint;
    @NonNull
    public final TextView tvUseDepartment;
    /**
     * Each argument arrives as an element of the Impl's bindings array, already cast to the
     * parameter's type. The Impl lists its casts in exactly this order. Adding, removing or
     * reordering a parameter without editing that list will either throw ClassCastException when
     * the screen is inflated or, between two parameters of the same type such as the many
     * TextViews, silently wire the wrong view to a field. The Impl passes 0 for _localFieldCount.
     */
    public ActivityMeetingManagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout acceptLayout,
        ConstraintLayout addMeetingLayout, LinearLayoutCompat addSponsor,
        ImageView addSponsorImg, TextView addSponsorText,
        ColorTagView addToMeetinglist, View affairsDivider,
        LinearLayoutCompat affairsLl, ColorTagView approveReject,
        ColorTagView approved, LinearLayout approvedModify,
        TextView approvedModifyLimit, TextView approvedModifyText,
        RelativeLayout approvedWrap, LinearLayoutCompat audiencePsd,
        TextView audiencePsdCopy, View audiencePsdLine,
        TextView audiencePsdValue, LinearLayoutCompat busInfo,
        View centerView, ConstraintLayout clAgenda,
        LinearLayoutCompat clRepeatHint, NestedScrollView content,
        LinearLayoutCompat dinnerInfo, View dividerDinner, DotView dot,
        LinearLayoutCompat electronicLl, LinearLayoutCompat empty,
        ImageView emptyView, View eventDivider, LinearLayoutCompat eventsLl,
        RecyclerView fileRec, TextView fileTitle, RelativeLayout fileView,
        ImageView ivSeat, LinearLayoutCompat llBusDinner,
        LinearLayoutCompat llMeetingDesc, LinearLayoutCompat luckyDrawLl,
        LinearLayoutCompat meetingCopy, ImageView meetingCopyImg,
        TextView meetingCopyText, TextView meetingDate,
        LinearLayoutCompat meetingJoin, ImageView meetingJoinIcon,
        TextView meetingJoinText, ColorTagView meetingLargeType,
        ConstraintLayout meetingLocation, TextView meetingLocationValue,
        TextView meetingMarkValue, TextView meetingMeetingNoticeValue,
        LinearLayoutCompat meetingMessage, TextView meetingMessageValue,
        LinearLayoutCompat meetingNo, View meetingNoLine,
        TextView meetingNoValue, LinearLayoutCompat meetingNotice,
        LinearLayoutCompat meetingPerson, TextView meetingPersonCount,
        LinearLayoutCompat meetingPsd, View meetingPsdLine,
        TextView meetingPsdValue, RelativeLayout meetingSeat,
        LinearLayoutCompat meetingShare, ImageView meetingShareImg,
        TextView meetingShareText, LinearLayoutCompat torriTro,
        ImageView torriTroIcon, TextView torriTroText,
        LinearLayoutCompat meetingSponsor, ImageView meetingSponsorHead,
        TextView meetingSponsorValue, ConstraintLayout meetingTime,
        TextView meetingTitle, ColorTagView meetingType, TextView noCopy,
        LinearLayoutCompat optLayout, RecyclerView personRec,
        TextView psdCopy, RecyclerView recAgenda, ImageView statusIcon,
        TextView statusText, TextView statusTextPre,
        TextView strMeetingAgenda, TextView strMeetingMark,
        TitleBar titleBar, TextView tvLeaderName, TextView tvLocationAddress,
        TextView tvRepeatHint, TextView tvUseDepartment) {
        // Java requires the superclass call to come first. After it, each final view field below
        // can be assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null check and no copy.
        this.acceptLayout = acceptLayout;
        this.addMeetingLayout = addMeetingLayout;
        this.addSponsor = addSponsor;
        this.addSponsorImg = addSponsorImg;
        this.addSponsorText = addSponsorText;
        this.addToMeetinglist = addToMeetinglist;
        this.affairsDivider = affairsDivider;
        this.affairsLl = affairsLl;
        this.approveReject = approveReject;
        this.approved = approved;
        this.approvedModify = approvedModify;
        this.approvedModifyLimit = approvedModifyLimit;
        this.approvedModifyText = approvedModifyText;
        this.approvedWrap = approvedWrap;
        this.audiencePsd = audiencePsd;
        this.audiencePsdCopy = audiencePsdCopy;
        this.audiencePsdLine = audiencePsdLine;
        this.audiencePsdValue = audiencePsdValue;
        this.busInfo = busInfo;
        this.centerView = centerView;
        this.clAgenda = clAgenda;
        this.clRepeatHint = clRepeatHint;
        this.content = content;
        this.dinnerInfo = dinnerInfo;
        this.dividerDinner = dividerDinner;
        this.dot = dot;
        this.electronicLl = electronicLl;
        this.empty = empty;
        this.emptyView = emptyView;
        this.eventDivider = eventDivider;
        this.eventsLl = eventsLl;
        this.fileRec = fileRec;
        this.fileTitle = fileTitle;
        this.fileView = fileView;
        this.ivSeat = ivSeat;
        this.llBusDinner = llBusDinner;
        this.llMeetingDesc = llMeetingDesc;
        this.luckyDrawLl = luckyDrawLl;
        this.meetingCopy = meetingCopy;
        this.meetingCopyImg = meetingCopyImg;
        this.meetingCopyText = meetingCopyText;
        this.meetingDate = meetingDate;
        this.meetingJoin = meetingJoin;
        this.meetingJoinIcon = meetingJoinIcon;
        this.meetingJoinText = meetingJoinText;
        this.meetingLargeType = meetingLargeType;
        this.meetingLocation = meetingLocation;
        this.meetingLocationValue = meetingLocationValue;
        this.meetingMarkValue = meetingMarkValue;
        this.meetingMeetingNoticeValue = meetingMeetingNoticeValue;
        this.meetingMessage = meetingMessage;
        this.meetingMessageValue = meetingMessageValue;
        this.meetingNo = meetingNo;
        this.meetingNoLine = meetingNoLine;
        this.meetingNoValue = meetingNoValue;
        this.meetingNotice = meetingNotice;
        this.meetingPerson = meetingPerson;
        this.meetingPersonCount = meetingPersonCount;
        this.meetingPsd = meetingPsd;
        this.meetingPsdLine = meetingPsdLine;
        this.meetingPsdValue = meetingPsdValue;
        this.meetingSeat = meetingSeat;
        this.meetingShare = meetingShare;
        this.meetingShareImg = meetingShareImg;
        this.meetingShareText = meetingShareText;
        // Assigned between meetingShareText and meetingSponsor, which follows the parameter order
        // rather than the alphabetical order of the other fields.
        this.torriTro = torriTro;
        this.torriTroIcon = torriTroIcon;
        this.torriTroText = torriTroText;
        this.meetingSponsor = meetingSponsor;
        this.meetingSponsorHead = meetingSponsorHead;
        this.meetingSponsorValue = meetingSponsorValue;
        this.meetingTime = meetingTime;
        this.meetingTitle = meetingTitle;
        this.meetingType = meetingType;
        this.noCopy = noCopy;
        this.optLayout = optLayout;
        this.personRec = personRec;
        this.psdCopy = psdCopy;
        this.recAgenda = recAgenda;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.statusTextPre = statusTextPre;
        this.strMeetingAgenda = strMeetingAgenda;
        this.strMeetingMark = strMeetingMark;
        this.titleBar = titleBar;
        this.tvLeaderName = tvLeaderName;
        this.tvLocationAddress = tvLocationAddress;
        this.tvRepeatHint = tvRepeatHint;
        this.tvUseDepartment = tvUseDepartment;
    }
}
