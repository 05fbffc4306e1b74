/*
 * Declares what the web clients call back into. ChromeClient uses the progress and title methods;
 * PageClient uses the rest, including getController, which supplies the activity used to launch
 * intents.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.webview2.GalaxyHybridView;

public interface WebCallback {

    void onUrlLoading(WebView view, String url);

    void onTitleReceived(String url, String title);

    void onProgress(WebView view, int newProgress);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    WebResourceResponse interceptRequest(WebView view, String url);

    void onLoadError(WebView view, String url, int errorCode, String description);

    GalaxyHybridView getController();
}
