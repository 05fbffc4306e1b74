/*
 * Holds final references to the views of a meeting conference style list screen: a title bar with
 * back icon and title text, a refresh layout around a recycler view inside a content container, a
 * hint text, and the commit area as a nested ViewAttendanceCommitBinding. Subclasses pass each
 * reference to the constructor, which forwards the component, root and observed-field count to the
 * base class before assigning the fields in order.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMeetingConferenceStyleBinding extends ViewDataBinding {

    /**
     * A nested binding for an included commit area rather than a plain view.
     */
    @NonNull
    public final ViewAttendanceCommitBinding commitLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView hintText;

    public ActivityMeetingConferenceStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAttendanceCommitBinding commitLayout, RecyclerView recyclerView, RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatImageView backIcon, SmartRefreshLayout refreshLayout, TitleBar titleBar, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLayout = commitLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }
}
