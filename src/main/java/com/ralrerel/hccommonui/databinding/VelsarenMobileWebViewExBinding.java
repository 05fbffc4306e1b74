/*
 * Gives typed access to a web page screen under a FrameLayout root: a webFrame FrameLayout, a
 * MobileWebView, a toolbar layout, a title, a close icon, two Space views and an action button.
 * The constructor takes these nine views and keeps them, and getRoot returns the outer frame.
 */
package com.ralrerel.hccommonui.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.hwmcommonui.ui.view.webview.MobileWebView;

public final class VelsarenMobileWebViewExBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout webFrame;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final Space firstSpace;

    @NonNull
    public final Space secondSpace;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MobileWebView webView;

    @NonNull
    public final Button actionButton;

    /**
     * rootView and webFrame are both FrameLayout, and firstSpace and secondSpace are both Space,
     * so swapping either pair compiles. A swapped root would make getRoot return webFrame instead.
     */
    public VelsarenMobileWebViewExBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webFrame,
        @NonNull ImageView closeIcon, @NonNull LinearLayout toolbarLayout, @NonNull Space firstSpace,
        @NonNull Space secondSpace, @NonNull TextView titleText, @NonNull MobileWebView webView,
        @NonNull Button actionButton) {
        this.rootView = rootView;
        this.webFrame = webFrame;
        this.closeIcon = closeIcon;
        this.toolbarLayout = toolbarLayout;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.titleText = titleText;
        this.webView = webView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
