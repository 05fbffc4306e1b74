/*
 * View binding for a time layout whose root RelativeLayout goes with an HourPicker and a
 * MinutePicker. The root and both pickers are final fields set by the private constructor, so
 * callers reach the two pickers through this object, and getRoot supplies the container.
 */
package com.privira.ruiyun.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.ruiyun.ui.datepicker.date.HourPicker;
import com.privira.ruiyun.ui.datepicker.date.MinutePicker;

public final class LayoutTimeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final HourPicker hourPicker;

    @NonNull
    public final MinutePicker minutePicker;

    private LayoutTimeBinding(@NonNull RelativeLayout rootView, @NonNull HourPicker hourPicker,
            @NonNull MinutePicker minutePicker) {
        this.rootView = rootView;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
