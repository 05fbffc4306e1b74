/*
 * Binding for a list row: a LinearLayout root with a CheckView, an ImageView and a TextView, all
 * set once in the constructor and exposed as public final fields.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.CheckView;

public final class CustomBottomListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CheckView cvCheck;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView titleText;

    private CustomBottomListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckView cvCheck, @NonNull ImageView ivIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cvCheck = cvCheck;
        this.ivIcon = ivIcon;
        this.titleText = titleText;
    }

    /**
     * Returns the same LinearLayout given as rootView; the row's child views are reached through
     * the public fields instead.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
