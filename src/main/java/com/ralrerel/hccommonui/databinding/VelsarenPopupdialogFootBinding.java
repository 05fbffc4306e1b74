package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenPopupdialogFootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView footText;

    /**
     * The layout precedes the text. The types differ, so reordering them fails to compile, unlike
     * VelsarenPopupdialogBottomBinding, where both are LinearLayout.
     */
    public VelsarenPopupdialogFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonLayout,
        @NonNull TextView footText) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.footText = footText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
