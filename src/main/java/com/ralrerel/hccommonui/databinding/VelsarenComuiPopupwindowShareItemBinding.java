package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenComuiPopupwindowShareItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ImageView shareIcon;

    /**
     * Text comes before icon here, the reverse of VelsarenDialogEditListItemBinding. The types
     * differ, so a swap is caught by the compiler.
     */
    public VelsarenComuiPopupwindowShareItemBinding(@NonNull LinearLayout rootView, @NonNull TextView shareText,
        @NonNull ImageView shareIcon) {
        this.rootView = rootView;
        this.shareText = shareText;
        this.shareIcon = shareIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
