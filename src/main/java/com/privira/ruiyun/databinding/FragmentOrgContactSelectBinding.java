/*
 * Declares the views of a contact-selection layout: a recycler view, a title bar, a shadow layout
 * and a nested search-view binding. The search view is held as its own SearchViewBinding rather
 * than as a raw view, so its inner views are reached through that object.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class FragmentOrgContactSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView bookRecyclerView;
    @NonNull
    public final SearchViewBinding searchView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ShadowRelativeLayout shadowLayout;

    /**
     * Views come in declared field order.
     */
    public FragmentOrgContactSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bookRecyclerView
        , SearchViewBinding searchView
        , TitleBar titleBar
        , ShadowRelativeLayout shadowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookRecyclerView = bookRecyclerView;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.shadowLayout = shadowLayout;
    }
}
