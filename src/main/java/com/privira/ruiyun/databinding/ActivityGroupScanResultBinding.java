/*
 * Holds typed references to seven views of the group scan result screen, each set once by the
 * constructor. They are a group image, an icon image, name and info text views, an info layout, a
 * ColorTagView and a title bar.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupScanResultBinding extends ViewDataBinding {

    @NonNull
    public final com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView groupImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final com.privira.base.ui.tag.ColorTagView tagView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    /**
     * Parameters are not alphabetical here, since tagView comes before iconImage, so any subclass
     * must pass its views in exactly this declared order.
     */
    public ActivityGroupScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView groupImage
        , LinearLayout infoLayout
        , TextView infoText
        , com.privira.base.ui.tag.ColorTagView tagView
        , ImageView iconImage
        , TextView nameText
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        // The observed-field count goes straight to the parent.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupImage = groupImage;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.tagView = tagView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.titleBar = titleBar;
    }

}
