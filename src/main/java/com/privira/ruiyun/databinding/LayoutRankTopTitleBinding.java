/*
 * View binding that wraps only the root LinearLayout of the rank top-title layout; getRoot returns
 * that same instance, and no child views are exposed.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutRankTopTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private LayoutRankTopTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
