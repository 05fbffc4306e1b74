/*
 * Passes WebView page events to a WebCallback and runs a settings cycle for each load.
 * onPageStarted blocks network images and raises restoreSettings. onPageFinished then turns off
 * content access and geolocation, unblocks images and clears the flag. Non-HTTP links are handed
 * to an intent via SdkRouter, the callback may answer requests before default loading, and every
 * error path reports to the same onLoadError.
 */
package web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import app.config2.AppConfig;
import app.log3.CrashReporter;
import net.jalvovia.HttpSender;
import app.util3.SdkRouter;

public class PageClient extends WebViewClient {
    public final static String TAG = PageClient.class.getSimpleName();
    public WebCallback listener;
    /**
     * Set by onPageStarted for a valid URL and cleared by onPageFinished, so the settings reset in
     * onPageFinished runs once for each started load.
     */
    public boolean restoreSettings = false;

    public PageClient(WebCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        CrashReporter.reportEvent(TAG, "onPageFinished url = " + url);
        super.onPageFinished(view, url);
        listener.onPageFinished(view, url);
        // The reset runs after the listener has been told the page finished, and only when a valid
        // start came before it.
        if (restoreSettings) {
            view.getSettings().setAllowContentAccess(false);
            view.getSettings().setGeolocationEnabled(false);
            view.getSettings().setBlockNetworkImage(false);
            restoreSettings = false;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        CrashReporter.reportEvent(TAG, "onPageStarted url = " + url);
        // A null or empty URL redirects to the cloud server address and returns early, so neither
        // restoreSettings nor the listener sees this start.
        if (!isValidUrl(url)) {
            view.loadUrl(AppConfig.ServerConfig.getInstance().getServerAddressCloud());
            return;
        }
        restoreSettings = true;
        view.getSettings().setBlockNetworkImage(true);
        super.onPageStarted(view, url, favicon);
        listener.onPageStarted(view, url, favicon);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        listener.onLoadError(view, request.getUrl().toString(), error.getErrorCode(),
                error.getDescription().toString());
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Here errorCode carries the HTTP status, such as 404, while the onReceivedError overloads
        // pass WebView error codes, so onLoadError receives both kinds through one parameter.
        listener.onLoadError(view, request.getUrl().toString(), errorResponse.getStatusCode(),
                errorResponse.getReasonPhrase());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        //是否忽略ca客户端校验
        if (!HttpSender.caCertCheckSupported) {
            if (handler != null) {
                handler.proceed();//接受所有证书
            }
        } else {
            CrashReporter.reportInfo(TAG, "onReceivedSslError");
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The listener hears about every URL first, before the scheme check.
        listener.onUrlLoading(view, url);
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                SdkRouter.isIntentHandled(listener.getController().getActivity(), intent);
                return true;
            }
        } catch (Exception e) {
            // 防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The callback gets the first chance to answer; null falls back to default network
        // loading.
        WebResourceResponse resourceResponse = listener.interceptRequest(view, request.getUrl().toString());
        if (resourceResponse == null) {
            return super.shouldInterceptRequest(view, request);
        } else {
            return resourceResponse;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String url = request.getUrl().toString();
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        listener.onLoadError(view, failingUrl, errorCode, description);
    }

    public final boolean isValidUrl(String url) {
        // Only null and empty strings fail; a string of spaces passes.
        return url != null && url.length() > 0;
    }

}
