/*
 * Shows a list of Attachment items as rows with a file icon and a clear button. Each row takes the
 * attachment's full URL, derives a file name and extension from it, and picks an icon by the
 * extension's category. Glide then loads either the image at that URL, with the icon as
 * placeholder, or just the icon. The readOnly flag, set at construction or by setReadOnly, decides
 * on every bind whether the clear button is shown and wired to remove that attachment.
 */
package com.privira.ruiyun.mvi.attendance.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemApprovoalFileBinding;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.hyphenate.easeui.R;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.AppManager;
import app.util.FileUtils;
import app.util.AppResKt;
import app.util.ScreenUtils;

public final class UpFileAdapter extends BaseQuickAdapter<Attachment, UpFileAdapter.AttachmentViewHolder> {
    /**
     * Read only inside onBindViewHolder, so a change made through setReadOnly reaches only rows
     * bound after the change; setReadOnly does not refresh the list itself.
     */
    public boolean readOnly;

    public static final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public final ItemApprovoalFileBinding binding;

        public AttachmentViewHolder(ViewGroup parent, ItemApprovoalFileBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        // Default-argument form: inflates the binding when bit 2 of the mask is set.
        public AttachmentViewHolder(
                ViewGroup parent,
                ItemApprovoalFileBinding binding,
                int mask,
                DefaultConstructorMarker marker) {
            // With bit 2 set, the passed binding is ignored and a new one is inflated from the
            // parent's context with attachToRoot false, because RecyclerView attaches item views
            // itself.
            this(parent, ((mask & 2) != 0)
                    ? ItemApprovoalFileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }

        public final ItemApprovoalFileBinding getBinding() {
            return this.binding;
        }

    }

    // Default-argument form: readOnly falls back to false when bit 1 of the mask is set.
    public UpFileAdapter(
            boolean readOnly,
            int mask,
            DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : readOnly);
    }

    public UpFileAdapter(boolean readOnly) {
        super();
        this.readOnly = readOnly;
    }

    public UpFileAdapter() {
        // Passes mask 1, so the false argument is discarded and readOnly falls back to false:
        // UpFileAdapter() leads to this(false, 1, null), then this(false).
        this(false, 1, null);
    }

    @Override
    public int getItemCount(List items) {
        // One row per item, with no header or extra rows; an empty list yields zero rows.
        return items.size();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The null binding is never stored: mask 2 makes the holder constructor inflate a fresh
        // binding from parent instead.
        return new AttachmentViewHolder(parent, null, 2, null);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, int position, Attachment attachment) {
        // A null attachment or a null URL becomes an empty string, so Uri.parse and the file-name
        // helpers always get non-null input.
        String urlStr = attachment != null ? attachment.getFileFullUrl() : null;
        if (urlStr == null) {
            urlStr = "";
        }
        String fileUrl = Uri.parse(urlStr).toString();
        String fileName = FileUtils.getFileNameFromPath(fileUrl);

        // The zip icon is the fallback when the category is null or matches no case, since neither
        // of those paths replaces it.
        Drawable placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
        boolean isImage = false;
        String extension = FileUtils.getExtension(fileName);
        // A name with no readable extension is classified as if it ended in png.
        if (extension == null) {
            extension = "png";
        }
        String fileType = FileUtils.getFileCategory(extension);
        // Pick the icon by file category; images load the file itself
        if (fileType != null) {
            // Only the "image" case sets isImage. For example, a category of "pdf" selects the pdf
            // icon and leaves isImage false.
            switch (fileType) {
                case "pdf":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_pdf);
                    isImage = false;
                    break;
                case "ppt":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_ppt);
                    isImage = false;
                    break;
                case "txt":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_txt);
                    isImage = false;
                    break;
                case "zip":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
                    isImage = false;
                    break;
                case "word":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_word);
                    isImage = false;
                    break;
                case "excel":
                    placeHolder = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_excl);
                    isImage = false;
                    break;
                case "image":
                    // This placeholder comes from a different R class than the other icons.
                    placeHolder = AppResKt.getDrawableRes(com.wuhanyixing.ruiyun.R.drawable.app_icon_approval_file_default);
                    isImage = true;
                    break;
                default:
                    isImage = false;
                    break;
            }
        }
        // Both branches use the same transform: center-crop, then corners rounded by 4dp converted
        // to pixels with the application context.
        RequestOptions options = new RequestOptions().transform(
                new CenterCrop(),
                new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4F))
        );
        // Images load the URL itself and show the category drawable while loading. Every other
        // type loads the drawable directly, so no network request is made.
        if (isImage) {
            Glide.with(holder.itemView)
                    .load(fileUrl)
                    .placeholder(placeHolder)
                    .apply(options)
                    .into(holder.getBinding().fileIconIv);
        } else {
            Glide.with(holder.itemView)
                    .load(placeHolder)
                    .apply(options)
                    .into(holder.getBinding().fileIconIv);
        }
        // The listener is set again on each bind, so a recycled holder never keeps an earlier
        // row's attachment. A click removes the attachment object captured for this row from the
        // adapter's items.
        if (!readOnly) {
            holder.getBinding().fileClear.setOnClickListener(
                    v -> {
                        if (attachment != null) {
                            UpFileAdapter.this.remove(attachment);
                        }
                    }
            );
            holder.getBinding().fileClear.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space. Any listener from
            // an earlier editable bind stays attached but cannot be reached.
            holder.getBinding().fileClear.setVisibility(View.GONE);
        }
    }

    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
