/*
 * Holds typed references to twenty views of the file preview screen. Among them are the title bar
 * with its extra image button, a web view container, an image container with its image, a
 * watermark view, and seven RelativeLayout rows. The constructor only stores the references its
 * subclass passes, so each field is assigned once and never changed.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {

    /**
     * Fields are in alphabetical order, matching the constructor parameters rather than the
     * subclass's slot numbers.
     */
    @NonNull
    public final RelativeLayout controlBgRl;
    @NonNull
    public final RelativeLayout downloadBgRl;
    @NonNull
    public final RelativeLayout downloadRl;
    @NonNull
    public final LinearLayout downloadRlContainer;
    @NonNull
    public final AppCompatTextView downloadSizeTv;
    @NonNull
    public final TextView fileNameTv;
    @NonNull
    public final TextView fileSizeTv;
    @NonNull
    public final FrameLayout imageContainer;
    @NonNull
    public final AppCompatImageView imageContainerImage;
    @NonNull
    public final RelativeLayout moreRl;
    @NonNull
    public final ImageView openFileIv;
    @NonNull
    public final RelativeLayout openFileRl;
    @NonNull
    public final TextView openFileTv;
    @NonNull
    public final RelativeLayout saveFileRl;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final AppCompatImageView titleBarMore;
    @NonNull
    public final RelativeLayout transpondRl;
    @NonNull
    public final LinearLayout unsupportLayout;
    @NonNull
    public final me.aurelion.x.ui.view.watermark.WaterMarkView waterView;
    @NonNull
    public final FrameLayout webViewContainer;

    /**
     * Seven parameters are RelativeLayout, three are TextView, and several other types come in
     * pairs. Swapping two same-typed arguments would still compile and silently put, for example,
     * the save row into moreRl. Keep this order in step with the subclass's super call.
     */
    public ActivityFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout controlBgRl
        , RelativeLayout downloadBgRl
        , RelativeLayout downloadRl
        , LinearLayout downloadRlContainer
        , AppCompatTextView downloadSizeTv
        , TextView fileNameTv
        , TextView fileSizeTv
        , FrameLayout imageContainer
        , AppCompatImageView imageContainerImage
        , RelativeLayout moreRl
        , ImageView openFileIv
        , RelativeLayout openFileRl
        , TextView openFileTv
        , RelativeLayout saveFileRl
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , AppCompatImageView titleBarMore
        , RelativeLayout transpondRl
        , LinearLayout unsupportLayout
        , me.aurelion.x.ui.view.watermark.WaterMarkView waterView
        , FrameLayout webViewContainer
    ) {
        // The observed-field count is passed to the parent; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes exactly the reference passed in, with no null check.
        this.controlBgRl = controlBgRl;
        this.downloadBgRl = downloadBgRl;
        this.downloadRl = downloadRl;
        this.downloadRlContainer = downloadRlContainer;
        this.downloadSizeTv = downloadSizeTv;
        this.fileNameTv = fileNameTv;
        this.fileSizeTv = fileSizeTv;
        this.imageContainer = imageContainer;
        this.imageContainerImage = imageContainerImage;
        this.moreRl = moreRl;
        this.openFileIv = openFileIv;
        this.openFileRl = openFileRl;
        this.openFileTv = openFileTv;
        this.saveFileRl = saveFileRl;
        this.titleBar = titleBar;
        this.titleBarMore = titleBarMore;
        this.transpondRl = transpondRl;
        this.unsupportLayout = unsupportLayout;
        // waterView is typed as the watermark view class itself, so the subclass's cast throws if
        // the layout has a different view at that id.
        this.waterView = waterView;
        this.webViewContainer = webViewContainer;
    }

}
