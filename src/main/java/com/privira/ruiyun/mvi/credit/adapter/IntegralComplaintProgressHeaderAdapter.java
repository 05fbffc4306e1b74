/*
 * Builds the header card for a complaint about a score change. The card has two data sources: the
 * bound IntegralDetailListEntity supplies the title, score, time and user fields, and a separately
 * set ComplaintProgressEntity supplies the reason, pictures, attachments and audit result.
 * createImageView and createFileView build the picture thumbnails and file rows, and both forward
 * clicks to the FileClickListener. setComplaintProgress stores the progress entity and forces a
 * full rebind. Until it is called, the progress-dependent parts bind as empty or hidden.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.databinding.ItemHeaderIntegralComplaintBinding;
import com.privira.ruiyun.mvi.credit.model.AuditListEntity;
import com.privira.ruiyun.mvi.credit.model.ComplaintProgressEntity;
import com.privira.ruiyun.mvi.credit.model.FileEntity;
import com.privira.ruiyun.mvi.credit.model.IntegralDetailListEntity;
import com.wuhanyixing.ruiyun.R;


import app.image3.ImageLoader;

import kotlin.Unit;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import app.credit.listener.FileClickListener;

import app.util.ScreenUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntegralComplaintProgressHeaderAdapter extends BaseSingleItemAdapter<IntegralDetailListEntity, IntegralComplaintProgressHeaderAdapter.VH> {
    /**
     * Decides whether the user-info block is shown, which is fixed per holder at creation, and
     * what the reason-time line shows, which is checked at each bind.
     */
    public boolean showCc;
    /**
     * Null until setComplaintProgress runs; every read in onBindViewHolder guards against that.
     */
    public ComplaintProgressEntity complaintProgress;
    /**
     * Read at click time rather than when the view is built, so a listener set after binding still
     * receives clicks.
     */
    public FileClickListener listener;

    public IntegralComplaintProgressHeaderAdapter() {
        // Passes mask 1, which makes the next constructor use false for showCc.
        this(false, 1, null);
    }

    // Default-argument constructor: bit 0 of mask selects false for showCc.
    public IntegralComplaintProgressHeaderAdapter(boolean showCc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showCc);
    }

    public IntegralComplaintProgressHeaderAdapter(boolean showCc) {
        super(null);
        this.showCc = showCc;
    }

    public final ImageView createImageView(final FileEntity item) {
        ImageView imageView = new ImageView(getContext());
        // Each thumbnail is a 60dp square with a 12dp top margin, converted to pixels for the
        // current screen density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(getContext(),60),ScreenUtils.dpToPx(getContext(),60));
        layoutParams.setMargins(0,ScreenUtils.dpToPx(getContext(),12),0,0);
        imageView.setLayoutParams(layoutParams);
        // Glide center-crops the image to the square and then rounds its corners by 4dp.
        RequestBuilder apply = com.bumptech.glide.Glide.with(getContext()).load(item.getUrl())
                .transform(new CenterCrop(),
                    new RoundedCorners(ScreenUtils.dpToPx(getContext(), 4)));
        apply.into(imageView);
        imageView.setOnClickListener((view)->{
            // With no listener set, a tap does nothing.
            if (listener != null) {
                listener.onFileClick(item,view);
            }
        });
        return imageView;
    }

    public final View createFileView(final FileEntity item){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_file, null);
        // The URL is split on "/" so that its last segment can serve as the file name when the
        // entity has none, e.g. "a/b/report.xlsx" gives "report.xlsx".
        List<String> parts = StringsKt.split(item.getUrl(), new String[]{"/"}, false, 0);
        TextView tvFileName = view.findViewById(R.id.file_name_tv);
        ImageView icon = view.findViewById(R.id.file_icon_iv);

        String fileName = item.getFileName();
        if (fileName == null) {
            fileName = parts.get(parts.size() - 1);
        }
        tvFileName.setText(fileName);

        // 根据文件类型设置图标
        if (StringsKt.endsWith(fileName, ".doc", true) || StringsKt.endsWith(fileName, ".docx", true)) {
            icon.setBackgroundResource(R.drawable.ic_doc); // 设置 Word 文档图标
        } else if (StringsKt.endsWith(fileName, ".xls", true) || StringsKt.endsWith(fileName, ".xlsx", true)) {
            icon.setBackgroundResource(R.drawable.ic_excel); // 设置 Excel 文档图标
        } else {
            icon.setBackgroundResource(R.drawable.ic_pdf); // 设置 PDF 文档图标
        }

        view.setOnClickListener((listener1)->{
            if (listener != null) {
                listener.onFileClick(item,listener1);
            }
        });
        return view;

    }

    @Override
    public void onBindViewHolder(VH VH, IntegralDetailListEntity scores) {
        Intrinsics.checkNotNullParameter(VH, "holder");
        VH.getBinding().itemIntegralTitle.setText(scores != null ? scores.getScoringItem() : null);
        VH.getBinding().itemIntegralTime.setText(scores != null? scores.getCreateTime():null);
        if (scores != null) {
            String integral = scores.getIntegralChange();
            if (!(integral == null)) {
                // Any "-" in the value makes the sign negative, otherwise "+", and all + and -
                // characters are then stripped: "-5" becomes "-5", "3" becomes "+3", "+3" stays
                // "+3".
                VH.getBinding().itemIntegralScore.setText((StringsKt.contains(integral, "-", false) ? "-" : "+") + StringsKt.replace(StringsKt.replace(integral, "+", "", false),"-", "",false));
            }
        }
        VH.getBinding().itemIntegralDetail.setText(scores != null? scores.getDataSource():null);
        VH.getBinding().itemIntegralMonth.setText("归属" + (scores != null? scores.getMonth() : null)  + '月');

        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(getContext()).load(scores != null? scores.getImageUrl():null);
        // The image is center-cropped with 18-unit rounded corners, and the default user icon is
        // shown if loading fails.
        RequestOptions placeholder = new RequestOptions().centerCrop().transform(new ImageLoader.RoundedCornersTransformation(getContext(),18)).error(R.drawable.app_icon_user_icon_default);
        request.apply(placeholder).into(VH.getBinding().itemComplaintHeaderIcon);
        VH.getBinding().itemComplaintHeaderUserName.setText(scores != null ? scores.getUserName():null);
        VH.getBinding().itemComplaintHeaderPart.setText(scores != null? scores.getDepartmentAllInfo():null);
        VH.getBinding().itemComplaintHeaderReasonTitle.setText(complaintProgress != null ? complaintProgress.getComplaintReason():null);

        // With showCc the line shows the record's create time in a dark color. Otherwise it shows
        // a fixed grey note saying points change automatically once the department approves.
        if (showCc) {
            VH.getBinding().itemComplaintHeaderReasonTime.setText(scores != null?scores.getCreateTime():null);
            VH.getBinding().itemComplaintHeaderReasonTime.setTextColor(Color.parseColor("#333D46"));
        } else {
            VH.getBinding().itemComplaintHeaderReasonTime.setText("申诉提交后由职能部门审批，审批通过后则自动增减积分");
            VH.getBinding().itemComplaintHeaderReasonTime.setTextColor(Color.parseColor("#989EB4"));
        }

        ArrayList<FileEntity> imgUrl = complaintProgress != null? complaintProgress.getPictureUrl():null;
        if (imgUrl != null && !imgUrl.isEmpty()) {
            // The picture container is cleared before the thumbnails are added, so rebinding after
            // setComplaintProgress does not stack duplicates.
            VH.getBinding().itemComplaintHeaderReasonFl.removeAllViews();
            VH.getBinding().itemComplaintHeaderReasonFl.setVisibility(View.VISIBLE);
            Collection destination  = new ArrayList(CollectionsKt.collectionSizeOrDefault(imgUrl, 10));
            for (FileEntity item : imgUrl){
                ImageView imageView = this.createImageView(item);
                VH.getBinding().itemComplaintHeaderReasonFl.addView(imageView);
                destination.add(Unit.INSTANCE);
            }
        } else {
            // The picture area is hidden both when progress is unset and when the picture list is
            // null or empty.
            VH.getBinding().itemComplaintHeaderReasonFl.setVisibility(View.GONE);
        }

        ArrayList<FileEntity> fileUrl = complaintProgress != null? complaintProgress.getFileUrl():null;
        if (fileUrl != null && !fileUrl.isEmpty()) {
            // The file list is cleared for the same reason as the pictures, but it is the outer
            // appendix block whose visibility toggles.
            VH.getBinding().itemComplaintHeaderAppendixFile.removeAllViews();
            VH.getBinding().itemComplaintHeaderAppendix.setVisibility(View.VISIBLE);
            Collection destination  = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileUrl, 10));
            for (FileEntity item : fileUrl) {
                View fileView = this.createFileView(item);
                VH.getBinding().itemComplaintHeaderAppendixFile.addView(fileView);
                destination.add(Unit.INSTANCE);
            }
        } else {
            VH.getBinding().itemComplaintHeaderAppendix.setVisibility(View.GONE);
        }

        ArrayList<AuditListEntity> list = complaintProgress != null? complaintProgress.getAuditList():null;
        // Only the last audit entry decides the outcome; a null or empty list counts as not
        // passed.
        AuditListEntity lastAudit = (list == null || list.isEmpty() ? null : list.get(list.size() - 1));
        Integer auditStatus = lastAudit != null ? lastAudit.getAuditStatus() : null;
        // Only status 1 shows the pass panel; null or any other value hides it.
        if (auditStatus == null || auditStatus != 1) {
            VH.getBinding().itemComplaintHeaderPass.setVisibility(View.GONE);
        } else {
            VH.getBinding().itemComplaintHeaderPass.setVisibility(View.VISIBLE);
            // Reaching this branch means the list is non-empty. The status comes from the last
            // entry, but the granted amount comes from the first entry, using the same sign rule
            // as the score above.
            AuditListEntity firstAudit = list.get(0);

            String ratios = firstAudit.getIntegralChange();
            if (ratios != null) {
                VH.getBinding().itemComplaintHeaderPassNum.setText((StringsKt.contains(ratios, "-", false) ? "-" : "+") + StringsKt.replace(StringsKt.replace(ratios, "+", "", false),"-", "",false));
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHeaderIntegralComplaintBinding inflate = ItemHeaderIntegralComplaintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …rent, false\n            )");
        // Visibility of the user info is fixed here from showCc at creation time, so changing
        // showCc afterwards affects only holders created later.
        inflate.itemComplaintHeaderUserInfo.setVisibility(showCc ? View.VISIBLE:View.GONE);

        return new VH(inflate);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setComplaintProgress(ComplaintProgressEntity complaintProgress) {
        Intrinsics.checkNotNullParameter(complaintProgress, "data");
        this.complaintProgress = complaintProgress;
        // A full notify is used because this entity is not the adapter's item, so there is no
        // item-level change to report.
        this.notifyDataSetChanged();
    }

    public final void setListener(FileClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemHeaderIntegralComplaintBinding binding;

        public VH(ItemHeaderIntegralComplaintBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemHeaderIntegralComplaintBinding getBinding() {
            return binding;
        }
    }

}
