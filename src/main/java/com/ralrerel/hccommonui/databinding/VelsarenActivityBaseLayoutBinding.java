/*
 * Holds two RelativeLayout references for a base activity layout: the top-level view, returned by
 * getRoot, and an inner content layout. The public constructor stores both once, and both fields
 * are final and marked non-null.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenActivityBaseLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutContent;

    public VelsarenActivityBaseLayoutBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout layoutContent) {
        this.rootView = rootView;
        this.layoutContent = layoutContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
