/*
 * Keeps a typed reference to the easy capture screen's title bar, set once by the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEasyCaptureBinding extends ViewDataBinding {

    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    public ActivityEasyCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        // The observed-field count goes to the parent; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
    }

}
