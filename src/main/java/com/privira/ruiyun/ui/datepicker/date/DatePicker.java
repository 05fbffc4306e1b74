package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wuhanyixing.ruiyun.R;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side (layout_date). Picking a year limits the months, a month
 * the days; each change tells the OnDateSelectedListener the whole date. A year of -1 (the year
 * wheel's "all" entry) is passed on as it is.
 */
public class DatePicker extends LinearLayout implements YearPicker.YearSelectionListener,
        MonthPicker.OnMonthSelectedListener, DayPicker.OnDaySelectedListener {
    private final YearPicker yearPicker;
    private final MonthPicker monthPicker;
    private final DayPicker dayPicker;
    private long maxDate;
    private long minDate;
    private OnDateSelectedListener onDateSelectedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_date, this, true);
        yearPicker = findViewById(R.id.year_picker);
        monthPicker = findViewById(R.id.month_picker);
        dayPicker = findViewById(R.id.day_picker);
        yearPicker.setOnYearSelectedListener(this);
        monthPicker.setOnMonthSelectedListener(this);
        dayPicker.setOnDaySelectedListener(this);
        Calendar today = Calendar.getInstance();
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    public YearPicker getYearPicker() {
        return yearPicker;
    }

    public MonthPicker getMonthPicker() {
        return monthPicker;
    }

    public DayPicker getDayPicker() {
        return dayPicker;
    }

    public int getYear() {
        return yearPicker.getSelectedYear();
    }

    public int getMonth() {
        return monthPicker.getSelectedMonth();
    }

    public int getDay() {
        return dayPicker.getSelectedDay();
    }

    /**
     * Month is 1..12.
     */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        yearPicker.setSelectedYear(year, smoothScroll);
        monthPicker.setYear(year);
        monthPicker.setSelectedMonth(month, smoothScroll);
        dayPicker.setMonth(year, monthPicker.getSelectedMonth());
        dayPicker.setSelectedDay(day, smoothScroll);
    }

    /**
     * No year, month or day after the moment (millis) can be picked.
     */
    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxDate);
        yearPicker.setEndYear(max.get(Calendar.YEAR));
        monthPicker.setMaxDate(maxDate);
        dayPicker.setMaxDate(maxDate);
        refresh();
    }

    /**
     * No year, month or day before the moment (millis) can be picked.
     */
    public void setMinDate(long minDate) {
        this.minDate = minDate;
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(minDate);
        yearPicker.setStartYear(min.get(Calendar.YEAR));
        monthPicker.setMinDate(minDate);
        dayPicker.setMinDate(minDate);
        refresh();
    }

    public long getMaxDate() {
        return maxDate;
    }

    public long getMinDate() {
        return minDate;
    }

    /**
     * Shows or hides the day wheel (year and month only when hidden).
     */
    public void setIsShowDayPicker(boolean show) {
        dayPicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The number of days of the month (1..12) in the year.
     */
    public int getDayForMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void refresh() {
        monthPicker.setYear(getYear());
        dayPicker.setMonth(getYear(), getMonth());
    }

    @Override
    public void onYearSelected(int year) {
        monthPicker.setYear(year);
        dayPicker.setMonth(year, getMonth());
        notifyDateSelected();
    }

    @Override
    public void onMonthSelected(int month) {
        dayPicker.setMonth(getYear(), month);
        notifyDateSelected();
    }

    @Override
    public void onDaySelected(int day) {
        notifyDateSelected();
    }

    private void notifyDateSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getYear(), getMonth(), getDay());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
