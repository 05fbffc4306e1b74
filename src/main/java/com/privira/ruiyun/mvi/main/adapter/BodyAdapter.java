/*
 * Lists SelectedItem entries as rows, each showing the item's message text and a check icon that
 * is visible only for selected items. Holders keep no state beyond the binding, so every bind
 * rewrites the whole row.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemBodyBinding;
import com.privira.ruiyun.mvi.attendance.request.SelectedItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import visibility.ViewVisibility;

public class BodyAdapter<T extends SelectedItem> extends BaseQuickAdapter<T, BodyAdapter.VH1> {
    public BodyAdapter() {
        super();
    }

    @Override
    public VH1 onCreateViewHolder(Context context, @NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is ignored; every row uses the same layout.
        return new VH1(parent, (ItemBodyBinding) null, 2, (DefaultConstructorMarker) null);
    }

    @Override
    public void onBindViewHolder(@NonNull VH1 holder, int position, @Nullable T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TextView companyText = holder.getBinding().company;
        // A null item clears the text instead of leaving a recycled row's old message.
        String msg = item != null ? item.getMsg() : null;
        companyText.setText(msg);

        // Only an exact Boolean.TRUE counts as selected; false and a null state both hide the
        // icon. Both branches set the visibility so a recycled row never keeps a stale icon.
        if ((item != null ? Intrinsics.areEqual(item.getSelectedState(), Boolean.TRUE) : false)) {
            holder.getBinding().selectedIcon.setVisibility(ViewVisibility.visible());
        } else {
            holder.getBinding().selectedIcon.setVisibility(ViewVisibility.gone());
        }
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemBodyBinding binding;

        public VH1(@NonNull ViewGroup parent, @NonNull ItemBodyBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // 默认参数：未传入 binding 时自动 inflate
        public VH1(ViewGroup group, ItemBodyBinding binding, int mask, DefaultConstructorMarker marker) {
            // Bit 2 of mask means no binding was passed, so ItemBodyBinding is inflated against
            // the parent without attaching, leaving attachment to RecyclerView.
            this(group, (mask & 2) != 0
                    ? ItemBodyBinding.inflate(LayoutInflater.from(group.getContext()), group, false)
                    : binding);
        }

        @NonNull
        public final ItemBodyBinding getBinding() {
            return this.binding;
        }
    }
}
