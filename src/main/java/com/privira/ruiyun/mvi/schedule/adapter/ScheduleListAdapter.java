/*
 * Routes each ScheduleItem to one of four row binders by view type. The constructor registers the
 * binders under types 0 to 3. getItemViewType then reads scheduleType, meetingForm and meetingType
 * of the item at a position to pick a type. The adapter creates and binds that row with the binder
 * registered for that type, so a number returned here needs a matching addItemType.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * 工作计划列表数据适配器
 * </p>
 */
public final class ScheduleListAdapter extends BaseMultiItemAdapter<ScheduleItem> {

    public ScheduleListAdapter() {
        super();
        // Every type that getItemViewType can return (0 to 3) must be registered before rows are
        // created.
        addItemType(0, new ScheduleRecordBinder());
        addItemType(1, new OfflineDailyBinder());
        addItemType(2, new OfflineEnterpriseBinder());
        addItemType(3, new BookFooterBinder());
    }

    // 0 日程记录，1 日常会议，2 企业会议，3 底部
    @Override
    public int getItemViewType(int position, List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Decision trace: scheduleType 1 gives 0; scheduleType -1 gives 3. Otherwise meetingForm 0
        // with meetingType 0, 1 or 2 gives 2, and every other combination, including nulls, gives
        // 1. For example, scheduleType 2, meetingForm 0, meetingType 3 gives 1.
        Integer scheduleType = ((ScheduleItem) list.get(position)).getScheduleType();
        if (scheduleType == null || scheduleType.intValue() != 1) {
            Integer scheduleType2 = ((ScheduleItem) list.get(position)).getScheduleType();
            if (scheduleType2 == null || scheduleType2.intValue() != -1) {
                Integer meetingForm = ((ScheduleItem) list.get(position)).getMeetingForm();
                if (meetingForm == null || meetingForm.intValue() != 0) {
                    // This branch returns 1, the same as the fallback at the end, so meetingForm 1
                    // always ends as type 1, even with meetingType 2.
                    if (meetingForm != null && meetingForm.intValue() == 1) {
                        Integer meetingType = ((ScheduleItem) list.get(position)).getMeetingType();
                        if (meetingType != null && meetingType.intValue() == 0) {
                            return 1;
                        }
                        if (meetingType != null && meetingType.intValue() == 1) {
                            return 1;
                        }
                    }
                } else {
                    Integer meetingType = ((ScheduleItem) list.get(position)).getMeetingType();
                    if (meetingType != null && meetingType.intValue() == 0) {
                        return 2;
                    }
                    if (meetingType != null && meetingType.intValue() == 1) {
                        return 2;
                    }
                    if (meetingType != null && meetingType.intValue() == 2) {
                        return 2;
                    }
                }
                return 1;
            }
            return 3;
        }
        return 0;
    }
}
