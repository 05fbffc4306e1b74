/*
 * Binds an item layout of the meeting push popup. It covers a title row with icon, a time-limit
 * text, meeting-part and meeting-room rows each with an icon and a value, a container
 * LinearLayout, a second title text and a RelativeLayout. inflate builds the item, optionally adds
 * it to a parent, and hands the root to bind. bind then resolves thirteen children by id in a
 * fixed order and either returns a binding holding all of them or throws for the first one absent.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class MeetingPushPopupItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout knowRl;

    @NonNull
    public final TextView limitTime;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout meetingPart;

    @NonNull
    public final ImageView meetingPartIcon;

    @NonNull
    public final TextView meetingPartValue;

    @NonNull
    public final LinearLayout meetingRoom;

    @NonNull
    public final ImageView meetingRoomIcon;

    @NonNull
    public final TextView meetingRoomValue;

    @NonNull
    public final TextView meetingTitle;

    @NonNull
    public final ImageView titleIcon;

    @NonNull
    public final LinearLayout titleWrap;

    @NonNull
    public final TextView tvTitle;

    /**
     * Of the thirteen child parameters, five are TextView, four LinearLayout and three ImageView.
     * The compiler cannot detect two same-typed arguments swapped, so this order must stay in step
     * with the call at the end of bind.
     */
    private MeetingPushPopupItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout knowRl, @NonNull TextView limitTime,
            @NonNull LinearLayout llContainer, @NonNull LinearLayout meetingPart,
            @NonNull ImageView meetingPartIcon, @NonNull TextView meetingPartValue,
            @NonNull LinearLayout meetingRoom, @NonNull ImageView meetingRoomIcon,
            @NonNull TextView meetingRoomValue, @NonNull TextView meetingTitle,
            @NonNull ImageView titleIcon, @NonNull LinearLayout titleWrap,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.knowRl = knowRl;
        this.limitTime = limitTime;
        this.llContainer = llContainer;
        this.meetingPart = meetingPart;
        this.meetingPartIcon = meetingPartIcon;
        this.meetingPartValue = meetingPartValue;
        this.meetingRoom = meetingRoom;
        this.meetingRoomIcon = meetingRoomIcon;
        this.meetingRoomValue = meetingRoomValue;
        this.meetingTitle = meetingTitle;
        this.titleIcon = titleIcon;
        this.titleWrap = titleWrap;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeetingPushPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout params. If attachToParent is true with a null
        // parent, the call fails at addView, so callers passing true must supply a parent.
        View root = inflater.inflate(R.layout.meeting_push_popup_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeetingPushPopupItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before calling findChildViewById, so after a break id still holds
        // the view that could not be found. For example, if meeting_room is absent, meeting_part,
        // its icon and its value have already been found, and the message names meeting_room.
        missingId: {
            id = R.id.know_id_rl;
            RelativeLayout knowRl = ViewBindings.findChildViewById(rootView, id);
            if (knowRl == null) {
                break missingId;
            }

            id = R.id.limit_time;
            TextView limitTime = ViewBindings.findChildViewById(rootView, id);
            if (limitTime == null) {
                break missingId;
            }

            // This id comes from a different R class than the surrounding lookups, but it is still
            // searched for beneath the same rootView.
            id = com.hyphenate.easeui.R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.meeting_part;
            LinearLayout meetingPart = ViewBindings.findChildViewById(rootView, id);
            if (meetingPart == null) {
                break missingId;
            }

            id = R.id.meeting_part_icon;
            ImageView meetingPartIcon = ViewBindings.findChildViewById(rootView, id);
            if (meetingPartIcon == null) {
                break missingId;
            }

            id = R.id.meeting_part_value;
            TextView meetingPartValue = ViewBindings.findChildViewById(rootView, id);
            if (meetingPartValue == null) {
                break missingId;
            }

            id = R.id.meeting_room;
            LinearLayout meetingRoom = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoom == null) {
                break missingId;
            }

            id = R.id.meeting_room_icon;
            ImageView meetingRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomIcon == null) {
                break missingId;
            }

            id = R.id.meeting_room_value;
            TextView meetingRoomValue = ViewBindings.findChildViewById(rootView, id);
            if (meetingRoomValue == null) {
                break missingId;
            }

            id = R.id.meeting_title;
            TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
            if (meetingTitle == null) {
                break missingId;
            }

            id = R.id.title_icon;
            ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
            if (titleIcon == null) {
                break missingId;
            }

            id = R.id.title_wrap;
            LinearLayout titleWrap = ViewBindings.findChildViewById(rootView, id);
            if (titleWrap == null) {
                break missingId;
            }

            // tvTitle is the last lookup, so reaching the constructor call below means all
            // thirteen children were found.
            id = com.huawei.hwmsdk.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a ConstraintLayout throws a
            // ClassCastException here even after every child was found.
            return new MeetingPushPopupItemBinding((ConstraintLayout) rootView, knowRl, limitTime,
                    llContainer, meetingPart, meetingPartIcon, meetingPartValue, meetingRoom,
                    meetingRoomIcon, meetingRoomValue, meetingTitle, titleIcon, titleWrap, tvTitle);
        }
        // Reached only by a break. The failing id's resource name goes into the message of the
        // NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
