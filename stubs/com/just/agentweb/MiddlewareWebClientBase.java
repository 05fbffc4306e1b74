// Stand-in for AgentWeb's MiddlewareWebClientBase (com.just.agentweb, not served): a WebView client that is called first and hands on to the one set beside it.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class MiddlewareWebClientBase extends WebViewClient {
    private android.webkit.WebViewClient delegate;

    void setDelegate(android.webkit.WebViewClient delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (delegate != null) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (delegate != null) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return delegate != null && delegate.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (delegate != null) {
            delegate.onReceivedError(view, request, error);
        }
    }
}
