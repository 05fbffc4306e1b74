/*
 * Holds typed references to the contact picker screen's views. These are a title bar, an included
 * search layout, and three rows for customers, company contacts and groups, each with an icon,
 * arrow and container. A contact list and a shadow layout complete the set. A subclass finds these
 * and passes them in, and the constructor stores each in a final field.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.base.ui.titileBar.TitleBar;
import com.hyphenate.easeui.modules.conversation.EaseContactListLayout;

public abstract class FragmentSelectContactBinding extends ViewDataBinding {
    @NonNull
    public final ImageView companyContactIcon;

    @NonNull
    public final AppCompatImageView companyContactArrow;

    @NonNull
    public final RelativeLayout companyContactLayout;

    /**
     * Unlike the other fields, this is a composite list layout supplied by a chat UI library.
     */
    @NonNull
    public final EaseContactListLayout conversationList;

    @NonNull
    public final ImageView groupContactIcon;

    @NonNull
    public final AppCompatImageView groupContactArrow;

    @NonNull
    public final RelativeLayout groupContactLayout;

    @NonNull
    public final ImageView myCustomerIcon;

    @NonNull
    public final AppCompatImageView myCustomerArrow;

    @NonNull
    public final RelativeLayout myCustomerLayout;

    /**
     * Holds the binding of an included layout rather than a view, so its own views are reached
     * through it.
     */
    @NonNull
    public final SearchViewBinding searchView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShadowRelativeLayout shadowLayout;

    /**
     * Icons, arrows and row containers repeat the same three types, so a swapped argument compiles
     * and binds the wrong row.
     */
    public FragmentSelectContactBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView companyContactIcon,
        AppCompatImageView companyContactArrow, RelativeLayout companyContactLayout,
        EaseContactListLayout conversationList, ImageView groupContactIcon,
        AppCompatImageView groupContactArrow, RelativeLayout groupContactLayout,
        ImageView myCustomerIcon, AppCompatImageView myCustomerArrow,
        RelativeLayout myCustomerLayout, SearchViewBinding searchView, TitleBar titleBar,
        ShadowRelativeLayout shadowLayout) {
        // Passes the observed-field count through so the base class can size its change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyContactIcon = companyContactIcon;
        this.companyContactArrow = companyContactArrow;
        this.companyContactLayout = companyContactLayout;
        this.conversationList = conversationList;
        this.groupContactIcon = groupContactIcon;
        this.groupContactArrow = groupContactArrow;
        this.groupContactLayout = groupContactLayout;
        this.myCustomerIcon = myCustomerIcon;
        this.myCustomerArrow = myCustomerArrow;
        this.myCustomerLayout = myCustomerLayout;
        this.searchView = searchView;
        this.titleBar = titleBar;
        this.shadowLayout = shadowLayout;
    }
}
