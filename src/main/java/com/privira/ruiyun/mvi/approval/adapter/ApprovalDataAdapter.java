/*
 * Binds approval list entries into recycled RecyclerView rows through BaseQuickAdapter. Each bind
 * first clears the row's detail container and hides its frame. It then sets the check-box area,
 * the read divider, the start time and the status icon. Next it appends a few short text rows,
 * built either from a built-in form's fields chosen by template type or from the leading entries
 * of a custom field list. createDetailText builds every plain row in code. The frame is shown only
 * for approved leave items started by the user held in UserSession.
 */
package com.privira.ruiyun.mvi.approval.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApprovalDataBinding;
import com.privira.ruiyun.mvi.attendance.model.ApprovalDataList;
import com.privira.ruiyun.mvi.attendance.model.CustomFormField;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.wuhanyixing.ruiyun.R;

import app.util.AppResKt;

import app.di2.UserSession;

import visibility.ViewVisibility;

import java.util.Iterator;
import java.util.Objects;

/**
 * 审批数据列表适配器
 */
public final class ApprovalDataAdapter<list> extends BaseQuickAdapter<ApprovalDataList, ApprovalDataAdapter.ApprovalDataViewHolder> {

    /**
     * Holds the generated binding so bind code reaches the row's views through its fields; the
     * binding's root becomes this holder's itemView.
     */
    public static final class ApprovalDataViewHolder extends RecyclerView.ViewHolder {

        public final ItemApprovalDataBinding binding;

        public ApprovalDataViewHolder(
                ViewGroup parent,
                ItemApprovalDataBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * 使用父布局填充条目布局并创建 [ApprovalDataViewHolder]
         *
         * @param parent 父布局 用于 LayoutInflater 填充布局资源文件
         */
        public ApprovalDataViewHolder(
                ViewGroup parent
        ) {
            // attachToParent is false because RecyclerView attaches item views itself; passing
            // parent still lets the inflated root take layout params from it.
            this(
                    parent,
                    ItemApprovalDataBinding.inflate(
                            LayoutInflater.from(parent.getContext()),
                            parent,
                            false
                    )
            );
        }

        public final ItemApprovalDataBinding getBinding() {
            return binding;
        }
    }

    public ApprovalDataAdapter() {
    }

