// Stand-in for the calendar view library's shared state (com.haibin.calendarview, not served): today, the selection, scheme marks and listeners.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    private final Calendar currentDay;
    Calendar selectedCalendar;
    final Map<String, Calendar> schemeDates = new HashMap<>();
    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;

    public CalendarViewDelegate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay = CalendarUtil.day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        selectedCalendar = currentDay;
    }

    public Calendar getCurrentDay() {
        return currentDay;
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    /** The scheme mark held for the given day, or null. */
    public Calendar schemeOf(Calendar day) {
        return schemeDates.get(day.toString());
    }
}
