/*
 * Adds a single header row above the contacts list, holding a search box and shortcut entries for
 * my customers, add customer and a group store screen. Every bind wires each entry to an ARouter
 * path and navigates with the clicked view's context. The bound item value is never read.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.databinding.ItemHeaderBookBinding;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BookRcHeaderAdapter extends BaseSingleItemAdapter<Object, BookRcHeaderAdapter.VH> {
    public boolean editMode;

    @Override
    public void onBindViewHolder(@NonNull BookRcHeaderAdapter.VH holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Listeners are set with setOnClickListener on every bind, so a rebind replaces the
        // previous handlers instead of adding more.
        holder.getBinding().myCustomerLayout.setOnClickListener((View it) -> {
            ARouter.getInstance().build("/im/my_customer").navigation(it.getContext());
        });

        holder.getBinding().addCustomerLayout.setOnClickListener((View it) -> {
            ARouter.getInstance().build("/im/add_customer").navigation(it.getContext());
        });
        holder.getBinding().searchViewBinding.getRoot().setOnClickListener((View it) -> {
            ARouter.getInstance().build("/im/search_contact").navigation(it.getContext());
        });
        holder.getBinding().groupStoreLayout.setOnClickListener((View it) -> {
            // This route uses the /App group while the other three use /im, so ARouter resolves it
            // from a different route group.
            ARouter.getInstance().build("/App/group_store").navigation(it.getContext());
        });
    }

    @NonNull
    @Override
    public BookRcHeaderAdapter.VH onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated from the parent's context with attachToParent false; RecyclerView attaches the
        // view itself.
        ItemHeaderBookBinding binding = ItemHeaderBookBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The Kotlin null assertion throws if inflate ever returns null, naming the call in its
        // message.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");

        return new BookRcHeaderAdapter.VH(binding);
    }

    public BookRcHeaderAdapter() {
        super();
    }

    public final void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemHeaderBookBinding binding;

        @NonNull
        public final ItemHeaderBookBinding getBinding() {
            return this.binding;
        }

        public VH(@NonNull ItemHeaderBookBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
