/*
 * Holds typed references to fourteen views of the group code screen. These include a title bar, a
 * nested scroll view, a group image, an image view, three ColorTagView tags and three text views.
 * The constructor only stores the references its subclass passes.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGroupCodeBinding extends ViewDataBinding {

    /**
     * Field and parameter order is alphabetical by name, and the subclass's super call must follow
     * it.
     */
    @NonNull
    public final com.privira.base.ui.tag.ColorTagView approveReject;
    @NonNull
    public final ImageView codeIv;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout groupCodeRl;
    @NonNull
    public final LinearLayout groupCodeRlWrap;
    @NonNull
    public final com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView groupIv;
    @NonNull
    public final RelativeLayout groupTitleLl;
    @NonNull
    public final TextView groupTv;
    @NonNull
    public final TextView logoText;
    @NonNull
    public final RelativeLayout logoWrap;
    @NonNull
    public final com.privira.base.ui.tag.ColorTagView saveTv;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final TextView timeTipTv;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final com.privira.base.ui.tag.ColorTagView transportTv;

    /**
     * The three ColorTagView parameters share a type, as do the three TextView ones. Swapping,
     * say, saveTv and transportTv in the subclass call would compile and bind the wrong view.
     */
    public ActivityGroupCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.base.ui.tag.ColorTagView approveReject
        , ImageView codeIv
        , com.privira.base.ui.shadow.ShadowRelativeLayout groupCodeRl
        , LinearLayout groupCodeRlWrap
        , com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView groupIv
        , RelativeLayout groupTitleLl
        , TextView groupTv
        , TextView logoText
        , RelativeLayout logoWrap
        , com.privira.base.ui.tag.ColorTagView saveTv
        , androidx.core.widget.NestedScrollView scrollContent
        , TextView timeTipTv
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , com.privira.base.ui.tag.ColorTagView transportTv
    ) {
        // Passes the observed-field count on; the subclass gives 0, so no fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.approveReject = approveReject;
        this.codeIv = codeIv;
        this.groupCodeRl = groupCodeRl;
        this.groupCodeRlWrap = groupCodeRlWrap;
        this.groupIv = groupIv;
        this.groupTitleLl = groupTitleLl;
        this.groupTv = groupTv;
        this.logoText = logoText;
        this.logoWrap = logoWrap;
        this.saveTv = saveTv;
        this.scrollContent = scrollContent;
        this.timeTipTv = timeTipTv;
        // titleBar is thirteenth here even though the subclass finds it in slot 1.
        this.titleBar = titleBar;
        this.transportTv = transportTv;
    }

}
