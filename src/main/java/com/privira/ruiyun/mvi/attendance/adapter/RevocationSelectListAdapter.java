package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemRevocationRangeSelectBinding;
import com.privira.ruiyun.mvi.attendance.model.CancelDetailData;

import java.util.List;

/**
 * 销假明细选择适配器: the days of a leave request that RevocationSelectDialog offers, each checked
 * while it is in the dialog's selection. Only days with canSelect 1 can be picked.
 */
public final class RevocationSelectListAdapter extends BaseQuickAdapter<CancelDetailData, RevocationSelectListAdapter.SelectViewHolder> {

    /** The dialog's selection; the dialog adds and removes items, this adapter only reads it. */
    public final List<CancelDetailData> selectItems;

    public RevocationSelectListAdapter(List<CancelDetailData> selectItems) {
        this.selectItems = selectItems;
    }

    @Override
    public SelectViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new SelectViewHolder(ItemRevocationRangeSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position, CancelDetailData item) {
        if (item != null) {
            String detail = item.getTimeDetail();
            holder.getBinding().name.setText(detail == null || detail.isEmpty() ? item.getAttendanceDate() : item.getAttendanceDate() + " " + detail);
            // The row takes the tap, so the box only shows the state.
            holder.getBinding().checkBox.setClickable(false);
            holder.getBinding().checkBox.setEnabled(item.getCanSelect() != null && item.getCanSelect() == 1);
            holder.getBinding().checkBox.setChecked(selectItems.contains(item));
        }
    }

    public static final class SelectViewHolder extends RecyclerView.ViewHolder {
        public final ItemRevocationRangeSelectBinding binding;

        public SelectViewHolder(ItemRevocationRangeSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemRevocationRangeSelectBinding getBinding() {
            return binding;
        }
    }
}
