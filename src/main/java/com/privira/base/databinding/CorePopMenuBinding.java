/*
 * Binding holding a FrameLayout root and a ListView, both fixed at construction; getRoot returns
 * the root typed as FrameLayout.
 */
package com.privira.base.databinding;

import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CorePopMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ListView lvList;

    private CorePopMenuBinding(@NonNull FrameLayout rootView, @NonNull ListView lvList) {
        this.rootView = rootView;
        this.lvList = lvList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
