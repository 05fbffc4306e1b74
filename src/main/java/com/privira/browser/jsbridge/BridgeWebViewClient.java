package com.privira.browser.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The bridge web view's own client: tells its PageLoadListener when a page starts and finishes
 * loading, and hands every call on to the client the page set (setDelegateClient), if any.
 */
public class BridgeWebViewClient extends WebViewClient {

    public interface PageLoadListener {
        void onPageStarted();

        void onPageFinished();
    }

    public final PageLoadListener listener;
    public WebViewClient delegateClient;

    public BridgeWebViewClient(PageLoadListener listener) {
        this.listener = listener;
    }

    public void setDelegateClient(WebViewClient client) {
        this.delegateClient = client;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        listener.onPageStarted();
        if (delegateClient != null) {
            delegateClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        listener.onPageFinished();
        if (delegateClient != null) {
            delegateClient.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegateClient != null && delegateClient.shouldOverrideUrlLoading(view, request);
    }
}
