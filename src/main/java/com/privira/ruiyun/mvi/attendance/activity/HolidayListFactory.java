/*
 * Builds the fixed sample list that HolidayRequestActivity shows, created once per activity
 * through a lazy delegate.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.privira.ruiyun.mvi.attendance.model.Holiday;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HolidayListFactory extends Lambda<List<Holiday>> implements Function0<List<Holiday>> {

    public static final HolidayListFactory INSTANCE = new HolidayListFactory();

    public HolidayListFactory() {
        super(0);
    }

    @Override
    public final List<Holiday> invoke() {
        // The third argument takes the Holiday default (no subtitle).
        Holiday holiday = new Holiday("继续教育按部门", 13, null, "#3AD3C1", 1);
        // The same Holiday object is added seven times, so the list holds seven references to one
        // instance, not seven copies.
        ArrayList holidays = new ArrayList();
        holidays.add(holiday);
        holidays.add(holiday);
        holidays.add(holiday);
        holidays.add(holiday);
        holidays.add(holiday);
        holidays.add(holiday);
        holidays.add(holiday);
        return holidays;
    }
}
