/*
 * Holds final, non-null references to a loading layout whose top-level view is a RelativeLayout:
 * two more RelativeLayouts, a TextView and an ImageView. The public constructor stores each once
 * in the order given, and getRoot returns the outer RelativeLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiGlobalLoadingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView globalLoadingTv;

    @NonNull
    public final ImageView loadingIv;

    /**
     * rootView, contentLayout and rlGlobalLoading are all RelativeLayouts, so only the
     * constructor's argument order keeps the outer view and the two inner layouts in their right
     * fields.
     */
    @NonNull
    public final RelativeLayout rlGlobalLoading;

    public VelsarenComuiGlobalLoadingBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout contentLayout,
                                            @NonNull TextView globalLoadingTv,
                                            @NonNull ImageView loadingIv,
                                            @NonNull RelativeLayout rlGlobalLoading) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.globalLoadingTv = globalLoadingTv;
        this.loadingIv = loadingIv;
        this.rlGlobalLoading = rlGlobalLoading;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
