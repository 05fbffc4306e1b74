/*
 * Holds final, non-null references to a re-confirm dialog layout: its top-level LinearLayout and
 * two TextViews for content and title. The public constructor stores each once, with content
 * before title, and getRoot returns the LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogPrivacyReConfirmBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView confirmContent;

    @NonNull
    public final TextView titleTv;

    public VelsarenComuiDialogPrivacyReConfirmBinding(@NonNull LinearLayout rootView,
                                                     @NonNull TextView confirmContent,
                                                     @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.confirmContent = confirmContent;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
