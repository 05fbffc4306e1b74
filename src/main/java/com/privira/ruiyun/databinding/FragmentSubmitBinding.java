/*
 * Holds typed references to the submit list screen: a list inside a pull-to-refresh layout, plus
 * the binding of an included approval item layout. A subclass supplies them to the constructor,
 * which stores each in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSubmitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A nested binding, not a view; its views are reached through it.
     */
    @NonNull
    public final ItemApproval4Binding approvalItemBinding;

    public FragmentSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
        ItemApproval4Binding approvalItemBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.approvalItemBinding = approvalItemBinding;
    }
}
