/*
 * Binds audit entries into rows, one AuditListEntity per row. Each row shows the user and time,
 * plus a status label and icon when a status exists. A content block holds the remark and the
 * signed integral change, and it is hidden when both are absent.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.view.View;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemComplaintProgressBinding;
import com.privira.ruiyun.mvi.credit.model.AuditListEntity;
import com.wuhanyixing.ruiyun.R;


import java.util.ArrayList;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegralComplaintProgressAdapter extends BaseQuickAdapter<AuditListEntity, IntegralComplaintProgressAdapter.VH> {
    /**
     * Labels indexed by audit status: 0 pending review, 1 passed, 2 not passed.
     */
    public final ArrayList<String> auditStatusLabels = CollectionsKt.arrayListOf(new String[]{"待审核", "已通过", "审核不通过"});

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemComplaintProgressBinding binding;

        public VH(ViewGroup viewGroup, ItemComplaintProgressBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public VH(ViewGroup viewGroup, ItemComplaintProgressBinding itemComplaintProgressBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ItemComplaintProgressBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemComplaintProgressBinding);
        }

        public final ItemComplaintProgressBinding getBinding() {
            return this.binding;
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new VH(parent, null, 2, null);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, AuditListEntity item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The user's string form has its square brackets removed, so a value printing as [a, b]
        // shows as a, b.
        holder.getBinding().userName.setText(StringsKt.replace(StringsKt.replace(String.valueOf(item != null ? item.getUser() : null), "[", "", false), "]", "", false));
        // 8 is View.GONE and 0 is View.VISIBLE: the status label is shown only when a status is
        // present.
        holder.getBinding().status.setVisibility((item != null ? item.getAuditStatus() : null) == null ? 8 : 0);
        Integer audit = item != null ? item.getAuditStatus() : null;
        if (audit != null) {
            int it = audit.intValue();
            // The status must be 0, 1 or 2, since it indexes the three labels directly.
            holder.getBinding().status.setText(this.auditStatusLabels.get(it));
            // Status 2 is drawn in red, any other status in the dark default colour.
            holder.getBinding().status.setTextColor(Color.parseColor(it == 2 ? "#FF5E5E" : "#041627"));
        }
        // A missing status shows the unselected icon, and any status shows the selected one.
        holder.getBinding().statusIcon.setBackgroundResource((item != null ? item.getAuditStatus() : null) == null ? R.drawable.ic_complaint_pro_unselected : R.drawable.ic_complaint_pro_selected);
        holder.getBinding().userTime.setText(item != null ? item.getAuditTime() : null);
        boolean remarkHasContent = true;
        boolean hasRemark = false;
        String remarkText = item != null ? item.getRemark() : null;
        if (remarkText != null && remarkText.length() > 0) {
            hasRemark = true;
        }
        // With no non-empty remark and no integral change, the whole content block is hidden and
        // binding stops here.
        if (!hasRemark && (item != null ? item.getIntegralChange() : null) == null) {
            holder.getBinding().content.setVisibility(View.GONE);
            return;
        }
        holder.getBinding().content.setVisibility(View.VISIBLE);
        // The score title is visible only when an integral change exists.
        holder.getBinding().scoreTitle.setVisibility((item != null ? item.getIntegralChange() : null) == null ? 8 : 0);
        TextView textView = holder.getBinding().contentDesc;
        String remark = item != null ? item.getRemark() : null;
        if (!(remark != null && remark.length() > 0)) {
            remarkHasContent = false;
        }
        // The remark line shows only for a non-empty remark, though its text is set either way.
        textView.setVisibility(remarkHasContent ? 0 : 8);
        holder.getBinding().contentDesc.setText("审批意见:" + (item != null ? item.getRemark() : null));
        String change = item != null ? item.getIntegralChange() : null;
        if (change != null) {
            // All plus and minus signs are stripped, then one sign is put back: minus if the
            // original had any, else plus. So "-3" stays "-3", while "5" and "+5" both become
            // "+5".
            String strTrim = StringsKt.replace(StringsKt.replace(change, "+", "", false), "-", "", false);
            TextView textView2 = holder.getBinding().scoreNum;
            StringBuilder sb = new StringBuilder();
            sb.append(StringsKt.contains(change, "-", false) ? '-' : '+');
            sb.append(strTrim);
            textView2.setText(sb.toString());
        }
    }
}
