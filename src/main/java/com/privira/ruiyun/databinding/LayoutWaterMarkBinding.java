/*
 * View binding whose root is itself a WaterMarkView and which also holds a second WaterMarkView
 * from the same layout. getRoot returns the first, so the two watermark views are reached
 * separately through rootView and secondWaterMark.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.aurelion.x.ui.view.watermark.WaterMarkView;

public final class LayoutWaterMarkBinding implements ViewBinding {
    @NonNull
    public final WaterMarkView rootView;
    @NonNull
    public final WaterMarkView secondWaterMark;

    private LayoutWaterMarkBinding(@NonNull WaterMarkView rootView, @NonNull WaterMarkView secondWaterMark) {
        this.rootView = rootView;
        this.secondWaterMark = secondWaterMark;
    }

    @NonNull
    @Override
    public WaterMarkView getRoot() {
        return rootView;
    }


}
