/*
 * Holds final references to 21 views of one layout: a title bar, a NestedScrollView and five
 * ShadowRelativeLayout sections. Three sections, operation, faq and message switch, each carry a
 * title, a divider View and an ImageView. The contact section has a title, a divider and a
 * RecyclerView, and the download section has a URL text and a copy text. A subclass looks the
 * views up and passes them in, and nothing is reassigned afterwards.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityHelperCenterBinding extends ViewDataBinding {

    /**
     * Several fields share a type (View, TextView, ImageView, ShadowRelativeLayout), so only
     * argument position, not type, puts each view in its intended field.
     */
    @NonNull
    public final View contactLine;

    @NonNull
    public final ShadowRelativeLayout contactRl;

    @NonNull
    public final RecyclerView contactRv;

    @NonNull
    public final TextView contactTitle;

    @NonNull
    public final TextView downloadCopy;

    @NonNull
    public final ShadowRelativeLayout downloadRl;

    @NonNull
    public final TextView downloadUrl;

    /**
     * Named faqLayout, while the implementation feeds it from the faq id rather than an id ending
     * in _rl like the other sections.
     */
    @NonNull
    public final ShadowRelativeLayout faqLayout;

    @NonNull
    public final ImageView faqImg;

    @NonNull
    public final View faqLine;

    @NonNull
    public final TextView faqTitle;

    @NonNull
    public final ShadowRelativeLayout messageSwitchRl;

    @NonNull
    public final ImageView messageSwitchImg;

    @NonNull
    public final View messageSwitchLine;

    @NonNull
    public final TextView messageSwitchTitle;

    @NonNull
    public final ImageView operationImg;

    @NonNull
    public final View operationLine;

    @NonNull
    public final ShadowRelativeLayout operationRl;

    @NonNull
    public final TextView operationTitle;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters follow field order, grouped by section as contact, download, faq, message switch,
     * operation, then scroll view and title bar. This differs from the slot numbering in the
     * implementation's id table.
     */
    public ActivityHelperCenterBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, @NonNull View contactLine,
                                          @NonNull ShadowRelativeLayout contactRl, @NonNull RecyclerView contactRv,
                                          @NonNull TextView contactTitle, @NonNull TextView downloadCopy,
                                          @NonNull ShadowRelativeLayout downloadRl, @NonNull TextView downloadUrl,
                                          @NonNull ShadowRelativeLayout faqLayout, @NonNull ImageView faqImg,
                                          @NonNull View faqLine, @NonNull TextView faqTitle,
                                          @NonNull ShadowRelativeLayout messageSwitchRl, @NonNull ImageView messageSwitchImg,
                                          @NonNull View messageSwitchLine, @NonNull TextView messageSwitchTitle,
                                          @NonNull ImageView operationImg, @NonNull View operationLine,
                                          @NonNull ShadowRelativeLayout operationRl, @NonNull TextView operationTitle,
                                          @NonNull NestedScrollView scrollContent, @NonNull TitleBar titleBar) {
        // ViewDataBinding is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactLine = contactLine;
        this.contactRl = contactRl;
        this.contactRv = contactRv;
        this.contactTitle = contactTitle;
        this.downloadCopy = downloadCopy;
        this.downloadRl = downloadRl;
        this.downloadUrl = downloadUrl;
        this.faqLayout = faqLayout;
        this.faqImg = faqImg;
        this.faqLine = faqLine;
        this.faqTitle = faqTitle;
        this.messageSwitchRl = messageSwitchRl;
        this.messageSwitchImg = messageSwitchImg;
        this.messageSwitchLine = messageSwitchLine;
        this.messageSwitchTitle = messageSwitchTitle;
        this.operationImg = operationImg;
        this.operationLine = operationLine;
        this.operationRl = operationRl;
        this.operationTitle = operationTitle;
        this.scrollContent = scrollContent;
        this.titleBar = titleBar;
    }
}
