/*
 * Lists each leave type with its quota figures: the type name, and a summary of total, used,
 * in-use, remaining and expired quota. The quota unit code on the Vacation item picks the unit
 * word, which is appended to every figure. HolidayQueryViewHolder inflates the row once and keeps
 * its binding for reuse.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemHolidayQueryBinding;
import com.privira.ruiyun.mvi.attendance.model.Vacation;

/**
 * 请假类型查询 adapter
 */
public final class HolidayQueryAdapter extends BaseQuickAdapter<Vacation, HolidayQueryAdapter.HolidayQueryViewHolder> {



    @Override
    public void onBindViewHolder(HolidayQueryViewHolder holder, int position, @Nullable Vacation vacationLimit) {
        if (vacationLimit != null) {
            holder.getBinding().nameText.setText(vacationLimit.getVacationName());

            // Unit code 1 gives 小时 and 2 gives 天. A null code or any other code gives no unit,
            // which leaves bare numbers.
            String unit = "";
            Integer quotaUnit = vacationLimit.getQuotaUnit();
            // The null check comes first, so the Integer is never unboxed when it is absent.
            if (quotaUnit != null && quotaUnit == 1) {
                unit = "小时";
            } else if (quotaUnit != null && quotaUnit == 2) {
                unit = "天";
            }
            // Example: with code 2 and figures 10, 2, 1, 7, 0 the text reads
            // 总计10天、已使用2天、使用中1天、剩余7天、失效0天. Only the last figure has no trailing separator.
            StringBuilder valueBuilder = new StringBuilder();
            valueBuilder.append("总计").append(vacationLimit.getTotalQuota()).append(unit).append("、");
            valueBuilder.append("已使用").append(vacationLimit.getUsedQuota()).append(unit).append("、");
            valueBuilder.append("使用中").append(vacationLimit.getInUseQuota()).append(unit).append("、");
            valueBuilder.append("剩余").append(vacationLimit.getRemainingQuota()).append(unit).append("、");
            valueBuilder.append("失效").append(vacationLimit.getExpiredQuota()).append(unit);
            holder.getBinding().valueText.setText(valueBuilder.toString());

        }
    }

    @Override
    public HolidayQueryViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new HolidayQueryViewHolder(parent);
    }


    public static final class HolidayQueryViewHolder extends RecyclerView.ViewHolder {

        public final ItemHolidayQueryBinding binding;

        public HolidayQueryViewHolder(ViewGroup parent) {
            // Inflated detached, because RecyclerView attaches the row view itself.
            this(parent, ItemHolidayQueryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public HolidayQueryViewHolder(ViewGroup parent, ItemHolidayQueryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemHolidayQueryBinding getBinding() {
            return this.binding;
        }
    }
}
