/*
 * Minimal view binding for the single-wheel layout: it stores the root ConstraintLayout given to
 * its private constructor and returns that same object from getRoot, exposing no child views.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutSingleWheelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    private LayoutSingleWheelBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }


}
