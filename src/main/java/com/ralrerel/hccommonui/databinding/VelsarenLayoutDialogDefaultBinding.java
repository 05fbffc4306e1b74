/*
 * Holds the views of a default popup dialog under a RelativeLayout root: a header, a body with a
 * MaxHeightRecyclerView, a footer, a divider and a PopupDialogContainerView. The constructor
 * stores each view it is given, and getRoot returns the root as a RelativeLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.MaxHeightRecyclerView;
import com.huawei.hwmcommonui.ui.view.PopupDialogContainerView;

/**
 * Unlike VelsarenLayoutDialogDefaultLandspaceBinding, recyclerList here is a MaxHeightRecyclerView,
 * so callers reach that subtype without casting.
 */
public final class VelsarenLayoutDialogDefaultBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final MaxHeightRecyclerView recyclerList;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final PopupDialogContainerView containerView;

    /**
     * rootView and bodyLayout are both RelativeLayout, and headerLayout and footerLayout are both
     * LinearLayout, so either pair swapped still compiles. dividerView, typed as View, accepts any
     * of them.
     */
    public VelsarenLayoutDialogDefaultBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
        @NonNull LinearLayout headerLayout, @NonNull RelativeLayout bodyLayout,
        @NonNull MaxHeightRecyclerView recyclerList, @NonNull LinearLayout footerLayout,
        @NonNull PopupDialogContainerView containerView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.recyclerList = recyclerList;
        this.footerLayout = footerLayout;
        this.containerView = containerView;
    }

    /**
     * This returns rootView, not containerView, so code that wants the container must read that
     * field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
