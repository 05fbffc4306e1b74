/*
 * Exposes only the top-level LinearLayout of its layout: the public constructor stores it once,
 * and getRoot returns it, so the binding carries no child references.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenBoardDivideLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public VelsarenBoardDivideLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
