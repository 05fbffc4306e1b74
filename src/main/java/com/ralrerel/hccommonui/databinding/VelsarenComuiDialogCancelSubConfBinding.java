/*
 * Holds final, non-null references to a dialog layout whose top-level view is a RelativeLayout:
 * two TextView buttons and a title TextView. The public constructor stores each once in the order
 * negative, positive, title, and getRoot returns the RelativeLayout. As the three children share
 * one type, swapping constructor arguments would still compile but bind the wrong views.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogCancelSubConfBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView negativeBtn;

    @NonNull
    public final TextView positiveBtn;

    @NonNull
    public final TextView titleTv;

    public VelsarenComuiDialogCancelSubConfBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull TextView negativeBtn,
                                                  @NonNull TextView positiveBtn,
                                                  @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.titleTv = titleTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
