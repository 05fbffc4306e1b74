/*
 * Declares the view references for a media item cell: a main image, a video container with its
 * play icon, another image and a duration text, and a check box inside a wrapper. The inflate
 * methods pass this layout's resource ID and a binding component to
 * ViewDataBinding.inflateInternal, which returns the matching subclass. The constructor stores
 * each view it receives unchanged, and callers then read the final fields.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRuiyunMeetConStyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox check;

    @NonNull
    public final android.widget.RelativeLayout checkWrap;

    @NonNull
    public final android.widget.ImageView ivPlay;

    @NonNull
    public final android.widget.ImageView ivSmegma;

    @NonNull
    public final android.widget.ImageView meetConImg;

    @NonNull
    public final android.widget.RelativeLayout rlVideo;

    @NonNull
    public final android.widget.TextView tvDuration;

    /**
     * The parameters follow alphabetical field order. A subclass must pass its views in this
     * order, whatever their slot numbers are.
     */
    public ItemRuiyunMeetConStyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox check
        , android.widget.RelativeLayout checkWrap
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivSmegma
        , android.widget.ImageView meetConImg
        , android.widget.RelativeLayout rlVideo
        , android.widget.TextView tvDuration
    ) {
        // Passes the component, root and observable field count to the base class before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.checkWrap = checkWrap;
        this.ivPlay = ivPlay;
        this.ivSmegma = ivSmegma;
        this.meetConImg = meetConImg;
        this.rlVideo = rlVideo;
        this.tvDuration = tvDuration;
    }

    @NonNull
    public static ItemRuiyunMeetConStyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Uses the default component from DataBindingUtil, which may be null if the app never set
        // one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component. The shorter inflate forwards to it with
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ItemRuiyunMeetConStyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout ID selects which binding subclass inflateInternal creates for the inflated
        // view.
        return ViewDataBinding.<ItemRuiyunMeetConStyBinding>inflateInternal(inflater, com.wuhanyixing.ruiyun.R.layout.item_ruiyun_meet_con_sty, parent, attachToParent, component);
    }

}
