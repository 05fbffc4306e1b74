/*
 * Reuses the private chat selection list for the waiting room. Its special entry is the all
 * waiting room staff entry, which shows a fixed label, uses the group icon and is removed while
 * searching. Descriptions show only the host or co-host role.
 */
package com.huawei.hwmchat.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.model.result.AttendeeInfo;

import conf.chat.ConfAttendee;

import conf.ui.PrivateChatManager;
import conf.ui.SpecialAttendeeChecker;

public class WaitingRoomSelectAdapter extends PrivateChatSelectAdapter {

    public WaitingRoomSelectAdapter(SelectListener listener) {
        super(listener);
    }

    @Override
    public void updateVisibility(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        boolean isAllStuff = SpecialAttendeeChecker.isWaitingRoomAllStaff(attendeeInfo);
        holder.audienceContainer.setVisibility(isAllStuff ? View.GONE : View.VISIBLE);
        holder.everyoneView.setVisibility(isAllStuff ? View.VISIBLE : View.GONE);
        // The label is set on every bind because the shared layout's default text belongs to the
        // normal list.
        holder.everyoneView.setText(R.string.velsaren_waitingroom_all);
    }

    @Override
    public boolean isSelectable(AttendeeInfo attendeeInfo) {
        return SpecialAttendeeChecker.isWaitingRoomAllStaff(attendeeInfo);
    }

    @Override
    public void bindDescription(@NonNull PrivateChatSelectViewHolder holder, AttendeeInfo attendeeInfo) {
        // Unlike the base adapter, the text keeps its current colour and includes no "me" or
        // interpreter part.
        if (attendeeInfo.getRole() == ConfRole.ROLE_HOST) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(R.string.velsaren_is_chairman);
        } else if (attendeeInfo.getRole() == ConfRole.ROLE_COHOST) {
            holder.descriptionView.setVisibility(View.VISIBLE);
            holder.descriptionView.setText(R.string.velsaren_co_host);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public ConfAttendee getEveryone() {
        // Entry that publishResults removes from non-blank search results in this list.
        return PrivateChatManager.INSTANCE.getWaitingRoomAllStaff();
    }
}
