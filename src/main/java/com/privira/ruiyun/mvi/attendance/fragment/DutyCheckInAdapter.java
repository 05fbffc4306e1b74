/*
 * Adapter that shows plain strings, one row per string, each inflated from the duty check-in item
 * layout and written into its textView.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemDutyCheckInBinding;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DutyCheckInAdapter extends BaseQuickAdapter<String, DutyCheckInAdapter.VH> {

    @Override
    public DutyCheckInAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes VH inflate a new binding from the parent's context, which is why null can
        // be passed.
        return new DutyCheckInAdapter.VH(parent,  null, 2, (DefaultConstructorMarker)null);

    }

    @Override
    public void onBindViewHolder(DutyCheckInAdapter.VH holder, int position, String text) {
        // Recycled rows are rebound here; setText overwrites the previous string, and a null
        // string shows as empty.
        holder.getBinding().textView.setText(text);

    }

    public DutyCheckInAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemDutyCheckInBinding binding;

        // inflates the binding when none was passed in
        public VH(ViewGroup parent, ItemDutyCheckInBinding binding, int mask, DefaultConstructorMarker marker) {
            // Inflated unattached, because RecyclerView attaches item views itself.
            this(parent, (mask & 2) != 0 ? ItemDutyCheckInBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);

        }

        public VH( ViewGroup parent,  ItemDutyCheckInBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        public final ItemDutyCheckInBinding getBinding() {
            return this.binding;
        }
    }
}
