/*
 * Abstract holder for a document list screen: a tab layout above a ViewPager2, a title bar, a
 * divider view and the binding of an included search layout. Subclasses supply each one once
 * through the constructor in the order shown, and the fields are final.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDocumentListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * A nested binding, not a view; the search layout's own views are reached through it.
     */
    @NonNull
    public final SearchViewBinding searchView;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final View divider;

    public ActivityDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , SearchViewBinding searchView
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.divider = divider;

    }
}
