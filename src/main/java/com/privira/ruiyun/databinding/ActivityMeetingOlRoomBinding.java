/*
 * Declares typed references to the online room screen's views: an included commit panel held as
 * its own binding, an empty-state group with an image and text, a list, a tip line and the title
 * bar. The constructor stores what its subclass looked up, each in a final field, so the set of
 * views is fixed for the binding's life.
 */
package com.privira.ruiyun.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityMeetingOlRoomBinding extends androidx.databinding.ViewDataBinding {

    public ActivityMeetingOlRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewAttendanceCommitBinding commitLayout
        , android.widget.RelativeLayout empty
        , androidx.appcompat.widget.AppCompatTextView emptyTv
        , androidx.appcompat.widget.AppCompatImageView emptyView
        , androidx.recyclerview.widget.RecyclerView rec
        , android.widget.TextView tip
        , com.privira.base.ui.titileBar.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // commitLayout is a nested binding rather than a view, and its own fields reach the
        // panel's children.
        this.commitLayout = commitLayout;
        this.empty = empty;
        this.emptyTv = emptyTv;
        this.emptyView = emptyView;
        this.rec = rec;
        this.tip = tip;
        this.titleBar = titleBar;
    }
    @NonNull
    public final ViewAttendanceCommitBinding commitLayout;
    @NonNull
    public final android.widget.RelativeLayout empty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rec;
    @NonNull
    public final android.widget.TextView tip;
    @NonNull
    public final com.privira.base.ui.titileBar.TitleBar titleBar;
}
