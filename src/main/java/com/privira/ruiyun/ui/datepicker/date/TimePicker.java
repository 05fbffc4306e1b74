package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.wuhanyixing.ruiyun.R;

/**
 * Hour and minute wheels (layout_time). Each change tells the OnDateSelectedListener the hour and
 * the minute.
 */
public class TimePicker extends LinearLayout {
    private final HourPicker hourPicker;
    private final MinutePicker minutePicker;
    private OnDateSelectedListener onDateSelectedListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_time, this, true);
        hourPicker = findViewById(R.id.hour_picker);
        minutePicker = findViewById(R.id.minute_picker);
        hourPicker.setOnWheelListener((hour, position) -> notifyTimeSelected());
        minutePicker.setOnWheelListener((minute, position) -> notifyTimeSelected());
    }

    public HourPicker getHourPicker() {
        return hourPicker;
    }

    public MinutePicker getMinutePicker() {
        return minutePicker;
    }

    public int getHour() {
        return hourPicker.getSelectHour();
    }

    public int getMinute() {
        return minutePicker.getSelectedMinute();
    }

    /**
     * Minutes from startMinute in steps of step (a step of 0 keeps the current one).
     */
    public void setMinuteStep(int startMinute, int step) {
        minutePicker.setStartMinute(startMinute);
        if (step > 0) {
            minutePicker.setStep(step);
        }
    }

    public void setMinuteCyclic(boolean cyclic) {
        minutePicker.setCyclic(cyclic);
    }

    /**
     * Moves both wheels at once to the hour and minute (the minute wheel's step applies).
     */
    public void setDate(int hour, int minute) {
        hourPicker.setSelectHour(hour);
        hourPicker.setSelectedHour(hour - hourPicker.getStartHour(), false);
        minutePicker.setSelectedMinute(minute);
        minutePicker.setSelectedMinute(minute - minutePicker.getStartMinute(), false);
    }

    private void notifyTimeSelected() {
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(getHour(), getMinute());
        }
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int hour, int minute);
    }
}
