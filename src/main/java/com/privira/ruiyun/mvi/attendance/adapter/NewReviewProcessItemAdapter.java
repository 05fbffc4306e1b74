/*
 * Renders an application's approval process, one row per DetailDTO with the approver's avatar,
 * name, staff id, optional opinion, and a status icon plus text. onBindViewHolder fills the main
 * row, empties the row's forward container, and then hands the item to bindTransferApproval. That
 * method walks the chain of transfer details and appends one forward row per link. Status values
 * map to icons the same way in both methods, and a missing or zero status leaves the description
 * blank. The shared Calendar supplies the year used to shorten finish times in main rows.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppManager;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApplyNewReviewProcessItemBinding;
import com.privira.ruiyun.databinding.ItemApplyNewReviewProcessItemForwardBinding;
import com.privira.ruiyun.mvi.attendance.model.DetailDTO;
import com.privira.ruiyun.mvi.attendance.model.EnumType;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.request.RequestOptions;

import java.util.Calendar;

import visibility.ViewVisibility;

/**
 * apply review process
 */
public final class NewReviewProcessItemAdapter extends BaseQuickAdapter<DetailDTO, NewReviewProcessItemAdapter.ReviewProcessViewHolder> {

    /**
     * Created once with the adapter and never updated, so the year read in each bind is the year
     * when the adapter was built, not when the row is bound.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * The caller must empty forwardWrap first, because each call only appends rows there. One call
     * handles one link: it reads dto's transfer detail, adds a forward row for it, then recurses
     * on that detail. A chain A→B→C therefore yields rows for B and then C, and recursion stops at
     * the first detail with no transfer.
     */
    public final void bindTransferApproval(ReviewProcessViewHolder holder, DetailDTO dto) {
        if (dto != null) {
            DetailDTO transferApprovalDetail = dto.getTransferApprovalDetail();
            // The forward row below is inflated with attachToParent true, so it is added to
            // forwardWrap at once, after any rows from earlier links.
            if (transferApprovalDetail != null) {
                // 转发处理
                ItemApplyNewReviewProcessItemForwardBinding forwardBinding = ItemApplyNewReviewProcessItemForwardBinding.inflate(
                        LayoutInflater.from(holder.itemView.getContext()), holder.getBinding().forwardWrap, true);
                RequestOptions options = new RequestOptions();
                // Uses the same avatar treatment as the main row: centre-crop, 6 dp rounded
                // corners, and the default avatar while the image loads.
                Glide.with(holder.itemView)
                        .load(transferApprovalDetail.getAvatar())
                        .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)))
                        .placeholder(R.drawable.app_icon_apply_avatar_default)
                        .apply(options)
                        .into(forwardBinding.icon);
                forwardBinding.name.setText(transferApprovalDetail.getUserName());
                forwardBinding.station.setText(transferApprovalDetail.getStaffId());
                forwardBinding.station.setVisibility(ViewVisibility.visible());
                CharSequence approvalOpinions = transferApprovalDetail.getApprovalOpinions();
                // A null or empty opinion hides the remark, so no blank line takes space.
                if (approvalOpinions == null || approvalOpinions.length() == 0) {
                    forwardBinding.remark.setVisibility(View.GONE);
                } else {
                    forwardBinding.remark.setVisibility(View.VISIBLE);
                    forwardBinding.remark.setText(String.valueOf(transferApprovalDetail.getApprovalOpinions()));
                }
                // status icon reset
                forwardBinding.statusIcon.setImageResource(0);
                forwardBinding.status.setTextColor(Color.parseColor("#333D46"));
                EnumType activityStatus = transferApprovalDetail.getActivityStatus();
                String desc = activityStatus != null ? activityStatus.getDesc() : null;
                // 无状态或状态值为 0 时不展示描述
                if (activityStatus == null || (activityStatus.getValue() != null && activityStatus.getValue() == 0)) {
                    desc = "";
                }
                // Values 1, 2 and 3 pick the reviewing, agree and reject icons. Values 12 and 13
                // pick the add-step icon, and 14 picks the forward icon. A null value and any
                // other value clear the icon.
                Integer value = activityStatus != null ? activityStatus.getValue() : null;
                if (value != null && value == 1) {
                    forwardBinding.statusIcon.setImageResource(R.drawable.app_icon_process_reviewing);
                } else if (value != null && value == 2) {
                    forwardBinding.statusIcon.setImageResource(R.drawable.app_icon_process_agree);
                } else if (value != null && value == 3) {
                    forwardBinding.statusIcon.setImageResource(R.drawable.app_icon_process_reject);
                } else if (value != null && (value == 12 || value == 13)) {
                    forwardBinding.statusIcon.setImageResource(R.drawable.app_icon_process_addstep);
                } else if (value != null && value == 14) {
                    forwardBinding.statusIcon.setImageResource(R.drawable.app_icon_process_forward);
                } else {
                    forwardBinding.statusIcon.setImageResource(0);
                }
                // Here the finish time is shown in full, without removing the year, and a null
                // time becomes empty text.
                String finishTime = transferApprovalDetail.getFinishTime();
                forwardBinding.status.setText(desc + " " + (finishTime != null ? finishTime : ""));
                // bind transfer
                bindTransferApproval(holder, dto.getTransferApprovalDetail());
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(ReviewProcessViewHolder holder, int position, @Nullable DetailDTO item) {
        // A null item is not bound, so the recycled row keeps its earlier content.
        if (item != null) {
            // bind data
            RequestOptions options = new RequestOptions();
            Glide.with(holder.itemView)
                    .load(item.getAvatar())
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)))
                    .placeholder(R.drawable.app_icon_apply_avatar_default)
                    .apply(options)
                    .into(holder.getBinding().icon);
            holder.getBinding().name.setText(item.getUserName());
            holder.getBinding().station.setText(item.getStaffId());
            holder.getBinding().station.setVisibility(ViewVisibility.visible());
            CharSequence approvalOpinions = item.getApprovalOpinions();
            if (approvalOpinions == null || approvalOpinions.length() == 0) {
                holder.getBinding().remark.setVisibility(View.GONE);
            } else {
                holder.getBinding().remark.setVisibility(View.VISIBLE);
                holder.getBinding().remark.setText(String.valueOf(item.getApprovalOpinions()));
            }
            // status icon reset
            holder.getBinding().statusIcon.setImageResource(0);
            holder.getBinding().status.setTextColor(Color.parseColor("#333D46"));
            EnumType activityStatus = item.getActivityStatus();
            // desc keeps the status's own description unless the status is absent or its value is
            // 0; both of those cases blank it below.
            String desc = activityStatus != null ? activityStatus.getDesc() : null;
            // 无状态或状态值为 0 时不展示描述
            if (activityStatus == null || (activityStatus.getValue() != null && activityStatus.getValue() == 0)) {
                desc = "";
            }
            Integer value = activityStatus != null ? activityStatus.getValue() : null;
            // Uses the same value-to-icon mapping as bindTransferApproval.
            if (value != null && value == 1) {
                holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_reviewing);
            } else if (value != null && value == 2) {
                holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_agree);
            } else if (value != null && value == 3) {
                holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_reject);
            } else if (value != null && (value == 12 || value == 13)) {
                holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_addstep);
            } else if (value != null && value == 14) {
                holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_forward);
            } else {
                holder.getBinding().statusIcon.setImageResource(0);
            }
            // 当年的完成时间不展示年份
            int year = calendar.get(Calendar.YEAR);
            String finishTime = item.getFinishTime();
            // A null finish time becomes empty text, so startsWith below cannot throw.
            if (finishTime == null) {
                finishTime = "";
            }
            // If the time begins with the current year and a dash, every occurrence of that
            // year-and-dash text is removed; for year Y, "Y-MM-DD hh:mm" becomes "MM-DD hh:mm". A
            // time from any other year is shown unchanged.
            String time = finishTime.startsWith(year + "-") ? finishTime.replace(year + "-", "") : finishTime;
            holder.getBinding().status.setText(desc + " " + time);
            // This clearing is required because bindTransferApproval only appends. Without it, a
            // recycled holder would keep the forward rows of the item it showed before.
            holder.getBinding().forwardWrap.removeAllViews();
            // bind transfer
            bindTransferApproval(holder, item);
        }
    }

    @Override
    public ReviewProcessViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ReviewProcessViewHolder(parent);
    }

    /**
     * Holds the main row's binding, whose forwardWrap container receives the forward rows.
     */
    public static final class ReviewProcessViewHolder extends RecyclerView.ViewHolder {

        public final ItemApplyNewReviewProcessItemBinding binding;

        public ReviewProcessViewHolder(ViewGroup parent) {
            // Inflated detached, because RecyclerView attaches the row view itself.
            this(parent, ItemApplyNewReviewProcessItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public ReviewProcessViewHolder(ViewGroup parent, ItemApplyNewReviewProcessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemApplyNewReviewProcessItemBinding getBinding() {
            return this.binding;
        }
    }
}
