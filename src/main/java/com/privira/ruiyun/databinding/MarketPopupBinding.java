/*
 * View binding for a market popup layout. It holds a ConstraintLayout root with a title text, a
 * content LinearLayout, a RelativeLayout bottom bar, a NestedScrollView container, confirm and
 * cancel texts, and a close icon. The private constructor receives every view at once and stores
 * each in a final field, so callers reach each part of the popup through this object and attach it
 * with getRoot.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class MarketPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView cancelText;

    /**
     * Three TextView parameters sit at different positions, so only argument order keeps title,
     * confirm and cancel from being swapped.
     */
    private MarketPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout, @NonNull RelativeLayout bottomBar,
            @NonNull NestedScrollView scrollContainer, @NonNull TextView confirmText,
            @NonNull ImageView closeIcon, @NonNull TextView cancelText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bottomBar = bottomBar;
        this.scrollContainer = scrollContainer;
        this.confirmText = confirmText;
        this.closeIcon = closeIcon;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
