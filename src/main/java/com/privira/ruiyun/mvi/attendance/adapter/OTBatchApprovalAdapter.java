/*
 * Binds overtime form beans into rows of a batch approval list. It writes staff name, date, time
 * span, hours, reason and output text, and turns the coded overtime type, settlement type and duty
 * flag into display labels. Each row is created through BatchViewHolder, whose marker constructor
 * inflates the row layout, and onBindViewHolder then fills that holder's binding. The public
 * compact flag, true by default, is read on every getItemCount call, so it decides whether the
 * list shows every item or at most the first two.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemOtBatchApprovalListBinding;
import com.privira.ruiyun.mvi.attendance.model.OTFormBean;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 加班行数展示适配器
 */
public class OTBatchApprovalAdapter<T extends OTFormBean> extends BaseQuickAdapter<T, OTBatchApprovalAdapter.BatchViewHolder> {

    /**
     * When true the list reports at most two items; the field is public and is also reachable
     * through getCompact and setCompact.
     */
    public boolean compact = true;

    @Override
    public int getItemCount(List<? extends T> items) {
        // compact mode shows at most two rows
        if (compact){
            // Caps the count at two: five items report 2, one item reports 1 and an empty list
            // reports 0.
            return items.size() > 2 ? 2 : items.size();
        }else {
            return super.getItemCount(items);
        }
    }

    @Override
    public BatchViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 tells the holder constructor to ignore the null binding and inflate a fresh one
        // from the parent.
        return new BatchViewHolder(parent,null,2,null);
    }

    @Override
    public void onBindViewHolder(BatchViewHolder holder, int position, T bean) {
        if (bean != null){
            holder.getBinding().employeeName.setText(bean.getStaffName());
            holder.getBinding().otDate.setText(bean.getOtDate());
            // Start and end time are joined with a tilde, for example 18:00~20:00.
            holder.getBinding().otTime.setText(bean.getOtStartTime() + "~" +bean.getOtEndTime());
            holder.getBinding().otDuration.setText(bean.getOtHour() + " 小时");

            String otType = "";
            // Codes 1 to 3 label workday, rest-day and holiday overtime, and 4 to 6 their on-duty
            // variants; a null or unknown code leaves the label empty, which also clears any text
            // a reused row held.
            if (bean.getOtType() != null)
            switch (bean.getOtType()){
                case "1":
                    otType = "工作日ot";
                    break;
                case "2":
                    otType = "休息日ot";
                    break;
                case "3":
                    otType = "节假日ot";
                    break;
                case "4":
                    otType = "工作日值班ot";
                    break;
                case "5":
                    otType = "休息日值班ot";
                    break;
                case "6":
                    otType = "节假日值班ot";
                    break;
            }
            holder.getBinding().otType.setText(otType);
            String otSettlementType = "";
            // For settlement type 4 the employee picks the outcome, so a recorded choice of 0 or 1
            // is shown instead of the type label: type 4 with choice 1 shows the OT fee label,
            // while type 4 with a null or other choice falls back to the employee-choice label.
            if ("4".equals(bean.getOtSettlementType())){
                if ((bean.isSettleCompensation() != null && bean.isSettleCompensation() == 0) ||
                        (bean.isSettleCompensation() != null && bean.isSettleCompensation() == 1)){
                    holder.getBinding().otSettlement.setText((
                            bean.isSettleCompensation() == 0 ? "优先调休" : (bean.isSettleCompensation() == 1 ? "结算OT费" : "")
                    ));
                }else {
                    // Inside this branch the type is known to be 4, so only the employee-choice
                    // label can be set here.
                    switch (bean.getOtSettlementType()){
                        case "1":
                            otSettlementType = "优先调休再转OT费";
                            break;
                        case "2":
                            otSettlementType = "转调休";
                            break;
                        case "3":
                            otSettlementType = "结算OT费";
                            break;
                        case "4":
                            otSettlementType = "员工自主选择";
                            break;
                    }
                    holder.getBinding().otSettlement.setText(otSettlementType);
                }
            }else{
                // Any type other than 4 shows its own label whatever the recorded choice; a null
                // type leaves the text empty.
                if (bean.getOtSettlementType() != null)
                switch (bean.getOtSettlementType()){
                    case "1":
                        otSettlementType = "优先调休再转OT费";
                        break;
                    case "2":
                        otSettlementType = "转调休";
                        break;
                    case "3":
                        otSettlementType = "结算OT费";
                        break;
                    case "4":
                        otSettlementType = "员工自主选择";
                        break;
                }
                holder.getBinding().otSettlement.setText(otSettlementType);
            }


            holder.getBinding().otReason.setText(bean.getOtReason());
            // Only a duty flag of exactly 1 shows yes; 0, null or any other value shows no.
            holder.getBinding().otDuty.setText(bean.isOnDuty() != null && bean.isOnDuty() == 1 ? "是" : "否");
            holder.getBinding().otProduce.setText(bean.getOtProduce());
        }
    }

    public static final class BatchViewHolder extends RecyclerView.ViewHolder{

        public final ItemOtBatchApprovalListBinding binding;

        public BatchViewHolder(ViewGroup parent, ItemOtBatchApprovalListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Bit 2 of the mask decides the binding. When it is set, the row layout is inflated from
         * the parent's context without attaching, since the RecyclerView adds the view itself;
         * otherwise the passed binding is used.
         */
        public BatchViewHolder(ViewGroup parent, ItemOtBatchApprovalListBinding itemOtBatchApprovalListBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent,
                    (i & 2) != 0 ? ItemOtBatchApprovalListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : itemOtBatchApprovalListBinding);
        }

        public final ItemOtBatchApprovalListBinding getBinding() {
            return binding;
        }
    }

    public final boolean getCompact() {
        return compact;
    }

    public final void setCompact(boolean compact) {
        this.compact = compact;
    }
}