    /**
     * Runs on every bind, including when a recycled holder is reused for another item, so any view
     * state changed here must be set on every path; a null item leaves the row exactly as it was.
     */
    @Override
    public void onBindViewHolder(ApprovalDataViewHolder holder, int position, ApprovalDataList item) {
        if (item != null) {
            // allVisibilityFlag shows or hides the whole check-box area; when it is hidden, the
            // check-box image is not touched.
            if (item.getAllVisibilityFlag()) {
                holder.getBinding().constraintLayout.setVisibility(ViewVisibility.visible());
                // Objects.equals against true treats a null ifSubProcess as false; sub-process
                // items get the disabled icon whatever their itemVisibilityFlag says.
                if (Objects.equals(item.getIfSubProcess(), true)) {
                    holder.getBinding().secondImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.app_icon_check_box_disable));
                } else {
                    if (item.getItemVisibilityFlag()) {
                        holder.getBinding().secondImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.app_icon_check_box_selected));
                    } else {
                        holder.getBinding().secondImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.app_icon_check_box_unselected));
                    }
                }
            } else {
                holder.getBinding().constraintLayout.setVisibility(ViewVisibility.gone());
            }
            // A recycled holder still holds the rows added on its previous bind, so they are
            // removed before this item's rows are appended.
            holder.getBinding().linearLayout.removeAllViews();
            // The null check comes first because comparing the Integer with 2 unboxes it; null or
            // any value other than 2 hides the divider.
            if (item.getAlreadyRead() != null && item.getAlreadyRead() == 2) {
                holder.getBinding().dividerView.setVisibility(ViewVisibility.visible());
            } else {
                holder.getBinding().dividerView.setVisibility(ViewVisibility.gone());
            }
            holder.getBinding().secondText.setText(item.getStartTime());
            // Status values 1 to 5 each pick their own drawable; null or any other value falls
            // back to the same drawable as 1.
            if (item.getFlowStatus() != null && item.getFlowStatus() == 1) {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_in));
            } else if (item.getFlowStatus() != null && item.getFlowStatus() == 2) {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_pass));
            } else if (item.getFlowStatus() != null && item.getFlowStatus() == 3) {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_reject));
            } else if (item.getFlowStatus() != null && item.getFlowStatus() == 4) {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_revoked));
            } else if (item.getFlowStatus() != null && item.getFlowStatus() == 5) {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_par));
            } else {
                holder.getBinding().firstImage.setImageDrawable(AppResKt.getDrawableRes(com.hyphenate.easeui.R.drawable.app_icon_approval_in));
            }
            Integer templateType = item.getTemplateType();
            // Hidden up front so a recycled row never keeps a visible frame; only the leave branch
            // below can show it again.
            holder.getBinding().frameLayout.setVisibility(View.GONE);
            // 模板类型 1..6 为内置表单，其余为自定义表单
            if (1 <= (templateType != null ? templateType.intValue() : 0) && (templateType != null ? templateType.intValue() : 0) < 7) {
                // The title is null when formFieldMap is null, and then no detail rows are added
                // either.
                holder.getBinding().firstText.setText(item.getFormFieldMap() != null ? item.getFormFieldMap().getTitle() : null);
                if (item.getFormFieldMap() != null) {
                    if (templateType != null && templateType.intValue() == 1) {
                        holder.getBinding().linearLayout.addView(createDetailText(true, "开始时间：" + item.getFormFieldMap().getStartTime()));
                        holder.getBinding().linearLayout.addView(createDetailText(false, "结束时间：" + item.getFormFieldMap().getEndTime()));
                        holder.getBinding().linearLayout.addView(createDetailText(false, "请假原因：" + (item.getFormFieldMap().getLeaveReason() != null ? item.getFormFieldMap().getLeaveReason() : "")));
                        // The frame shows only for status 2 when the start user code equals the
                        // logged-in user's code. With no login info, the non-null startUserCode is
                        // compared with null and the test fails.
                        if (item.getFlowStatus() != null && item.getFlowStatus() == 2 && item.getStartUserCode() != null) {
                            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
                            if (Objects.equals(item.getStartUserCode(), userInfo != null ? userInfo.getCode() : null)) {
                                holder.getBinding().frameLayout.setVisibility(View.VISIBLE);
                                // Returning skips the hide on the next line, which would otherwise
                                // undo the VISIBLE just set; no further work follows in this bind.
                                return;
                            }
                        }
                        holder.getBinding().frameLayout.setVisibility(View.GONE);
                    } else if (templateType != null && templateType.intValue() == 2) {
                        holder.getBinding().linearLayout.addView(createDetailText(true, "补卡时间：" + item.getFormFieldMap().getReissueTime()));
                        // The reissue reason uses a separate inflated label/value layout, not
                        // createDetailText, so no top margin is set on it here.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_approval_data_option, null);
                        ((TextView) view.findViewById(R.id.approval_option)).setText("补卡理由：");
                        ((TextView) view.findViewById(R.id.approval_option_value)).setText(String.valueOf(item.getFormFieldMap().getReissueReasons()));
                        holder.getBinding().linearLayout.addView(view);
                    } else if (templateType != null && templateType.intValue() == 3) {
                        // formType is compared as a string. "2" shows department, department head
                        // and applied duration. Any other value, including null, shows start time,
                        // duration and reason.
                        if (Objects.equals(item.getFormFieldMap().getFormType(), "2")) {
                            holder.getBinding().linearLayout.addView(createDetailText(true, "加班部门：" + item.getFormFieldMap().getOtDepartment()));
                            holder.getBinding().linearLayout.addView(createDetailText(true, "部门负责人：" + item.getFormFieldMap().getHeadDepartment()));
                            holder.getBinding().linearLayout.addView(createDetailText(false, "申请加班时长（H）：" + item.getFormFieldMap().getOtApplyDuration()));
                        } else {
                            holder.getBinding().linearLayout.addView(createDetailText(true, "开始时间：" + item.getFormFieldMap().getStartTime()));
                            // Value and unit are joined with no separator, so a duration of 2 with
                            // unit "h" shows as OT时长：2h.
                            holder.getBinding().linearLayout.addView(createDetailText(true, "OT时长：" + item.getFormFieldMap().getDurationValue() + item.getFormFieldMap().getUnit()));
                            holder.getBinding().linearLayout.addView(createDetailText(false, "OT原因：" + (item.getFormFieldMap().getReason() != null ? item.getFormFieldMap().getReason() : "")));
                        }
                    } else if (templateType != null && templateType.intValue() == 4) {
                        holder.getBinding().linearLayout.addView(createDetailText(true, "开始时间：" + item.getFormFieldMap().getStartTime()));
                        holder.getBinding().linearLayout.addView(createDetailText(true, "外出时长：" + item.getFormFieldMap().getDurationValue() + item.getFormFieldMap().getUnit()));
                        holder.getBinding().linearLayout.addView(createDetailText(false, "外出事由：" + (item.getFormFieldMap().getReason() != null ? item.getFormFieldMap().getReason() : "")));
                    } else if (templateType != null && templateType.intValue() == 5) {
                        holder.getBinding().linearLayout.addView(createDetailText(true, "开始时间：" + item.getFormFieldMap().getStartTime()));
                        holder.getBinding().linearLayout.addView(createDetailText(true, "结束时间：" + item.getFormFieldMap().getEndTime()));
                        if (item.getFormFieldMap() != null) {
                            // The third row depends on formType: "2" shows the destination, "3"
                            // adds no third row, and anything else, including null, shows the
                            // reason.
                            if (Objects.equals(item.getFormFieldMap().getFormType(), "2")) {
                                holder.getBinding().linearLayout.addView(createDetailText(false, "目的地：" + item.getFormFieldMap().getDestination()));
                            } else if (!Objects.equals(item.getFormFieldMap().getFormType(), "3")) {
                                holder.getBinding().linearLayout.addView(createDetailText(false, "出差事由：" + (item.getFormFieldMap().getReason() != null ? item.getFormFieldMap().getReason() : "")));
                            }
                        } else {
                            holder.getBinding().linearLayout.addView(createDetailText(false, "出差事由：" + (item.getFormFieldMap().getReason() != null ? item.getFormFieldMap().getReason() : "")));
                        }
                    }
                }
            } else {
                String title = "";
                // The title falls back to an empty string when the list is null or empty, or when
                // the first field or its value is null; the first field only titles the row.
                if (item.getCustomFormFieldMap() != null && !item.getCustomFormFieldMap().isEmpty()) {
                    CustomFormField firstField = item.getCustomFormFieldMap().get(0);
                    if (firstField != null && firstField.getValue() != null) {
                        title = firstField.getValue();
                    }
                }
                holder.getBinding().firstText.setText(title);
                if (item.getCustomFormFieldMap() != null && !item.getCustomFormFieldMap().isEmpty()) {
                    int index = 0;
                    Iterator<CustomFormField> iterator = item.getCustomFormFieldMap().iterator();
                    while (iterator.hasNext()) {
                        // Example: with five fields, fields 1 and 2 become rows with a top margin
                        // and field 3 a row without one, while field 0 only titles the row and
                        // field 4 is not shown.
                        CustomFormField customFormField = iterator.next();

                        // 第 2、3 个字段带上边距，第 4 个字段不带，其余不显示
                        if (index >= 1 && index < 3) {
                            holder.getBinding().linearLayout.addView(createDetailText(true, customFormField.getKey() + "：" + customFormField.getValue()));
                        }

                        if (index == 3) {
                            holder.getBinding().linearLayout.addView(createDetailText(false, customFormField.getKey() + "：" + customFormField.getValue()));
                        }
                        ++index;
                    }
                }
            }
        }
    }

    /**
     * Builds one plain detail row: at most three lines, cut with an ellipsis at the end, in 14 sp
     * text of a fixed opaque color.
     */
    public final View createDetailText(boolean withTopMargin, String text) {
        TextView view = new AppCompatTextView(this.getContext());
        view.setMaxLines(3);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(14.0F);
        view.setTextColor(Color.parseColor("#ff989eb4"));
        // Without the margin no params are set here, so the parent's default params apply on
        // addView and the row sits with no top gap.
        if (withTopMargin) {
            // The rows go into a LinearLayoutCompat, which keeps margins only from its own LayoutParams.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 4 dp gap is converted to pixels so it scales with screen density.
            layoutParams.topMargin = ViewVisibility.dpToPx(4);
            view.setLayoutParams(layoutParams);
        }

        view.setText(text);
        return view;
    }

    /**
     * viewType is ignored, so every row uses the same item layout.
     */
    @Override
    public ApprovalDataViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ApprovalDataViewHolder(parent);
    }

}
