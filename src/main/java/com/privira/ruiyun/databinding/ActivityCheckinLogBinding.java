/*
 * Abstract holder for the check-in log screen's views: a list, a header row and a title bar. A
 * subclass constructor passes each in once and the field then stays fixed, while the base class
 * receives the root view and field count.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCheckinLogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView checkinList;
    @NonNull
    public final android.widget.LinearLayout head;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;

    public ActivityCheckinLogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView checkinList
        , android.widget.LinearLayout head
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkinList = checkinList;
        this.head = head;
        this.titleBar = titleBar;

    }
}
