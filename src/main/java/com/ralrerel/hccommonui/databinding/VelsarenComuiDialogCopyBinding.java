/*
 * Holds final, non-null references to a copy dialog layout: its top-level LinearLayout, an
 * ImageView, two TextViews and an inner LinearLayout field named roomNumberTv. The public
 * constructor stores each once in the order given, and getRoot returns the outer LinearLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialogCopyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final TextView copyNumber;

    @NonNull
    public final TextView roomNumberTitle;

    /**
     * Despite its name, roomNumberTv is typed as a LinearLayout, not a TextView, so text methods
     * cannot be called on it directly.
     */
    @NonNull
    public final LinearLayout roomNumberTv;

    public VelsarenComuiDialogCopyBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView copyIcon,
                                         @NonNull TextView copyNumber,
                                         @NonNull TextView roomNumberTitle,
                                         @NonNull LinearLayout roomNumberTv) {
        this.rootView = rootView;
        this.copyIcon = copyIcon;
        this.copyNumber = copyNumber;
        this.roomNumberTitle = roomNumberTitle;
        this.roomNumberTv = roomNumberTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
