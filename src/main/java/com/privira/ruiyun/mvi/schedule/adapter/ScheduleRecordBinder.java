/*
 * Fills a schedule-record row. onCreate builds a MeetingScheduleRecordHolder, and onBind casts the
 * holder and item and forwards them to bindRecord. That method sets title, time and address, then
 * styles the tag as either a synced-schedule tag or a plain schedule tag, chosen by
 * ScheduleItemKt.hasNonZeroSource. It ends by setting the unread dot. Unlike the meeting binders,
 * it sets the tvAddress text but never changes its visibility.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;
import com.wuhanyixing.ruiyun.R;

import app.schedule.ScheduleItemKt;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 工作计划列表：日程记录
 * </p>
 */
public final class ScheduleRecordBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public MeetingScheduleRecordHolder onCreate(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MeetingScheduleRecordHolder(parent);
    }



    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Safe cast only because the multi-item adapter binds a row with the binder that created
        // its holder; another holder type would throw ClassCastException.
        bindRecord((MeetingScheduleRecordHolder) holder, position, (ScheduleItem) item);
    }





    public void bindRecord(MeetingScheduleRecordHolder holder, int position, ScheduleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item skips every update, so the recycled holder keeps the previous item's text,
        // tag style and dot.
        if (item != null) {
            holder.getBinding().tvTitle.setText(item.getScheduleName());
            holder.getBinding().tvTime.setText(item.getDateFormatToStr());
            holder.getBinding().tvAddress.setText(item.getAddress());
            // Both branches set the same four properties: tag text, text colour, start drawable
            // and the tvTagBg background. A row recycled between the two kinds therefore never
            // mixes styles. Dropping any of these from one branch would let the previous item's
            // look show through.
            if (ScheduleItemKt.hasNonZeroSource(item)) {
                holder.getBinding().tvTag.setText("outlook同步日程");
                TextView textView = holder.getBinding().tvTag;
                Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvTag");
                // Color.parseColor throws IllegalArgumentException for a malformed string, so this
                // literal must stay a valid hex colour string starting with '#'.
                textView.setTextColor(Color.parseColor("#8080FF"));
                // The icon is fetched from the tag view's own context and placed in the start slot
                // at its intrinsic size. Passing null for the top, end and bottom slots clears
                // anything set there before.
                holder.getBinding().tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.getBinding().tvTag.getContext(), R.drawable.app_icon_schedule_record), null, null, null);
                View view = holder.getBinding().tvTagBg;
                Intrinsics.checkNotNullExpressionValue(view, "holder.binding.tvTagBg");
                view.setBackgroundResource(R.drawable.app_icon_schedule_record_bg);
            } else {
                holder.getBinding().tvTag.setText("日程");
                TextView textView2 = holder.getBinding().tvTag;
                Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.tvTag");
                textView2.setTextColor(Color.parseColor("#FF1B92FF"));
                holder.getBinding().tvTag.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.getBinding().tvTag.getContext(), R.drawable.app_icon_schedule_record_blue), null, null, null);
                View view2 = holder.getBinding().tvTagBg;
                Intrinsics.checkNotNullExpressionValue(view2, "holder.binding.tvTagBg");
                view2.setBackgroundResource(R.drawable.app_icon_meeting_daily_bg);
            }
            // The unread dot is visible only when read is exactly FALSE. TRUE and null both hide
            // it.
            holder.getBinding().hiddenView.setVisibility(Intrinsics.areEqual(item.getRead(), Boolean.TRUE) ? View.GONE : Intrinsics.areEqual(item.getRead(), Boolean.FALSE) ? View.VISIBLE : View.GONE);
        }
    }
}
