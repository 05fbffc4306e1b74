/*
 * Binds approval-flow entries into list rows. Each row shows the AuditUser's avatar, name with
 * staff id, post, audit time and optional opinion, plus a status label whose icon and colour come
 * from the audit result code. Rows come from ReviewViewHolder, whose marker constructor inflates
 * the row layout. onBindViewHolder resets and refills the binding on every bind because holders
 * are reused across positions.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApplyReviewProcessItemBinding;
import com.privira.ruiyun.mvi.attendance.model.AuditUser;
import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.ScreenUtils;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 审批流程
 */
public final class ReviewProcessItemAdapter extends BaseQuickAdapter<AuditUser, ReviewProcessItemAdapter.ReviewViewHolder> {

    @Override
    public ReviewViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes the holder inflate its own binding, so the null argument is never used.
        return new ReviewViewHolder(parent,null,2,null);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position, AuditUser item) {
        if (item != null){
            RequestOptions options = new RequestOptions();
            // Loads the avatar centre-cropped, with corners rounded by 6dp converted to pixels;
            // the placeholder drawable fills the icon until the image arrives, and missing user
            // info passes a null URL.
            com.bumptech.glide.Glide.with(holder.itemView)
                    .load(item.getUserInfo() == null ? null : item.getUserInfo().getHeadImgUrl())
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(),6f)))
                    .placeholder(R.drawable.app_icon_apply_avatar_default)
                    .apply(options)
                    .into(holder.getBinding().icon);
            String name = item.getUserInfo() == null ? null : item.getUserInfo().getStaffName();

            // A non-empty staff id is appended in parentheses: name Li with id 1001 gives
            // Li(1001), a null name with that id gives (1001), and a null or empty id leaves the
            // name unchanged.
            String staffId = item.getUserInfo() == null ? null : item.getUserInfo().getStaffId();
            if (staffId != null && staffId.length() != 0){
                name = (name == null ? "" : name) + "(" + staffId + ")";
            }

            holder.getBinding().name.setText(name);
            holder.getBinding().station.setText(item.getUserInfo() == null ? null : item.getUserInfo().getPostName());
            holder.getBinding().date.setText(item.getAuditTime());
            // An empty or null opinion hides the remark; the other branch sets it visible again,
            // since a reused row may have hidden it.
            if (item.getAuditOpinion() == null || item.getAuditOpinion().length() == 0){
                holder.getBinding().remark.setVisibility(View.GONE);
            }else{
                holder.getBinding().remark.setVisibility(View.VISIBLE);
                holder.getBinding().remark.setText(String.valueOf(item.getAuditOpinion()));
            }

            //重置状态icon
            holder.getBinding().statusIcon.setImageResource(0);
            // Codes 3 to 13 below set only the text, so this reset, together with clearing the
            // icon just above, keeps a reused row from showing the previous entry's icon or reject
            // colour.
            holder.binding.status.setTextColor(Color.parseColor("#333D46"));

            Integer auditResult = item.getAuditResult();
            // a missing result falls through to the empty status
            switch (auditResult == null ? -1 : auditResult){
                case 0:
                    holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_reviewing);
                    holder.getBinding().status.setText("审批中");
                    holder.binding.status.setTextColor(Color.parseColor("#333D46"));
                    break;
                case 1:
                    holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_agree);
                    holder.getBinding().status.setText("已同意");
                    holder.binding.status.setTextColor(Color.parseColor("#333D46"));
                    break;
                case 2:
                    holder.getBinding().statusIcon.setImageResource(R.drawable.app_icon_process_reject);
                    holder.getBinding().status.setText("已驳回");
                    holder.binding.status.setTextColor(Color.parseColor("#FF5E5E"));
                    break;
                case 3:
                    holder.getBinding().status.setText("已撤销");
                    break;
                case 4:
                    holder.getBinding().status.setText("通过后撤销");
                    break;
                case 5:
                    holder.getBinding().status.setText("退回");
                    break;
                case 6:
                    holder.getBinding().status.setText("已抄送");
                    break;
                case 7:
                    holder.getBinding().status.setText("加签");
                    break;
                case 8:
                    holder.getBinding().status.setText("审核人撤销");
                    break;
                case 9:
                    holder.getBinding().status.setText("系统自动驳回");
                    break;
                case 10:
                    holder.getBinding().status.setText("系统自动撤销");
                    break;
                case 11:
                    holder.getBinding().status.setText("已加签");
                    break;
                case 12:
                    holder.getBinding().status.setText("已同意并加签");
                    break;
                case 13:
                    holder.getBinding().status.setText("已转审");
                    break;
                // Clears both icon and text so an unknown or missing result shows nothing.
                default:
                    holder.getBinding().statusIcon.setImageResource(0);
                    holder.getBinding().status.setText("");
                    break;
            }

        }
    }

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder{

        public final ItemApplyReviewProcessItemBinding binding;


        public ReviewViewHolder(ViewGroup parent, ItemApplyReviewProcessItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Bit 2 of the mask selects inflating the row layout from the parent's context, unattached
         * for the RecyclerView to add; without it the passed binding is used.
         */
        public ReviewViewHolder(ViewGroup parent, ItemApplyReviewProcessItemBinding rejectBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent,(i & 2) != 0? ItemApplyReviewProcessItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),parent,false):rejectBinding);
        }

        public final ItemApplyReviewProcessItemBinding getBinding() {
            return binding;
        }
    }
}
