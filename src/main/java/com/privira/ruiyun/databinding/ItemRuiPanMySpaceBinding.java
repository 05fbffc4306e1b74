/*
 * Declares the view references for a storage-space list item: a content layout, type, encrypt and
 * more images, title, sender and download-time texts, and a check box. The two inflate methods
 * hand the layout resource and a binding component to ViewDataBinding.inflateInternal, which
 * creates the subclass instance for that layout. The constructor stores each view it is given in a
 * final field. Fields are declared in a different order from the constructor parameters, so the
 * subclass must follow the parameter order.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRuiPanMySpaceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView downloadTimeTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView encryptImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreImageView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView senderTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleTextView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView typeImageView;

    /**
     * checkBox is the only field listed after the others, and it is also the last constructor
     * parameter.
     */
    @NonNull
    public final android.widget.CheckBox checkBox;

    /**
     * The parameter order is downloadTime, content, encrypt, sender, title, type, more, checkBox.
     * A subclass passing views in field order instead would put the wrong views in the wrong
     * fields or fail a cast.
     */
    public ItemRuiPanMySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView downloadTimeTextView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatImageView encryptImageView
        , androidx.appcompat.widget.AppCompatTextView senderTextView
        , androidx.appcompat.widget.AppCompatTextView titleTextView
        , androidx.appcompat.widget.AppCompatImageView typeImageView
        , androidx.appcompat.widget.AppCompatImageView moreImageView
        , android.widget.CheckBox checkBox
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.downloadTimeTextView = downloadTimeTextView;
        this.encryptImageView = encryptImageView;
        this.moreImageView = moreImageView;
        this.senderTextView = senderTextView;
        this.titleTextView = titleTextView;
        this.typeImageView = typeImageView;
        this.checkBox = checkBox;
    }

    @NonNull
    public static ItemRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the app-wide default component from DataBindingUtil, which can be null if none was
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets a caller pass a specific binding component. The three-argument
     * version routes through it.
     */
    @NonNull
    @Deprecated
    public static ItemRuiPanMySpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout resource ID passed here decides which binding subclass inflateInternal builds
        // and returns.
        return ViewDataBinding.<ItemRuiPanMySpaceBinding>inflateInternal(inflater, com.wuhanyixing.ruiyun.R.layout.item_rui_pan_my_space, parent, attachToParent, component);
    }

}
