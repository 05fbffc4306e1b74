// Stand-in for the calendar view library's helpers (com.haibin.calendarview, not served): unit conversion and month grids.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    public static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    static Calendar day(int year, int month, int day, int shownYear, int shownMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        c.complete(shownYear, shownMonth);
        return c;
    }

    static Calendar shift(Calendar from, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(from.getYear(), from.getMonth() - 1, from.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH), from.getYear(), from.getMonth());
    }

    /** The whole weeks (Sunday first) that cover the given month, days of the next and previous month included. */
    static List<Calendar> monthGrid(int year, int month) {
        Calendar first = day(year, month, 1, year, month);
        List<Calendar> items = new ArrayList<>();
        int days = daysInMonth(year, month);
        int cells = (int) Math.ceil((first.getWeek() + days) / 7.0) * 7;
        for (int i = 0; i < cells; i++) {
            Calendar c = shift(first, i - first.getWeek());
            c.complete(year, month);
            items.add(c);
        }
        return items;
    }

    /** The week (Sunday first) that holds the given day. */
    static List<Calendar> weekOf(Calendar day) {
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = shift(day, i - day.getWeek());
            c.complete(day.getYear(), day.getMonth());
            items.add(c);
        }
        return items;
    }
}
