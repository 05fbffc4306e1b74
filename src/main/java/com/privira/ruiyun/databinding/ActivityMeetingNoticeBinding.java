/*
 * Declares the view references for the notice screen: a fragment container, the title bar and its
 * shadow wrapper. A subclass looks up these views and passes them in, and each is stored once in a
 * final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMeetingNoticeBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMeetingNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentNav
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl
    ) {
        // The local field count tells the base class how many observable fields to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentNav = fragmentNav;
        this.titleBar = titleBar;
        this.titleShadowRl = titleShadowRl;
    }
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentNav;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    @NonNull
    public final com.privira.base.ui.shadow.ShadowRelativeLayout titleShadowRl;
}
