/*
 * Binds rows of an approval-request list. Each row shows an avatar with a placeholder and rounded
 * corners, and a status line whose text and leading icon follow the item's auditResult code. Each
 * holder inflates one ItemApplyDataBinding and keeps it through recycling. onBindViewHolder does
 * not set the header or the tap navigation: bindHeader, openApprovalOnItemClick and itemTextView
 * are separate calls. statusContainer is emptied on every bind, so views added there for an
 * earlier item never carry over to a recycled row.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApplyDataBinding;
import com.privira.ruiyun.mvi.attendance.model.ApplyDataList;
import com.wuhanyixing.ruiyun.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.AppResKt;
import app.util.ScreenUtils;

import visibility.ViewVisibility;

import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;

import app.di2.UserSession;

/**
 * T lets callers bind any subtype of ApplyDataList, but only the ApplyDataList getters are read
 * here.
 */
public class ApplyDataAdapter<T extends ApplyDataList> extends BaseQuickAdapter<T, ApplyDataAdapter.BindingViewHolder> {
    public static final class BindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row binding made once per holder and reused each time the row is recycled.
         */
        public final ItemApplyDataBinding binding;

        public BindingViewHolder(ViewGroup parent, ItemApplyDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * When mask bit 2 is set, the passed binding is ignored and a fresh one is inflated from
         * the parent's context with attachToParent false, so RecyclerView adds the row itself;
         * otherwise the given binding is used as is.
         */
        public BindingViewHolder(ViewGroup viewGroup, ItemApplyDataBinding itemApplyDataBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemApplyDataBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemApplyDataBinding);
        }

