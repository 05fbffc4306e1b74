// Stand-in for the calendar view library's day (com.haibin.calendarview, not served): one date with its scheme mark.
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private int week;
    private boolean currentMonth;
    private boolean currentDay;
    private boolean weekend;
    private String lunar = "";
    private String solarTerm = "";
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public boolean isWeekend() { return weekend; }
    public void setWeekend(boolean weekend) { this.weekend = weekend; }
    public String getLunar() { return lunar; }
    public void setLunar(String lunar) { this.lunar = lunar; }
    public String getSolarTerm() { return solarTerm; }
    public void setSolarTerm(String solarTerm) { this.solarTerm = solarTerm; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    public boolean hasScheme() {
        return scheme != null && !scheme.isEmpty() || schemeColor != 0;
    }

    /** Milliseconds of this day's midnight in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** Fills the derived fields (week day, weekend, today) from year, month and day. */
    void complete(int shownYear, int shownMonth) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        weekend = week == 0 || week == 6;
        currentMonth = year == shownYear && month == shownMonth;
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDay = year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    @Override
    public int compareTo(Calendar other) {
        return toString().compareTo(other.toString());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, the key a scheme map is held under. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
