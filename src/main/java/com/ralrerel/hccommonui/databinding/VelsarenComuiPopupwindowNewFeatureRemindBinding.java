/*
 * Holds the two views of a new-feature reminder popup, a LinearLayout root and its reminder text.
 * getRoot returns the root typed as LinearLayout, so callers can use its layout methods without
 * casting.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiPopupwindowNewFeatureRemindBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView remindText;

    public VelsarenComuiPopupwindowNewFeatureRemindBinding(@NonNull LinearLayout rootView,
        @NonNull TextView remindText) {
        this.rootView = rootView;
        this.remindText = remindText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
