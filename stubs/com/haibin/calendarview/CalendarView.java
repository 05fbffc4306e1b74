// Stand-in for the calendar view library's calendar (com.haibin.calendarview, not served): a month grid (or one week row), day selection, month paging and scheme marks.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private BaseMonthView monthView;
    private WeekView weekView;
    private int showYear;
    private int showMonth;
    private boolean weekMode;
    private float downX;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showYear = delegate.getCurrentDay().getYear();
        showMonth = delegate.getCurrentDay().getMonth();
        setMonthView(DefaultMonthView.class);
        setWeekView(DefaultWeekView.class);
    }

    /** Draws the month grid with the given MonthView subclass (public constructor taking a Context). */
    public void setMonthView(Class<?> cls) {
        if (monthView != null) removeView(monthView);
        monthView = (BaseMonthView) create(cls);
        monthView.setup(delegate);
        monthView.initMonthWithDate(showYear, showMonth);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showWeek(weekMode);
    }

    /** Draws the week row with the given WeekView subclass (public constructor taking a Context). */
    public void setWeekView(Class<?> cls) {
        if (weekView != null) removeView(weekView);
        weekView = (WeekView) create(cls);
        weekView.setup(delegate);
        weekView.setup(delegate.getSelectedCalendar());
        addView(weekView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showWeek(weekMode);
    }

    private Object create(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getConstructor(Context.class);
            return constructor.newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no view " + cls, e);
        }
    }

    void showWeek(boolean week) {
        weekMode = week;
        if (monthView != null) monthView.setVisibility(week ? GONE : VISIBLE);
        if (weekView != null) weekView.setVisibility(week ? VISIBLE : GONE);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.calendarSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        delegate.monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return delegate.getSelectedCalendar();
    }

    public int getCurYear() {
        return delegate.getCurrentDay().getYear();
    }

    public int getCurMonth() {
        return delegate.getCurrentDay().getMonth();
    }

    public int getCurDay() {
        return delegate.getCurrentDay().getDay();
    }

    /** Marks the days held in the map (keyed by Calendar.toString()) with their scheme text and colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        delegate.schemeDates.clear();
        if (schemes != null) delegate.schemeDates.putAll(schemes);
        refresh();
    }

    /** Offers only the given dates (kept in CalendarDataManager) and opens on the given month. */
    public void setCalendarViewSetting(int year, int month, List<Calendar> dates) {
        CalendarDataManager.getInstance().setDates(dates);
        showMonth(year, month);
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(CalendarUtil.day(year, month, day, year, month), false);
    }

    public void scrollToCurrent() {
        Calendar today = delegate.getCurrentDay();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToNext() {
        if (weekMode) {
            select(CalendarUtil.shift(delegate.getSelectedCalendar(), 7), false);
        } else {
            showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
        }
    }

    public void scrollToPre() {
        if (weekMode) {
            select(CalendarUtil.shift(delegate.getSelectedCalendar(), -7), false);
        } else {
            showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
        }
    }

    /** Selects a day, shows its month and tells the listeners. */
    void select(Calendar day, boolean isClick) {
        day.complete(day.getYear(), day.getMonth());
        delegate.selectedCalendar = day;
        CalendarDataManager.getInstance().setSelectedCalendar(day);
        showMonth(day.getYear(), day.getMonth());
        weekView.setup(day);
        if (delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarSelect(day, isClick);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        monthView.initMonthWithDate(year, month);
        refresh();
        if (changed && delegate.monthChangeListener != null) {
            delegate.monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        monthView.invalidate();
        weekView.invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                if (dx < 0) scrollToNext(); else scrollToPre();
                return true;
            }
        }
        return false;
    }
}
