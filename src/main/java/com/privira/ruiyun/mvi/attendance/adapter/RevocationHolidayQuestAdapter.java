/*
 * Binds Holiday items into leave-revocation rows, writing a summary text, a process-state image
 * and a selection-state image into each row's binding. Rows are created through HolidayViewHolder,
 * whose marker constructor inflates the layout, and markApproved is the shared step that switches
 * a row to the approved look.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemRevocationHolidayBinding;
import com.privira.ruiyun.mvi.attendance.model.Holiday;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 撤销请假适配器
 */
public final class RevocationHolidayQuestAdapter extends BaseQuickAdapter<Holiday, RevocationHolidayQuestAdapter.HolidayViewHolder> {

    @Override
    public HolidayViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its own binding.
        return new HolidayViewHolder(parent,null,2,null);
    }

    @Override
    public void onBindViewHolder(HolidayViewHolder holder, int position, Holiday item) {
        // A null item leaves the row untouched, so it keeps whatever a reused holder last showed.
        if (item == null){
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("请假类型: 事假").append("\n")
                .append("开始时间: 2022.12.05 09:09:09").append("\n")
                .append("结束时间: 2022.12.06 09:09:09");
        holder.getBinding().submitterMsg.setText(builder);

        if ((int) (Math.random() * 2) == 1){
            holder.getBinding().processState.setImageResource(R.drawable.app_icon_apply_review);
        }else {
            markApproved(holder);
        }

        if ((int) (Math.random() * 2) == 1){
            holder.getBinding().selectedState.setImageResource(R.drawable.app_icon_check_box_selected);
        }else {
            holder.getBinding().selectedState.setImageResource(R.drawable.app_icon_check_box_unselected);
        }
    }

    /**
     * Sets both the pass icon and the approved text, so the two always change together.
     */
    public final void markApproved(HolidayViewHolder holder) {
        holder.getBinding().processState.setImageResource(R.drawable.app_icon_apply_pass);
        holder.getBinding().currentProcess.setText("审批通过");
    }

    public static final class HolidayViewHolder extends RecyclerView.ViewHolder{
        public final ItemRevocationHolidayBinding binding;

        public HolidayViewHolder(ViewGroup parent, ItemRevocationHolidayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Bit 2 of the mask inflates the layout from the parent's context, unattached for the
         * RecyclerView to add; otherwise the given binding is kept.
         */
        public HolidayViewHolder(ViewGroup parent, ItemRevocationHolidayBinding binding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent,(i & 2) != 0 ? ItemRevocationHolidayBinding.inflate(
                    LayoutInflater.from(parent.getContext()),parent,false):binding);
        }

        public final ItemRevocationHolidayBinding getBinding() {
            return binding;
        }
    }

}
