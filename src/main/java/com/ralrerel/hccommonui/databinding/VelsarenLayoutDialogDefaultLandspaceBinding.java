/*
 * Holds the views of the landscape default dialog under a RelativeLayout root: two dividers, a
 * body and a side RelativeLayout, a RecyclerView, a footer and a FrameLayout container. The
 * constructor stores each one, and getRoot returns the root.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Shares field names with VelsarenLayoutDialogDefaultBinding, but recyclerList is a plain
 * RecyclerView and there is no containerView. Code relying on either of those cannot target this
 * class.
 */
public final class VelsarenLayoutDialogDefaultLandspaceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RelativeLayout sideLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * rootView, bodyLayout and sideLayout are all RelativeLayout, and both dividers are plain
     * View, so swaps among them compile. The View-typed dividers also accept any of the other
     * views.
     */
    public VelsarenLayoutDialogDefaultLandspaceBinding(@NonNull RelativeLayout rootView,
        @NonNull View firstDivider, @NonNull View secondDivider, @NonNull RelativeLayout bodyLayout,
        @NonNull RecyclerView recyclerList, @NonNull RelativeLayout sideLayout, @NonNull LinearLayout footerLayout,
        @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.bodyLayout = bodyLayout;
        this.recyclerList = recyclerList;
        this.sideLayout = sideLayout;
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
