/*
 * A WebView that applies one fixed set of settings from every constructor, before any page can
 * load. The settings give a narrow-viewport page fitted to the view width, pinch zoom without
 * on-screen buttons, default caching and DOM storage, and no content-URL, geolocation, cross-file
 * or mixed-content access. The view is also drawn on a hardware layer.
 */
package com.huawei.hwmclink.webview.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * webview
 *
 */
public class GHWebView extends WebView {

    public static final String className = GHWebView.class.getSimpleName();

    public GHWebView(Context context) {
        super(context);
        initWebView();
    }

    public GHWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public GHWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWebView();
    }

    public final void initWebView() {
        settingWebView();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every measure pass first asks for a redraw, then measures as WebView normally does.
        invalidate();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void settingWebView() {
        WebSettings webSettings = getSettings();
        // With the wide viewport off, the page's viewport meta tag is ignored. Overview mode then
        // fits the content to the view's width.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        // Built-in zoom turns on pinch zoom, and setDisplayZoomControls(false) below hides the
        // on-screen zoom buttons.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setGeolocationEnabled(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Passing a null Paint keeps the layer's default compositing.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

}
