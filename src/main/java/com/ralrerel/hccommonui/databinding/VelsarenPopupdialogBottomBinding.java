/*
 * Holds the bottom part of a popup dialog, a LinearLayout root and an inner button layout. Both
 * are LinearLayout, so swapping the constructor arguments compiles but makes getRoot return the
 * button layout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenPopupdialogBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonLayout;

    public VelsarenPopupdialogBottomBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout buttonLayout) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
