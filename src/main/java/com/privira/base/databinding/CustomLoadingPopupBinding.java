/*
 * Binding for a popup: a LinearLayout root with a ProgressBar, an ImageView and a TextView, held
 * as final fields set once by the constructor; getRoot returns the root typed as LinearLayout.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomLoadingPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as ProgressBar, not ImageView, so image calls such as setImageResource are not
     * available on it.
     */
    @NonNull
    public final ProgressBar loadingImageview;
    @NonNull
    public final ImageView loadingIconImageview;
    @NonNull
    public final TextView loadingMsgText;

    private CustomLoadingPopupBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loadingImageview, @NonNull ImageView loadingIconImageview, @NonNull TextView loadingMsgText) {
        this.rootView = rootView;
        this.loadingImageview = loadingImageview;
        this.loadingIconImageview = loadingIconImageview;
        this.loadingMsgText = loadingMsgText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
