/*
 * Binds a list of ApplyType items into rows of a RecyclerView. Each row shows the item's name and
 * has a divider under it, except the last row. Each row's views come from a
 * DialogAttendanceApplyItemBinding held by the VH holder, which inflates it from the parent's
 * context when onCreateViewHolder creates it.
 */
package com.privira.ruiyun.mvi.attendance.view;

import app.ui.helper.ApplyType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.DialogAttendanceApplyItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyAdapter extends BaseQuickAdapter<ApplyType, ApplyAdapter.VH> {

    @Override
    public void onBindViewHolder(VH holder, int position, ApplyType applyType) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item leaves the name text empty, since a TextView shows null text as empty.
        holder.getBinding().applyNameView.setText(applyType != null ? applyType.getName() : null);
        // the last item has no divider below it
        if (position == getItems().size() -1) {
            // Both branches are needed because recycled holders
            // can arrive in either state.
            holder.getBinding().dividerLine.setVisibility(View.GONE);
        } else {
            holder.getBinding().dividerLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate its own row binding from the parent's context, and the null
        // binding argument is then ignored.
        return new VH(parent, null, 2, null);
    }

    /**
     * Holds the row binding, and uses the binding's root as the row's item view.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final DialogAttendanceApplyItemBinding binding;

        public VH(ViewGroup parent, DialogAttendanceApplyItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        // bit 2 of the mask set: inflate a new binding into the parent
        public VH(ViewGroup parent, DialogAttendanceApplyItemBinding dialogAttendanceApplyItemBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Inflation passes attachToRoot false because RecyclerView attaches row views itself.
            this(parent, (i & 2) != 0 ? DialogAttendanceApplyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : dialogAttendanceApplyItemBinding);
        }

        public final DialogAttendanceApplyItemBinding getBinding() {
            return this.binding;
        }
    }
}
