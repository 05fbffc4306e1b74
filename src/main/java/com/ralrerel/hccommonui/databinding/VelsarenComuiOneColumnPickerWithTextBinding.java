/*
 * Gives typed access to a one-column picker made of a PickerView and three text views under a
 * LinearLayout root. The constructor stores the given views as they are, and getRoot returns the
 * root.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.popup.picker.timepicker.PickerView;

public final class VelsarenComuiOneColumnPickerWithTextBinding implements ViewBinding {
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

    /**
     * firstText, secondText and thirdText are all TextView, so mixing up their order compiles but
     * binds the labels to the wrong fields.
     */
    public VelsarenComuiOneColumnPickerWithTextBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
        @NonNull TextView secondText, @NonNull PickerView pickerView, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pickerView = pickerView;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
