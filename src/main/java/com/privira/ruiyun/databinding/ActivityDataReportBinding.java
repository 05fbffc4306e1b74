/*
 * Abstract holder for a data report screen with nine views. They are a title bar, a shadowed tab
 * area with parent and child tab texts and a tab layout, a frame for PDF content, and an
 * empty-state group with its image. Subclasses pass each view once through the constructor in the
 * order shown, and every field is final.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataReportBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTab;
    /**
     * The empty-state group and its image are separate fields, so each can be reached on its own.
     */
    @NonNull
    public final LinearLayoutCompat empty;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final FrameLayout pdfContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout tabShadowRl;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final TextView tvTabChild;
    @NonNull
    public final TextView tvTabParent;

    /**
     * Parameters are in alphabetical order by field name rather than layout order, and subclasses
     * must cast in this same order.
     */
    public ActivityDataReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clTab
        , LinearLayoutCompat empty
        , ImageView emptyView
        , FrameLayout pdfContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.privira.base.ui.shadow.ShadowRelativeLayout tabShadowRl
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , TextView tvTabChild
        , TextView tvTabParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTab = clTab;
        this.empty = empty;
        this.emptyView = emptyView;
        this.pdfContainer = pdfContainer;
        this.tabLayout = tabLayout;
        this.tabShadowRl = tabShadowRl;
        this.titleBar = titleBar;
        this.tvTabChild = tvTabChild;
        this.tvTabParent = tvTabParent;

    }
}
