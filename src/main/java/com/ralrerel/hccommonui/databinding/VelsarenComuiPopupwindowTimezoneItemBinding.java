/*
 * Holds one row of the timezone list: a LinearLayout root and a CheckedTextView. The checked state
 * lives in that view, and this class stores no selection, so any checked flag must be set on
 * timezoneCheckedText directly.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiPopupwindowTimezoneItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckedTextView timezoneCheckedText;

    public VelsarenComuiPopupwindowTimezoneItemBinding(@NonNull LinearLayout rootView,
        @NonNull CheckedTextView timezoneCheckedText) {
        this.rootView = rootView;
        this.timezoneCheckedText = timezoneCheckedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
