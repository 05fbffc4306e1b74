/*
 * Abstract holder for a file preview screen: a zoomable image view from the
 * subsampling-scale-image-view library and a title bar. A subclass constructor sets each once and
 * the fields are final thereafter.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityCommonFilepreivewBinding extends ViewDataBinding {
    @NonNull
    public final SubsamplingScaleImageView img;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    public ActivityCommonFilepreivewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SubsamplingScaleImageView img
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.titleBar = titleBar;

    }
}
