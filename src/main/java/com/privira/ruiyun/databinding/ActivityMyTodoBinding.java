/*
 * Holds the to-do screen's views: a title bar with an unread-count text view, a search bar, a
 * fragment container and a bottom navigation view. The constructor passes the root and
 * observable-field count to ViewDataBinding and then stores each view in its final field. The
 * concrete subclass looks up the views and calls this constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privira.base.ui.textview.UnreadCountTextView;
import com.privira.base.ui.titileBar.TitleBar;

public abstract class ActivityMyTodoBinding extends ViewDataBinding {
    /**
     * Written with a fully qualified type name although the same class is imported; it is the same
     * type either way.
     */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNav;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentApprovalNav;
    @NonNull
    public final TextView other;
    @NonNull
    public final RelativeLayout searchBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView searchTip;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final UnreadCountTextView todoMsg;

    /**
     * Views are stored as given, without checks; the subclass passes 0 for _localFieldCount.
     */
    public ActivityMyTodoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNav
        , androidx.fragment.app.FragmentContainerView fragmentApprovalNav, TextView other
        , RelativeLayout searchBar, androidx.appcompat.widget.AppCompatImageView searchIcon
        , androidx.appcompat.widget.AppCompatTextView searchTip, TitleBar titleBar
        , UnreadCountTextView todoMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.fragmentApprovalNav = fragmentApprovalNav;
        this.other = other;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.searchTip = searchTip;
        this.titleBar = titleBar;
        this.todoMsg = todoMsg;
    }


}
