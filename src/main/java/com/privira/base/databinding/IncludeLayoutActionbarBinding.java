/*
 * Binding holding a RelativeLayout root with the ivBack ImageView and two TextViews, tvRight and
 * tvTitle, all set once in the constructor; getRoot returns the root typed as RelativeLayout.
 */
package com.privira.base.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeLayoutActionbarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;

    private IncludeLayoutActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
