/*
 * Fills a daily-meeting row of the schedule list from a ScheduleItem. onCreate builds a
 * MeetingOfflineDailyHolder, and onBind casts the generic holder and item and forwards them to
 * bindOfflineDaily. That method writes the title, address, time, unread dot and meeting-type
 * label. A null item leaves every view as the recycled holder last had it.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 工作计划列表 -  线下日常会议
 * </p>
 */
public final class OfflineDailyBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    public OfflineDailyBinder() {
    }

    @Override
    public MeetingOfflineDailyHolder onCreate(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MeetingOfflineDailyHolder(parent);
    }







    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        bindOfflineDaily((MeetingOfflineDailyHolder) holder, position, (ScheduleItem) item);
    }

    public void bindOfflineDaily(MeetingOfflineDailyHolder holder, int position, ScheduleItem item) {
        // Starts false and turns true only for a null or zero-length address; it then decides
        // whether tvAddress is shown.
        boolean isEmpty = false;
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (item != null) {
            holder.getBinding().tvTitle.setText(item.getScheduleName());
            holder.getBinding().tvAddress.setText(item.getAddress());
            CharSequence address = item.getAddress();
            // An item with address "" hides the line instead of leaving a blank gap. VISIBLE is
            // set again in the other case so that a recycled row that was hidden shows its
            // address.
            if (address == null || address.length() == 0) {
                isEmpty = true;
            }
            if (isEmpty) {
                holder.getBinding().tvAddress.setVisibility(View.GONE);
            } else {
                holder.getBinding().tvAddress.setVisibility(View.VISIBLE);
            }
            holder.getBinding().tvTime.setText(item.getDateFormatToStr());
            // 8 is View.GONE and 0 is View.VISIBLE, so the unread dot shows only when read is
            // exactly FALSE; TRUE and null both hide it.
            holder.getBinding().hiddenView.setVisibility(Intrinsics.areEqual(item.getRead(), Boolean.TRUE) ? 8 : Intrinsics.areEqual(item.getRead(), Boolean.FALSE) ? 0 : 8);
            Integer meetingType = item.getMeetingType();
            // meetingType 1, 0 and 2 each pick their own label. Null or any other value, for
            // example 5, gets the same text as 1, so the label is always overwritten on rebind.
            if (meetingType != null && meetingType.intValue() == 1) {
                holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议");
            } else if (meetingType != null && meetingType.intValue() == 0) {
                holder.getBinding().tvMeetingType.setText("日常会议 · 线下会议");
            } else if (meetingType != null && meetingType.intValue() == 2) {
                holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议与线下会议");
            } else {
                holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议");
            }
        }
    }
}
