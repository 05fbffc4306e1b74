package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.privira.ruiyun.ui.datepicker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The days of one month (1 to 28..31), limited to maxDate and minDate when the month is theirs.
 */
public class DayPicker extends WheelPicker<Integer> {
    public int minDay = 1;
    public int maxDay = 31;
    public int selectedDay;
    public int year;
    public int month;
    public long maxDate;
    public long minDate;
    public OnDaySelectedListener onDaySelectedListener;

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemMaximumWidthText("00");
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(2);
        setDataFormat(numberFormat);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        updateDays();
        setUnit("日");
        setSelectedDay(selectedDay, false);
        setOnWheelChangeListener((item, position) -> {
            selectedDay = item;
            if (onDaySelectedListener != null) {
                onDaySelectedListener.onDaySelected(item);
            }
        });
    }

    /**
     * Shows the days of the month (1..12) of the year, keeping the selected day within them.
     */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        updateDays();
        setSelectedDay(Math.max(minDay, Math.min(maxDay, selectedDay)), false);
    }

    public void setMaxDate(long maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Math.max(year, 1), Math.max(month, 1) - 1, 1);
        minDay = 1;
        maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (maxDate != 0) {
            Calendar max = Calendar.getInstance();
            max.setTimeInMillis(maxDate);
            if (max.get(Calendar.YEAR) == year && max.get(Calendar.MONTH) + 1 == month) {
                maxDay = max.get(Calendar.DAY_OF_MONTH);
            }
        }
        if (minDate != 0) {
            Calendar min = Calendar.getInstance();
            min.setTimeInMillis(minDate);
            if (min.get(Calendar.YEAR) == year && min.get(Calendar.MONTH) + 1 == month) {
                minDay = min.get(Calendar.DAY_OF_MONTH);
            }
        }
        List<Integer> days = new ArrayList<>();
        for (int day = minDay; day <= maxDay; day++) {
            days.add(day);
        }
        setDataList(days);
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public void setSelectedDay(int day) {
        setSelectedDay(day, true);
    }

    public void setSelectedDay(int day, boolean smoothScroll) {
        setCurrentPosition(day - minDay, smoothScroll);
        selectedDay = day;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        onDaySelectedListener = listener;
    }

    public interface OnDaySelectedListener {
        void onDaySelected(int day);
    }
}
