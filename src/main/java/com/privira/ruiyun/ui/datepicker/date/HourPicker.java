/*
 * A wheel of hours from startHour to endHour shown with two digits. The constructor fixes endHour
 * at 23, sets a two-digit NumberFormat and fills the list. Each wheel change stores the hour in
 * selectHour and forwards it to onWheelListener when one is set.
 */
package com.privira.ruiyun.ui.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privira.ruiyun.ui.datepicker.WheelPicker;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class HourPicker extends WheelPicker<Integer> {
    public int selectHour;

    /**
     * startHour stays 0 with no setter, and endHour is fixed at 23, so loadItems yields 24 items,
     * 0 through 23.
     */
    public int startHour;
    public final int endHour;

    public WheelPicker.OnItemSelectedListener<Integer> onWheelListener;


    public HourPicker(@NonNull Context context) {
        this((Context) context, (AttributeSet) null);

    }

    public HourPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.endHour = 23;

        this.setItemMaximumWidthText("00");

        // A minimum of two integer digits shows 5 as "05".
        NumberFormat myformat = NumberFormat.getNumberInstance();
        myformat.setMinimumIntegerDigits(2);

        this.setDataFormat(myformat);
        // Runs after endHour is assigned; if it ran before, endHour would still be 0 and the list
        // would hold only hour 0.
        this.loadItems();

        this.setOnWheelChangeListener((item, position) -> {
            HourPicker.onWheelChanged(HourPicker.this, item, position);
        });
    }

    private static void onWheelChanged(HourPicker this$0, Integer item, int position) {
        this$0.selectHour = item;
        WheelPicker.OnItemSelectedListener listener = this$0.onWheelListener;
        if (listener != null) {
            listener.onItemSelected(item, position);
        }

    }

    public final void loadItems() {
        List<Integer> list = (new ArrayList());

        int start = this.startHour;
        int end = this.endHour;
        for (int i = start; i <= end; i++) {
            list.add(i);
        }

        this.setDataList(list);
    }

    public final WheelPicker.OnItemSelectedListener<Integer> getOnWheelListener() {
        return this.onWheelListener;
    }

    public final void setOnWheelListener(WheelPicker.OnItemSelectedListener<Integer> listener) {
        this.onWheelListener = listener;
    }


    public final int getStartHour() {
        return this.startHour;
    }

    public final int getEndHour() {
        return this.endHour;
    }

    /**
     * position is a list index; with startHour at 0, index 9 is hour 9.
     */
    public final void setSelectedHour(int position, boolean smooth) {
        this.setCurrentPosition(position, smooth);
    }

    public final int getSelectHour() {
        return this.selectHour;
    }

    public final void setSelectHour(int selectHour) {
        this.selectHour = selectHour;
    }
}
