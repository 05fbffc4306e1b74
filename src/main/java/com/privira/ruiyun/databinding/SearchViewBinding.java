/*
 * Wraps a layout whose root is a RelativeLayout and exposes only that root; no child views are
 * looked up.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    private SearchViewBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Throws NullPointerException with the message rootView for null input, and ClassCastException
     * if the view is not a RelativeLayout.
     */
    @NonNull
    public static SearchViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SearchViewBinding((RelativeLayout) rootView);
    }
}
