// Stand-in for the calendar view library's fold layout (com.haibin.calendarview, not served): folds its calendar to one week row and opens it to the month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        return expand(0);
    }

    public boolean expand(int duration) {
        return fold(false);
    }

    public boolean shrink() {
        return shrink(0);
    }

    public boolean shrink(int duration) {
        return fold(true);
    }

    private boolean fold(boolean toWeek) {
        CalendarView calendarView = findCalendar(this);
        if (calendarView == null && getParent() instanceof ViewGroup) {
            calendarView = findCalendar((ViewGroup) getParent());
        }
        expand = !toWeek;
        if (calendarView == null) return false;
        calendarView.showWeek(toWeek);
        return true;
    }

    private static CalendarView findCalendar(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) return (CalendarView) child;
            if (child instanceof ViewGroup && !(child instanceof CalendarLayout)) {
                CalendarView found = findCalendar((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }
}
