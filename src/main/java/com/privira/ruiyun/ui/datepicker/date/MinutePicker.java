/*
 * A wheel of minutes from startMinute to endMinute (fixed at 59) in increments of step, shown with
 * two digits. loadItems builds the list, and setStep rebuilds it immediately. Each wheel change
 * stores the value in selectedMinute and forwards it to onWheelListener.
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

import kotlin.internal.ProgressionUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class MinutePicker extends WheelPicker<Integer> {
    public int selectedMinute;

    public int startMinute = 0;
    public final int endMinute;
    /**
     * Spacing between listed minutes; setStep reloads the list, but setStartMinute does not, so a
     * new start applies only at the next loadItems.
     */
    public int step = 1;

    public WheelPicker.OnItemSelectedListener<Integer> onWheelListener;

    public MinutePicker(@NonNull Context context) {
        this((Context) context, (AttributeSet) null);
    }

    public MinutePicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.endMinute = 59;
        this.setItemMaximumWidthText("00");

        NumberFormat myformat = NumberFormat.getNumberInstance();
        myformat.setMinimumIntegerDigits(2);

        this.setDataFormat(myformat);
        this.loadItems();

        this.setOnWheelChangeListener((item, position) -> {
            MinutePicker.onWheelChanged(MinutePicker.this, item, position);
        });
    }

    public final void loadItems() {
        List<Integer> list = (new ArrayList());

        int start = this.startMinute;
        int end = this.endMinute;
        int step = this.step;
        // A zero or negative step throws IllegalArgumentException before the list is touched.
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // last value reachable from start in whole steps without passing end
        int last = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        // The loop ends exactly on last. For example, start 0, end 59 and step 15 give last 45 and
        // the list 0, 15, 30, 45; a start past end leaves the list empty.
        if (start <= last) {
            while (true) {
                list.add(start);
                if (start == last) {
                    break;
                }

                start += step;
            }
        }

        this.setDataList(list);
    }

    public final WheelPicker.OnItemSelectedListener<Integer> getOnWheelListener() {
        return this.onWheelListener;
    }

    public final void setOnWheelListener(WheelPicker.OnItemSelectedListener<Integer> listener) {
        this.onWheelListener = listener;
    }


    public final int getStartMinute() {
        return this.startMinute;
    }

    public final void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public final int getEndMinute() {
        return this.endMinute;
    }

    public final int getStep() {
        return this.step;
    }

    public final void setStep(int value) {
        this.step = value;
        this.loadItems();
    }

    /**
     * Converts a minute to an index by dividing by step: minute 30 with step 15 gives index 2, and
     * minute 40 also gives 2 because integer division rounds down.
     */
    public final void setSelectedMinute(int position, boolean smooth) {
        this.setCurrentPosition(position / this.step, smooth);
    }

    public final int getSelectedMinute() {
        return this.selectedMinute;
    }

    public final void setSelectedMinute(int selectedMinute) {
        this.selectedMinute = selectedMinute;
    }

    /**
     * Stores the chosen minute value, not its index, and forwards the value and position to the
     * listener if one is set.
     */
    private static void onWheelChanged(MinutePicker this$0, Integer item, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(item, "item");
        this$0.selectedMinute = item;
        WheelPicker.OnItemSelectedListener listener = this$0.onWheelListener;
        if (listener != null) {
            listener.onItemSelected(item, position);
        }

    }
}
