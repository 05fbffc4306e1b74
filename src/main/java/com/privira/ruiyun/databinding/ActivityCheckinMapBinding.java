/*
 * Abstract holder for the check-in map screen's views: a map view, a status text and a title bar.
 * A subclass supplies each view once through the constructor, the fields are final, and the base
 * class gets the root and field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckinMapBinding extends ViewDataBinding {
    @NonNull
    public final com.baidu.mapapi.map.MapView bmapView;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    public ActivityCheckinMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.baidu.mapapi.map.MapView bmapView
        , TextView statusText
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bmapView = bmapView;
        this.statusText = statusText;
        this.titleBar = titleBar;

    }
}
