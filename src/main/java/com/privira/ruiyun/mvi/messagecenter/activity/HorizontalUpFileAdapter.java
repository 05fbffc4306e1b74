/*
 * Shows attachments as a horizontal row of cards, each with a file-type icon and a file name.
 * Binding picks the displayed name from the attachment or its url and asks FileIconHelper for a
 * drawable matching that name. It then loads the drawable with Glide using a center crop and 4dp
 * rounded corners. Holders inflate their own binding when none is supplied.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMessageFileHorizontalBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;

import app.util.AppManager;
import app.util.FileIconHelper;
import app.util.FileUtils;
import app.util.ScreenUtils;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalUpFileAdapter extends BaseQuickAdapter<Attachment, HorizontalUpFileAdapter.VH1> {

    public static final class VH1 extends RecyclerView.ViewHolder {

        public final ItemMessageFileHorizontalBinding binding;

        /**
         * The parent is only checked here; the other constructor uses it to inflate the binding.
         */
        public VH1(ViewGroup parent, ItemMessageFileHorizontalBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Bit 2 of mask means no binding was supplied, so one is inflated from the parent's
         * context without attaching it; otherwise the given binding is used.
         */
        public VH1(ViewGroup viewGroup, ItemMessageFileHorizontalBinding itemMessageFileHorizontalBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ItemMessageFileHorizontalBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemMessageFileHorizontalBinding);
        }

        public final ItemMessageFileHorizontalBinding getBinding() {
            return this.binding;
        }
    }

    public HorizontalUpFileAdapter() {
        super();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(VH1 holder, int position, Attachment attachment) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        String fileFullUrl;
        // A missing attachment or url becomes an empty string, so Uri.parse always receives a
        // non-null input.
        if (attachment == null || (fileFullUrl = attachment.getFileFullUrl()) == null) {
            fileFullUrl = "";
        }
        String url = Uri.parse(fileFullUrl).toString();
        Intrinsics.checkNotNullExpressionValue(url, "parse(entity?.fileFullUrl ?: \"\").toString()");
        String fileName = null;
        String attachmentName = attachment != null ? attachment.getFileName() : null;
        // fall back to the name taken from the url when the attachment has none
        if (attachmentName == null || attachmentName.length() == 0) {
            // This branch is also taken when the attachment itself is null, since attachmentName
            // is then null.
            fileName = FileUtils.getFileNameFromPath(url);
        } else if (attachment != null) {
            fileName = attachment.getFileName();
        }
        Drawable drawable = FileIconHelper.getFileIcon(fileName);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // the radius is 4dp converted to pixels.
        BaseRequestOptions transformed = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0F)));
        Intrinsics.checkNotNullExpressionValue(transformed, "RequestOptions().transfo\u2026)\n            )\n        )");
        RequestOptions options = (RequestOptions) transformed;
        // into replaces any earlier Glide load on the same ImageView, so a recycled holder does
        // not show the previous file's icon.
        Glide.with(holder.itemView).load(drawable).apply(options).into(holder.getBinding().ivFileIcon);
        holder.getBinding().tvFileName.setText(fileName);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing null with mask 2 makes the holder inflate a fresh binding.
        return new VH1(parent, null, 2, null);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public int getItemCount(List<? extends Attachment> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return items.size();
    }
}
