/*
 * Lists the files attached to a meeting, each with a name, an icon chosen by file type and, unless
 * read-only, a button to drop the file. Each bind takes the file name from the full URL and maps
 * its extension to a category through FileUtils to pick an icon. Image files load the URL itself
 * as a rounded preview with the icon as placeholder, while other files load only the icon. The
 * clear button removes the entity through the base adapter, so the adapter's own list changes
 * directly.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingFileUploadBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.hyphenate.easeui.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.AppManager;
import app.util.AppResKt;
import app.util.FileUtils;
import app.util.ScreenUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class MeetingFileAdapter extends BaseQuickAdapter<Attachment, MeetingFileAdapter.VH1> {
    /**
     * Public and mutable but only read while binding, so a change affects rows only when they are
     * next bound.
     */
    public boolean readOnly;

    public MeetingFileAdapter(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public MeetingFileAdapter() {
        this(false);
    }

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemMeetingFileUploadBinding binding;

        public VH1(ViewGroup parent) {
            this(parent, ItemMeetingFileUploadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH1(ViewGroup parent, ItemMeetingFileUploadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingFileUploadBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemCount(List<? extends Attachment> items) {
        // The count is the list size alone, with no header, footer or empty-state row.
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(VH1 holder, int position, Attachment entity) {

        // A null entity or URL becomes an empty string, so parsing and name extraction still run
        // on empty input.
        String fileFullUrl = entity != null ? entity.getFileFullUrl() : null;
        String uriUrl = Uri.parse(fileFullUrl != null ? fileFullUrl : "").toString();
        String fileName = FileUtils.getFileNameFromPath(uriUrl);
        // Set to 1 only for the image category; it selects the preview path below.
        int i = 0;
        // The zip icon is the fallback for null or unmatched categories, since the switch has no
        // default.
        Drawable icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
        String extension = FileUtils.getExtension(fileName);
        // A name without an extension is looked up as "png", which in turn decides its category
        // and icon.
        String fileCategory = FileUtils.getFileCategory(extension == null ? "png" : extension);
        if (null != fileCategory) {
            switch (fileCategory) {
                case "word":
                    icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_word);
                    break;
                case "pdf":
                    icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_pdf);
                    break;
                case "txt":
                    icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_txt);
                    break;
                case "image":
                    icon = AppResKt.getDrawableRes(com.wuhanyixing.ruiyun.R.drawable.app_icon_approval_file_default);
                    i = 1;
                    break;
                case "zip":
                    icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
                    break;
                case "excel":
                    icon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_excl);
                    break;
            }
        }

        // The same transforms apply to the preview and the icon: centre crop, then 4 dp rounded
        // corners converted to pixels with the app context.
        RequestOptions requestOptions = new RequestOptions()
                .transform(
                        new CenterCrop(),
                        new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0F))
                );

        // The shown name comes from the entity's own file name, not the URL-derived name used for
        // the category.
        holder.getBinding().nameView.setText(entity != null ? entity.getFileName() : null);
        // Images show their own preview, other files only the type icon
        if (i != 0) {
            Glide.with(holder.itemView)
                    .load(uriUrl)
                    .placeholder(icon)
                    .apply(requestOptions)
                    .into(holder.getBinding().iconView);
        } else {
            Glide.with(holder.itemView)
                    .load(icon)
                    .apply(requestOptions)
                    .into(holder.getBinding().iconView);
        }
        if (!readOnly) {
            // The listener captures this bind's entity, and each rebind replaces it, so a recycled
            // row only ever removes the file it currently shows.
            holder.getBinding().clearView.setOnClickListener(v -> {
                if (entity != null) {
                    MeetingFileAdapter.this.remove(entity);
                }
            });
            holder.getBinding().clearView.setVisibility(View.VISIBLE);
        } else {
            // A GONE view takes no taps, so hiding the button is enough to disable removal.
            holder.getBinding().clearView.setVisibility(View.GONE);
        }
    }


    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }
}