        public final ItemApplyDataBinding getBinding() {
            return this.binding;
        }
    }

    public ApplyDataAdapter() {
        super();
    }

    /**
     * Static form of itemTextView that fills in omitted arguments: bit 4 of mask replaces
     * multiLine with false, giving one line. A non-null superMarker is rejected with
     * UnsupportedOperationException before any view is built.
     */
    public static View itemTextView$default(ApplyDataAdapter adapter, boolean withTopMargin, String text, Boolean multiLine, int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemTextView");
        }
        if ((mask & 4) != 0) {
            multiLine = Boolean.FALSE;
        }
        return adapter.itemTextView(withTopMargin, text, multiLine);
    }

    /**
     * Row taps open the approval screen at route with the row's id ("" when it has none);
     * attendance_precess_self is true when the row's staffId equals the login user's code.
     */
    public final void openApprovalOnItemClick(String route) {
        setOnItemClickListener((adapter, view, position) -> {
            ApplyDataList item = (ApplyDataList) adapter.getItem(position);
            String id = item != null ? item.getId() : null;
            GetLoginUserInfoResultParams userInfo = UserSession.INSTANCE.getLoginUserInfo();
            ARouter.getInstance()
                    .build(route)
                    .withString("id", id == null ? "" : id)
                    .withBoolean("attendance_precess_self", Intrinsics.areEqual(item != null ? item.getStaffId() : null, userInfo != null ? userInfo.getCode() : null))
                    .navigation(view.getContext());
        });
    }

    /**
     * The row's title, its time and "由 name 提交".
     */
    public final void bindHeader(BindingViewHolder holder, ApplyDataList item, String time) {
        holder.getBinding().titleTv.setText(item.getProcessTitle());
        holder.getBinding().timeTv.setText(time);
        // A null staffName is joined as the text "null" by string concatenation.
        holder.getBinding().submitterTv.setText("由" + item.getStaffName() + "提交");
    }

    /**
     * Builds a detached text view: multiLine true allows 3 lines, false or null allows 1, and
     * longer text ends in an ellipsis. Size 14 is in sp, the unit TextView.setTextSize(float)
     * uses.
     */
    public final View itemTextView(boolean withTopMargin, String text, Boolean multiLine) {
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        if (Boolean.FALSE.equals(multiLine) || multiLine == null) {
            appCompatTextView.setMaxLines(1);
        } else {
            appCompatTextView.setMaxLines(3);
        }
        appCompatTextView.setEllipsize(TextUtils.TruncateAt.END);
        appCompatTextView.setTextSize(14.0f);
        appCompatTextView.setTextColor(Color.parseColor("#ff989eb4"));
        // Layout params are set only when a top margin is wanted; otherwise the view takes
        // whatever defaults its parent assigns when it is added.
        if (withTopMargin) {
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = ViewVisibility.toPx(4);
            appCompatTextView.setLayoutParams(layoutParams);
        }
        appCompatTextView.setText(text);
        return appCompatTextView;
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(BindingViewHolder holder, int position, T item) {
        Drawable drawableRes;
        // A null item leaves every view of the row as it was.
        if (item != null) {
            RequestOptions options = new RequestOptions();
            // Glide is tied to the item view, so this request follows that view's lifecycle and a
            // later load into the same avatarIcon replaces it. The image is centre-cropped, then
            // rounded with 6 dp converted to pixels.
            RequestManager requestManager = Glide.with(holder.itemView);
            ((RequestBuilder) ((RequestBuilder) requestManager.load("")
                    .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0f))))
                    .placeholder(R.drawable.app_icon_apply_avatar_default)).apply(options).into(holder.getBinding().avatarIcon);
            holder.getBinding().statusContainer.removeAllViews();
            Integer auditResult = item.getAuditResult();
            // Code 0, in review: the reviewer's name followed by "审批中". The name falls back from
            // auditUserName to currentApprove to an empty string, e.g. auditUserName null and
            // currentApprove "X" gives "X审批中".
            if (auditResult != null && auditResult.intValue() == 0) {
                TextView textView = holder.getBinding().statusText;
                StringBuilder builder = new StringBuilder();
                String auditUserName = item.getAuditUserName();
                if (auditUserName == null) {
                    String currentApprove = item.getCurrentApprove();
                    auditUserName = currentApprove == null ? "" : currentApprove;
                }
                builder.append(auditUserName);
                builder.append("审批中");
                textView.setText(builder.toString());
                drawableRes = AppResKt.getDrawableRes(R.drawable.app_icon_apply_review);
                if (drawableRes != null) {
                    // setCompoundDrawables draws within the drawable's own bounds, so they are set
                    // to the intrinsic size first; left at empty bounds the icon would not show.
                    drawableRes.setBounds(0, 0, drawableRes.getIntrinsicWidth(), drawableRes.getIntrinsicHeight());
                    holder.getBinding().statusText.setCompoundDrawables(drawableRes, null, null, null);
                }
                return;
            }
            // Codes 1, 2 and 3 show pass, reject and revoked, each with its own icon. Every branch
            // returns, so only one status is applied per bind.
            if (auditResult != null && auditResult.intValue() == 1) {
                holder.getBinding().statusText.setText("审批通过");
                drawableRes = AppResKt.getDrawableRes(R.drawable.app_icon_apply_pass);
                if (drawableRes != null) {
                    drawableRes.setBounds(0, 0, drawableRes.getIntrinsicWidth(), drawableRes.getIntrinsicHeight());
                    holder.getBinding().statusText.setCompoundDrawables(drawableRes, null, null, null);
                }
                return;
            }
            if (auditResult != null && auditResult.intValue() == 2) {
                holder.getBinding().statusText.setText("审批驳回");
                drawableRes = AppResKt.getDrawableRes(R.drawable.app_icon_apply_reject);
                if (drawableRes != null) {
                    drawableRes.setBounds(0, 0, drawableRes.getIntrinsicWidth(), drawableRes.getIntrinsicHeight());
                    holder.getBinding().statusText.setCompoundDrawables(drawableRes, null, null, null);
                }
                return;
            }
            // Null or any code outside 0–3 clears both text and icon, so a recycled row shows no
            // stale status.
            if (auditResult == null || auditResult.intValue() != 3) {
                holder.getBinding().statusText.setText("");
                holder.getBinding().statusText.setCompoundDrawables(null, null, null, null);
                return;
            }
            holder.getBinding().statusText.setText("已撤销");
            drawableRes = AppResKt.getDrawableRes(R.drawable.app_icon_apply_revoke);
            if (drawableRes != null) {
                drawableRes.setBounds(0, 0, drawableRes.getIntrinsicWidth(), drawableRes.getIntrinsicHeight());
                holder.getBinding().statusText.setCompoundDrawables(drawableRes, null, null, null);
            }
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public BindingViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes every new holder inflate its own row layout.
        return new BindingViewHolder(parent, null, 2, null);
    }
}
