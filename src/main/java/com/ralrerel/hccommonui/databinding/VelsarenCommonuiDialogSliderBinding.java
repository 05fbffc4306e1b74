/*
 * Holds a dialog layout's top-level LinearLayout, returned by getRoot, and a SliderCaptcha view.
 * Both fields are final and marked non-null, and the public constructor sets them once from views
 * the caller already has; the typed field lets callers use SliderCaptcha's own methods without a
 * cast.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.verifycode.SliderCaptcha;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenCommonuiDialogSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SliderCaptcha sliderCaptcha;

    public VelsarenCommonuiDialogSliderBinding(@NonNull LinearLayout rootView,
            @NonNull SliderCaptcha sliderCaptcha) {
        this.rootView = rootView;
        this.sliderCaptcha = sliderCaptcha;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
