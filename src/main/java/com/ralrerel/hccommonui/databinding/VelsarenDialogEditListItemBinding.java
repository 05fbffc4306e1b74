/*
 * Wraps one item of an editable dialog list, an icon and two text views in a LinearLayout root,
 * and returns that root from getRoot.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenDialogEditListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * firstText and secondText share the TextView type, so nothing but the caller checks their
     * order; the icon comes before both.
     */
    public VelsarenDialogEditListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIcon,
        @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.itemIcon = itemIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
