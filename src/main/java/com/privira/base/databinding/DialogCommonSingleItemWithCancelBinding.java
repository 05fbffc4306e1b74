/*
 * Binding for a dialog whose ConstraintLayout root holds a LinearLayoutCompat container and the
 * dialogCancelText TextView. Unlike the binding with the 2 suffix, it has no bar, title or content
 * views, and getRoot returns the root typed as ConstraintLayout.
 */
package com.privira.base.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogCommonSingleItemWithCancelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayoutCompat buttons;
    @NonNull
    public final TextView dialogCancelText;

    private DialogCommonSingleItemWithCancelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat buttons, @NonNull TextView dialogCancelText) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.dialogCancelText = dialogCancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
