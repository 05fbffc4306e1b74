/*
 * Binding holding a RelativeLayout root and a FrameLayout child named fill, both assigned once in
 * the constructor; getRoot returns the root with its RelativeLayout type.
 */
package com.privira.base.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout fill;

    private EmptyVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fill) {
        this.rootView = rootView;
        this.fill = fill;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
