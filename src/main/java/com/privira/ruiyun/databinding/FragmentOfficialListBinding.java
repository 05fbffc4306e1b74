/*
 * Declares the views of a list layout with two pull-to-refresh containers, each with its own
 * classic header, footer and recycler view. It also holds an empty-state container and a shadow
 * layout. The subclass resolves all ten views and hands them to the constructor, which stores them
 * in final fields for callers to use directly.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentOfficialListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat emptyView;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ClassicsFooter recFooter;
    @NonNull
    public final ClassicsHeader recHeader;
    @NonNull
    public final SmartRefreshLayout recRefreshLayout;
    /**
     * recShadow is a second recycler view, separate from recyclerView.
     */
    @NonNull
    public final RecyclerView recShadow;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ShadowRelativeLayout shadowLayout;

    /**
     * The ten views arrive in declared field order. recyclerView and recShadow share a type, so
     * swapping those two arguments would still compile.
     */
    public FragmentOfficialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat emptyView
        , ClassicsFooter footer
        , ClassicsHeader header
        , RecyclerView recyclerView
        , ClassicsFooter recFooter
        , ClassicsHeader recHeader
        , SmartRefreshLayout recRefreshLayout
        , RecyclerView recShadow
        , SmartRefreshLayout refreshLayout
        , ShadowRelativeLayout shadowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.footer = footer;
        this.header = header;
        this.recyclerView = recyclerView;
        this.recFooter = recFooter;
        this.recHeader = recHeader;
        this.recRefreshLayout = recRefreshLayout;
        this.recShadow = recShadow;
        this.refreshLayout = refreshLayout;
        this.shadowLayout = shadowLayout;
    }
}
