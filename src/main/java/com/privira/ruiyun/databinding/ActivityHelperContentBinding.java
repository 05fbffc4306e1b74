/*
 * Keeps final references to a SubsamplingScaleImageView, a NestedScrollView and a title bar, set
 * once in the constructor after ViewDataBinding receives the binding component, root and field
 * count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityHelperContentBinding extends ViewDataBinding {

    @NonNull
    public final SubsamplingScaleImageView scaleImage;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Arguments follow field order, scaleImage then scrollContent then titleBar, and each is
     * stored as given.
     */
    public ActivityHelperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           @NonNull SubsamplingScaleImageView scaleImage,
                                           @NonNull NestedScrollView scrollContent, @NonNull TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImage = scaleImage;
        this.scrollContent = scrollContent;
        this.titleBar = titleBar;
    }
}
