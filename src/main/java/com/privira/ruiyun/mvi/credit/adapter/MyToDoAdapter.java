/*
 * Binds one to-do approval entry per row: a status badge, a title built from the applicant name
 * and request type, a short creation date, and the approval node. Each bind writes every one of
 * these views, falling back to fixed or empty text, so a recycled holder never keeps content from
 * an earlier entry. Holders are created with their own inflated binding through the mask
 * constructor.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMyTodoBinding;
import com.privira.ruiyun.mvi.credit.model.MyToDoListEntity;
import com.wuhanyixing.ruiyun.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MyToDoAdapter extends BaseQuickAdapter<MyToDoListEntity, MyToDoAdapter.VH> {

    // 静态内部类 ViewHolder
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMyTodoBinding binding;

        public final ItemMyTodoBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent,
                  ItemMyTodoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // mask 第 2 位为 1 时，使用 inflate 出的默认布局
        public VH(ViewGroup parent, ItemMyTodoBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? ItemMyTodoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }


    @Override
    public void onBindViewHolder(VH holder, int position, MyToDoListEntity item) {
        MyToDoListEntity item1 = item;

        Integer auditStatus;
        boolean pending;
        // Only an audit status of exactly 0 counts as pending; a null item, a null status or any
        // other value, such as 1, shows the handled badge.
        if (item1 != null && (auditStatus = item1.getAuditStatus()) != null && auditStatus == 0) {
            pending = true;
        } else {
            pending = false;
        }

        if (pending) {
            // Text, color and background are set together in both branches so a recycled view
            // switches its whole badge at once.
            holder.getBinding().status.setText((CharSequence)"待处理");
            holder.getBinding().status.setTextColor(Color.parseColor("#1B92FF"));
            holder.getBinding().status.setBackgroundResource(R.drawable.item_home_to_do_type_bg);
        } else {
            holder.getBinding().status.setText((CharSequence)"已处理");
            holder.getBinding().status.setTextColor(Color.parseColor("#69D17B"));
            holder.getBinding().status.setBackgroundResource(R.drawable.item_home_to_do_type_deal_bg);
        }

        Integer applyType;
        boolean matched;
        // Types 1, 2 and 3 each pick a title suffix. Any other type, or a null item or type, clears
        // the title in this bind.
        if (item1 != null && (applyType = item1.getType()) != null && applyType == 1) {
            matched = true;
        } else {
            matched = false;
        }

        String formatText;
        if (matched) {
            // A null user name is concatenated as the text null, so a type-1 entry without a name
            // shows null followed by the suffix.
            holder.getBinding().title.setText((CharSequence)((item1!=null?item1.getUserName():null)+"的积分导入审批"));
        } else {
            if (item1 != null && (applyType = item1.getType()) != null && applyType == 2) {
                matched = true;
            } else {
                matched = false;
            }

            if (matched) {
                holder.getBinding().title.setText((CharSequence)((item1!=null?item1.getUserName():null)+"的积分申诉审批"));
            } else {
                if (item1 != null && (applyType = item1.getType()) != null && applyType == 3) {
                    matched = true;
                } else {
                    matched = false;
                }

                if (matched) {
                    holder.getBinding().title.setText((CharSequence)((item1!=null?item1.getUserName():null)+"的补卡申请"));
                } else {
                    holder.getBinding().title.setText((CharSequence)"");
                }
            }
        }

        try {
            // The creation time is first read with dashes as the date separator and rewritten as
            // month and day only, separated by a dot.
            formatText = DateUtils.helper.convertDateFormat(item1!=null?item1.getCreateTime():null, "yyyy-MM-dd HH:mm:ss", "MM.dd");
            holder.getBinding().time.setText(formatText);
        } catch (Exception e) {
            // This runs only when the first call throws. If this one throws too, the time text is
            // cleared.
            try {
                // The fallback pattern uses dots in the date, so creation times in either dash or
                // dot form are accepted.
                formatText = DateUtils.helper.convertDateFormat(item1!=null?item1.getCreateTime():null, "yyyy.MM.dd HH:mm:ss", "MM.dd");
                holder.getBinding().time.setText(formatText);
            } catch (Exception e1) {
                // 两种格式都无法解析时清空时间
                holder.getBinding().time.setText((CharSequence)"");
            }
        }

        // The label prefix is always written; a null item or a null department appends the text
        // null.
        holder.getBinding().partment.setText((CharSequence)(""+"审批节点："+(item1!=null?item1.getAuditDepartment():null)));

    }

    @Override
    public com.privira.ruiyun.mvi.credit.adapter.MyToDoAdapter.VH onCreateViewHolder(Context content, ViewGroup parent, int viewType) {
        // A null binding with mask 2 makes VH inflate a new ItemMyTodoBinding for each holder.
        return new com.privira.ruiyun.mvi.credit.adapter.MyToDoAdapter.VH(parent, (ItemMyTodoBinding)null, 2, (DefaultConstructorMarker)null);
    }

    public MyToDoAdapter() {
        super();
    }
}
