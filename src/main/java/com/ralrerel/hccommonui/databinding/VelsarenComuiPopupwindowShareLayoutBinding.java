/*
 * Holds the root and the inner share container of a share popup, and both are LinearLayout.
 * Because the types match, swapping the two constructor arguments compiles but makes getRoot
 * return the inner container.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiPopupwindowShareLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout shareContainer;

    public VelsarenComuiPopupwindowShareLayoutBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout shareContainer) {
        this.rootView = rootView;
        this.shareContainer = shareContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
