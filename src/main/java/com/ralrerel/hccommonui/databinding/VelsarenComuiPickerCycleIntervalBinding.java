/*
 * Keeps references to a cycle-interval picker layout: a PickerView and four text views under a
 * LinearLayout root. The constructor fixes each reference once, and getRoot exposes the root with
 * its LinearLayout type.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.popup.picker.timepicker.PickerView;

public final class VelsarenComuiPickerCycleIntervalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final PickerView pickerView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Two TextView parameters come before pickerView and two after it. All four share a type, so
     * only their position tells them apart, and callers must keep that order matched to the
     * fields.
     */
    public VelsarenComuiPickerCycleIntervalBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull PickerView pickerView, @NonNull TextView thirdText,
        @NonNull TextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pickerView = pickerView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
