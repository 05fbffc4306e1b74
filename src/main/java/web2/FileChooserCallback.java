/*
 * Single hook for a WebView file chooser; as with WebChromeClient, returning true means it will
 * answer through uploadMsgs.
 */
package web2;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface FileChooserCallback {
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsgs, WebChromeClient.FileChooserParams fileChooserParams);
}
