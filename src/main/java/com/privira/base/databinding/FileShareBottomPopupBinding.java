/*
 * Binding for a bottom popup: a LinearLayout root and a RecyclerView list, both fixed at
 * construction, with getRoot returning the root typed as LinearLayout.
 */
package com.privira.base.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FileShareBottomPopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvList;

    private FileShareBottomPopupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
