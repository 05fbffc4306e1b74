/*
 * No-op WebViewListener for callers that need only some of the callbacks; every event is ignored.
 */
package web2;

import android.webkit.WebView;

public class DefaultWebViewListener implements WebViewListener{

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load the URL itself instead of intercepting it.
        return false;
    }

    @Override
    public void onLoadStateChanged(WebView view, boolean isLoadFinished, String title) {

    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

    }

    @Override
    public void onTitleReceived(WebView view, String title) {

    }

    @Override
    public void onError(WebView webView, String url, int errCode, String description) {

    }
}
