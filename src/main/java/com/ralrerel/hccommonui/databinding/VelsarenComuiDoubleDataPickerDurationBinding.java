/*
 * Holds final, non-null references to a duration picker layout: its top-level LinearLayout, two
 * PickerViews for hour and minute, and TextViews for a date and a unit. The public constructor
 * stores each once in the order date, hour, minute, unit, and getRoot returns the LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.popup.picker.timepicker.PickerView;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDoubleDataPickerDurationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView date;

    /**
     * hour and minute are both PickerViews, so swapping them in the constructor call would compile
     * but bind each field to the other picker.
     */
    @NonNull
    public final PickerView hour;

    @NonNull
    public final PickerView minute;

    @NonNull
    public final TextView unit;

    public VelsarenComuiDoubleDataPickerDurationBinding(@NonNull LinearLayout rootView,
                                                       @NonNull TextView date,
                                                       @NonNull PickerView hour,
                                                       @NonNull PickerView minute,
                                                       @NonNull TextView unit) {
        this.rootView = rootView;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.unit = unit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
