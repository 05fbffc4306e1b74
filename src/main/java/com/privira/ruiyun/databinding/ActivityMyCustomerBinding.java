/*
 * Holds the customer-list screen's views, including an empty-state group and the binding of an
 * included search view. The constructor hands the root and field count to ViewDataBinding and then
 * assigns each view once.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMyCustomerBinding extends ViewDataBinding {
    @NonNull
    public final Button emptyButton;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    /**
     * A nested binding object rather than a view; the subclass builds it with
     * SearchViewBinding.bind and passes null when the search view was not found.
     */
    @NonNull
    public final SearchViewBinding searchView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShadowRelativeLayout shadowLayout;

    /**
     * Arguments are stored in the same-named fields in the given order, with no null checks.
     */
    public ActivityMyCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button emptyButton, ImageView emptyImage, TextView emptyText, SearchViewBinding searchView
        , TitleBar titleBar, ShadowRelativeLayout shadowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyButton = emptyButton;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.shadowLayout = shadowLayout;
    }


}
