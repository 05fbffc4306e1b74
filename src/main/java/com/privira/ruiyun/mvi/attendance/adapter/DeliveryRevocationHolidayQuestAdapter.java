/*
 * Binds revocation-of-leave rows, one per Holiday item, each with a three-line info text and an
 * approval status made of an icon and a label. onBindViewHolder writes the text and then sets the
 * status. The in-review case is set inline, and the approved case goes through showApproved.
 * HolidayRevocationViewHolder inflates the item layout once and exposes its binding.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemDeliveryRevocationHolidayBinding;
import com.privira.ruiyun.mvi.attendance.model.Holiday;
import com.wuhanyixing.ruiyun.R;

/**
 * 递销假申请---模拟请假申请
 */
public final class DeliveryRevocationHolidayQuestAdapter extends BaseQuickAdapter<Holiday, DeliveryRevocationHolidayQuestAdapter.HolidayRevocationViewHolder> {


    @Override
    public void onBindViewHolder(HolidayRevocationViewHolder holder, int position, @Nullable Holiday holiday) {
        // A null item is not bound, so the recycled row keeps the content of its earlier bind.
        if (holiday != null) {
            // The lines are joined with newline characters, so the info view shows one per line.
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append("请假流程编号: 0909090909090").append("\n");
            infoBuilder.append("请假时长: 8小时").append("\n");
            infoBuilder.append("销假时长: 4小时");
            holder.getBinding().infoText.setText(infoBuilder);
            if ((int) (Math.random() * 2) == 1) {
                // 审批中
                ImageView processState = holder.getBinding().processState;
                processState.setImageResource(R.drawable.app_icon_apply_review);
                holder.getBinding().statusText.setText("审批中");
            }
            else {
                // 审批通过
                showApproved(holder);
            }
        }
    }

    /**
     * 审批通过
     */
    public final void showApproved(HolidayRevocationViewHolder holder) {
        // Sets the icon and the label together, so a recycled row never pairs one state's icon
        // with the other state's text.
        ImageView processState = holder.getBinding().processState;
        processState.setImageResource(R.drawable.app_icon_apply_pass);
        holder.getBinding().statusText.setText("审批通过");
    }

    @Override
    public HolidayRevocationViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new HolidayRevocationViewHolder(parent);
    }


    public static final class HolidayRevocationViewHolder extends RecyclerView.ViewHolder {

        public final ItemDeliveryRevocationHolidayBinding binding;

        public HolidayRevocationViewHolder(ViewGroup parent) {
            // Inflated without attaching, because RecyclerView attaches the row view itself.
            this(parent, ItemDeliveryRevocationHolidayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public HolidayRevocationViewHolder(ViewGroup parent, ItemDeliveryRevocationHolidayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemDeliveryRevocationHolidayBinding getBinding() {
            return this.binding;
        }
    }
}
