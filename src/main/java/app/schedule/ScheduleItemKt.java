/*
 * Kotlin extension helper that returns true when a ScheduleItem's source is present and not 0. A
 * null source or a source of 0 gives false, and a null item is rejected.
 */
package app.schedule;

import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleItemKt {
    public static final boolean hasNonZeroSource(ScheduleItem scheduleItem) {
        Intrinsics.checkNotNullParameter(scheduleItem, "<this>");
        if (scheduleItem.getSource() != null) {
            Integer source = scheduleItem.getSource();
            if (source == null || source.intValue() != 0) {
                return true;
            }
        }
        return false;
    }
}
