/*
 * Holds typed references to the location search screen's views: a title bar, a search field with
 * cancel text, and the result list. A subclass finds the views and passes them in, and the
 * constructor stores each one once in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class FragmentSearchLocationListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final RecyclerView locationRecyclerView;

    @NonNull
    public final ClearEditText searchEt;

    @NonNull
    public final TitleBar titleBar;

    public FragmentSearchLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, RecyclerView locationRecyclerView, ClearEditText searchEt,
        TitleBar titleBar) {
        // Passes the observed-field count through so the base class can size its change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.locationRecyclerView = locationRecyclerView;
        this.searchEt = searchEt;
        this.titleBar = titleBar;
    }
}
