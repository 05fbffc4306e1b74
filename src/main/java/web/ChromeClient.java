/*
 * Forwards WebView progress and page-title events to a WebCallback, and denies every geolocation
 * request.
 */
package web;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeClient extends WebChromeClient {

    public WebCallback listener;

    public ChromeClient(WebCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Answers the prompt at once, with access denied and the choice not retained, so the page
        // is asked again next time.
        callback.invoke(origin, false, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * 拦截文件选择请求，不弹出文件选择器
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        listener.onProgress(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title is reported with the view's current URL, since the event itself supplies no
        // URL.
        listener.onTitleReceived(view.getUrl(), title);
    }

}
