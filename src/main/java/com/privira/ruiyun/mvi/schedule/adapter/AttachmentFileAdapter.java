/*
 * Shows attachments as rounded thumbnails. onBindViewHolder derives a file name and extension from
 * the attachment's full URL and maps the extension's category to an icon. Glide then loads either
 * the image URL itself or that icon. When the adapter is not read-only, each row shows a clear
 * button that removes its attachment from the adapter's list.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppManager;
import app.util.AppResKt;
import app.util.FileUtils;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.hyphenate.easeui.R;

import com.bumptech.glide.request.RequestOptions;

public final class AttachmentFileAdapter extends BaseQuickAdapter<Attachment, AttachmentFileViewHolder> {
    /**
     * True hides the clear button; the no-argument constructor defaults to true.
     */
    public boolean readOnly;

    public AttachmentFileAdapter(boolean readOnly) {
        super();
        this.readOnly = readOnly;
    }

    public AttachmentFileAdapter() {
        this(true);
    }

    @Override
    public AttachmentFileViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AttachmentFileViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AttachmentFileViewHolder vh, int position, Attachment item) {
        String fullUrl;
        // A missing attachment or a missing URL becomes an empty string, so the parsing and name
        // extraction below get empty input instead of null.
        if (item == null || (fullUrl = item.getFileFullUrl()) == null) {
            fullUrl = "";
        }
        String fileUrl = Uri.parse(fullUrl).toString();
        String fileName = FileUtils.getFileNameFromPath(fileUrl);
        // The zip icon is the fallback for a null category and for any category not matched below.
        Drawable fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
        boolean isImage = false;
        String extension = FileUtils.getExtension(fileName);
        // With no extension, the category is looked up for png instead, so such a file takes
        // whatever branch png maps to.
        String fileCategory = FileUtils.getFileCategory(extension == null ? "png" : extension);
        if (fileCategory != null) {
            switch (fileCategory) {
                case "image":
                    fileTypeIcon = AppResKt.getDrawableRes(
                            com.wuhanyixing.ruiyun.R.drawable.app_icon_approval_file_default);
                    isImage = true;
                    break;
                case "pdf":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_pdf);
                    break;
                case "excel":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_excl);
                    break;
                case "ppt":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_ppt);
                    break;
                case "word":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_word);
                    break;
                case "txt":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_txt);
                    break;
                case "zip":
                    fileTypeIcon = AppResKt.getDrawableRes(R.drawable.app_icon_addfile_zip);
                    break;
                default:
                    break;
            }
        }
        // Both load paths share this transform: a center crop, then corners rounded by 4 dp
        // converted to pixels for the device's density.
        RequestOptions options = new RequestOptions().transform(
                new CenterCrop(),
                new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0F)));

        if (isImage) {
            // For images, Glide loads the URL itself and shows the image-file icon if that load
            // fails; other files show only their type icon.
            Glide.with(vh.itemView)
                    .load(fileUrl)
                    .error(fileTypeIcon)
                    .apply(options)
                    .into(vh.getBinding().fileTypeIcon);
        } else {
            Glide.with(vh.itemView)
                    .load(fileTypeIcon)
                    .apply(options)
                    .into(vh.getBinding().fileTypeIcon);
        }

        if (!readOnly) {
            // remove(item) removes by value, so a listener captured at bind time still targets its
            // own attachment after rows shift.
            vh.getBinding().fileClear.setOnClickListener(view -> {
                if (item != null) {
                    remove(item);
                }
            });
            vh.getBinding().fileClear.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set on every bind, so a recycled row does not keep a button from an
            // earlier bind after readOnly changes.
            vh.getBinding().fileClear.setVisibility(View.GONE);
        }
    }
}
