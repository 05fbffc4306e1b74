// Stand-in for the calendar view fork's date store (com.haibin.calendarview, not served): the dates a calendar offers and the one picked.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarDataManager {
    private static final CalendarDataManager INSTANCE = new CalendarDataManager();
    private final List<Calendar> dates = new ArrayList<>();
    private Calendar selectedCalendar;

    public static CalendarDataManager getInstance() {
        return INSTANCE;
    }

    public List<Calendar> getDates() {
        return dates;
    }

    public void setDates(List<Calendar> list) {
        dates.clear();
        if (list != null) dates.addAll(list);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    public void setSelectedCalendar(Calendar calendar) {
        selectedCalendar = calendar;
    }
}
