/*
 * Supplies the footer row of the schedule list: onCreate builds a MeetingBookFooterHolder inside
 * the parent, and onBind casts the generic holder and item and hands them to bindFooter.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 工作计划列表 -  底部
 * </p>
 */
public final class BookFooterBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener {
    @Override
    public MeetingBookFooterHolder onCreate(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MeetingBookFooterHolder(parent);
    }







    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // The casts hold because the multi-item adapter binds each row with the same binder that
        // created its holder; any other holder type would throw ClassCastException here.
        bindFooter((MeetingBookFooterHolder) holder, position, (ScheduleItem) item);
    }

    /**
     * Only checks that holder is non-null; position and item are not read and no view is changed.
     */
    public void bindFooter(MeetingBookFooterHolder holder, int position, ScheduleItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
