/*
 * Keeps references to a navigation view layout under a RelativeLayout root: two text views, an
 * icon, a divider, a middle RelativeLayout and three LinearLayout groups. The constructor sets
 * every field once, and getRoot returns the root.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VelsarenNavigationViewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final ImageView navIcon;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final TextView secondText;

    /**
     * Parameter order carries the meaning here. firstText and secondText share TextView, the
     * compiler cannot tell the three LinearLayout parameters apart, rootView and middleLayout are
     * both RelativeLayout, and dividerView takes any view.
     */
    public VelsarenNavigationViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView firstText,
        @NonNull LinearLayout firstLayout, @NonNull View dividerView, @NonNull RelativeLayout middleLayout,
        @NonNull LinearLayout secondLayout, @NonNull ImageView navIcon, @NonNull LinearLayout thirdLayout,
        @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstLayout = firstLayout;
        this.dividerView = dividerView;
        this.middleLayout = middleLayout;
        this.secondLayout = secondLayout;
        this.navIcon = navIcon;
        this.thirdLayout = thirdLayout;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
