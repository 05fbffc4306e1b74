/*
 * The layout's top-level view is itself a TextView, returned by getRoot, and tipTv is a second
 * TextView field. The public constructor stores both once as final, non-null fields.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenCommonuiNewFeatureRedTipBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tipTv;

    public VelsarenCommonuiNewFeatureRedTipBinding(@NonNull TextView rootView,
                                                  @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.tipTv = tipTv;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }
}
