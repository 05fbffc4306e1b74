/*
 * Binding that holds only the ConstraintLayout root of its layout and returns it from getRoot; it
 * exposes no child views.
 */
package com.privira.base.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ColorTagViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private ColorTagViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
