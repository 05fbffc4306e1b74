/*
 * Declares typed references to the meeting person screen: an export menu label, a tab strip with
 * its paging view, the title bar and its shadow wrapper. The subclass finds these views and passes
 * them in, and each is stored once in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMeetingPersonBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMeetingPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView exportMenu
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 tabViewpager
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportMenu = exportMenu;
        // tabLayout and tabViewpager are stored as separate views. Nothing here links them, so any
        // tab-to-page sync must be set up by the caller.
        this.tabLayout = tabLayout;
        this.tabViewpager = tabViewpager;
        this.titleBar = titleBar;
        this.titleShadowRl = titleShadowRl;
    }
    @NonNull
    public final android.widget.TextView exportMenu;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 tabViewpager;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl;
}
