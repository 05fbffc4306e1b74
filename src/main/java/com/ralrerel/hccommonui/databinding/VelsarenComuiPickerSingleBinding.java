/*
 * Wraps a single picker layout, a PickerView and two text views in a LinearLayout root, as public
 * final fields that the constructor sets once. getRoot returns that root.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.popup.picker.timepicker.PickerView;

public final class VelsarenComuiPickerSingleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PickerView pickerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Unlike the other picker bindings, pickerView comes first here, ahead of both TextView
     * parameters.
     */
    public VelsarenComuiPickerSingleBinding(@NonNull LinearLayout rootView, @NonNull PickerView pickerView,
        @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.pickerView = pickerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
