/*
 * Declares final, typed references to the views of one screen's layout: a player, a seek bar,
 * author, title and time texts, a header image, a title bar with its right-hand controls, and
 * image/text pairs for like, collect and share. A subclass finds each view and passes it in
 * through the single constructor. The constructor first hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each reference. No field is reassigned
 * after that.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.privira.base.player.PlayerView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityHeadLineVideoDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView detailAuthor;

    @NonNull
    public final AppCompatImageView detailHeader;

    @NonNull
    public final PlayerView detailPlayer;

    @NonNull
    public final AppCompatSeekBar detailProgress;

    @NonNull
    public final AppCompatTextView detailTime;

    @NonNull
    public final AppCompatTextView detailTitle;

    @NonNull
    public final LinearLayoutCompat fullCtrl;

    @NonNull
    public final AppCompatImageView giveCollectIv;

    @NonNull
    public final AppCompatTextView giveCollectTv;

    @NonNull
    public final AppCompatImageView giveLikeIv;

    @NonNull
    public final AppCompatTextView giveLikeTv;

    @NonNull
    public final AppCompatImageView giveShareIv;

    @NonNull
    public final AppCompatTextView giveShareTv;

    /**
     * This field holds the layout's root view itself, because the implementation passes array slot
     * 0, where the root is kept, into this argument.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatImageView titleBarMore;

    @NonNull
    public final LinearLayout titleBarRight;

    @NonNull
    public final LinearLayoutCompat bottomTool;

    /**
     * Parameter order is not field order. bottomTool and rootLayout come first, then detailAuthor
     * through titleBarRight in the order the fields are declared. A subclass must pass views in
     * exactly this sequence. Swapping two arguments of the same type, such as the two
     * LinearLayoutCompat views or any two AppCompatTextView ones, still compiles but stores each
     * view in the other's field.
     */
    public ActivityHeadLineVideoDetailBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, @NonNull LinearLayoutCompat bottomTool,
                                                 @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView detailAuthor,
                                                 @NonNull AppCompatImageView detailHeader, @NonNull PlayerView detailPlayer,
                                                 @NonNull AppCompatSeekBar detailProgress, @NonNull AppCompatTextView detailTime,
                                                 @NonNull AppCompatTextView detailTitle, @NonNull LinearLayoutCompat fullCtrl,
                                                 @NonNull AppCompatImageView giveCollectIv,
                                                 @NonNull AppCompatTextView giveCollectTv,
                                                 @NonNull AppCompatImageView giveLikeIv,
                                                 @NonNull AppCompatTextView giveLikeTv,
                                                 @NonNull AppCompatImageView giveShareIv,
                                                 @NonNull AppCompatTextView giveShareTv,
                                                 @NonNull TitleBar titleBar,
                                                 @NonNull AppCompatImageView titleBarMore,
                                                 @NonNull LinearLayout titleBarRight) {
        // ViewDataBinding must be set up before any field is assigned. _localFieldCount is the
        // number of observable fields it tracks, and the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTool = bottomTool;
        this.rootLayout = rootLayout;
        this.detailAuthor = detailAuthor;
        this.detailHeader = detailHeader;
        this.detailPlayer = detailPlayer;
        this.detailProgress = detailProgress;
        this.detailTime = detailTime;
        this.detailTitle = detailTitle;
        this.fullCtrl = fullCtrl;
        this.giveCollectIv = giveCollectIv;
        this.giveCollectTv = giveCollectTv;
        this.giveLikeIv = giveLikeIv;
        this.giveLikeTv = giveLikeTv;
        this.giveShareIv = giveShareIv;
        this.giveShareTv = giveShareTv;
        this.titleBar = titleBar;
        this.titleBarMore = titleBarMore;
        this.titleBarRight = titleBarRight;
    }
}
