// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb, not served): clearing the WebView caches the screens ask for.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

public final class AgentWebUtils {
    private AgentWebUtils() {
    }

    /** Empties the WebView's HTTP cache, web storage, cookies and its cache folders. */
    static void clearWebViewAllCache(Context context) {
        try {
            new WebView(context).clearCache(true);
            WebStorage.getInstance().deleteAllData();
            CookieManager.getInstance().removeAllCookies(null);
        } catch (RuntimeException ignored) {
            // No WebView provider on this device: the folders below are still cleared.
        }
        context.deleteDatabase("webview.db");
        context.deleteDatabase("webviewCache.db");
        deleteTree(new File(context.getCacheDir(), "webviewCache"));
        deleteTree(new File(context.getCacheDir(), "org.chromium.android_webview"));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
