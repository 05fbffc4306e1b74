/*
 * Holds typed references to the schedule search screen's views, so callers reach them without
 * lookups: a search field with its cancel text, a pull-to-refresh layout with its classic header,
 * and a list. A subclass finds the views and passes them in, and the constructor stores each one
 * once in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.edittext.ClearEditText;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScheduleSearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final ClassicsHeader header;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ClearEditText searchEt;

    @NonNull
    public final LinearLayout searchWrap;

    public FragmentScheduleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelTv, ClassicsHeader header, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, ClearEditText searchEt, LinearLayout searchWrap) {
        // Passes the observed-field count through so the base class can size its change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchEt = searchEt;
        this.searchWrap = searchWrap;
    }
}
