/*
 * Bundles the views of a dialog container layout: six LinearLayout sections, a RelativeLayout body
 * and a PopupDialogContainerView under a RelativeLayout root. Each field is public and final and
 * is set once in the constructor, and getRoot returns the root.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.PopupDialogContainerView;

public final class VelsarenLayoutDialogDefaultContainerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final RelativeLayout bodyLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final PopupDialogContainerView containerView;

    /**
     * Six parameters share the LinearLayout type, and rootView and bodyLayout share
     * RelativeLayout, so the compiler catches none of their reorderings. Each argument must line
     * up with its field, from firstLayout through sixthLayout, with bodyLayout right after
     * secondLayout.
     */
    public VelsarenLayoutDialogDefaultContainerBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull RelativeLayout bodyLayout,
        @NonNull LinearLayout thirdLayout, @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout,
        @NonNull LinearLayout sixthLayout, @NonNull PopupDialogContainerView containerView) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.bodyLayout = bodyLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
