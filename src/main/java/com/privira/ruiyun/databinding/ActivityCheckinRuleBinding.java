/*
 * Abstract holder for the check-in rule screen: three rule rows, a title bar and the binding of an
 * included user-info layout. Subclasses hand each one in once through the constructor, in the
 * parameter order shown, and the fields stay fixed afterward.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckinRuleBinding extends ViewDataBinding {
    @NonNull
    public final com.privira.ruiyun.mvi.attendance.view.RuleView attendDate;
    @NonNull
    public final com.privira.ruiyun.mvi.attendance.view.RuleView attendReplenish;
    @NonNull
    public final com.privira.ruiyun.mvi.attendance.view.RuleView attendScope;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
    /**
     * A nested binding object, not a view; the included layout's own views are reached through it.
     */
    @NonNull
    public final ItemAttendanceUserInfoBinding userInfo;

    public ActivityCheckinRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.privira.ruiyun.mvi.attendance.view.RuleView attendDate
        , com.privira.ruiyun.mvi.attendance.view.RuleView attendReplenish
        , com.privira.ruiyun.mvi.attendance.view.RuleView attendScope
        , com.privira.base.ui.titileBar.TitleBar titleBar
        , ItemAttendanceUserInfoBinding userInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendDate = attendDate;
        this.attendReplenish = attendReplenish;
        this.attendScope = attendScope;
        this.titleBar = titleBar;
        this.userInfo = userInfo;

    }
}
