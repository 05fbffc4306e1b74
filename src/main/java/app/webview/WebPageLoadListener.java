/*
 * Receives page events from the web view clients and drives the loading indicator of a
 * GalaxyHybridView. A page start records its URL, shows loading and arms a one-shot timeout; a
 * page finish hides loading and cancels that timeout, as does an error on a non-empty URL other
 * than a favicon 404 when the controller and its config exist. If the timeout fires first, it
 * hides loading on the view's thread. Image-suffixed localhost requests get a response built here,
 * and a URL carrying the close marker triggers the activity's back handling.
 */
package app.webview;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.log3.CrashReporter;
import app.webview2.GalaxyHybridView;
import web.WebCallback;

public class WebPageLoadListener implements WebCallback {
    public static final String TAG = "PageLoad";

    public GalaxyHybridView viewController;

    /**
     * Matched case-insensitively as URL suffixes in isImageUrl; a query string after the extension
     * prevents a match, e.g. a.png?x=1 is not treated as an image.
     */
    public String[] imageExtensions = new String[] {".bmp", ".dib", ".gif", ".jfif", ".jpe", ".jpeg", ".jpg", ".png", ".tif", ".tiff"};

    /**
     * URLs of started pages in order, with consecutive repeats collapsed.
     */
    public List<String> history = new ArrayList<>();

    public boolean loaded;

    /**
     * The pending timeout timer, or null when none is armed; startTimeout, cancelTimeout and the
     * timer's own callback replace or clear it.
     */
    public Timer timer;

    public WebPageLoadListener(GalaxyHybridView viewController) {
        this.viewController = viewController;
        loaded = false;
    }

    @Override
    public void onProgress(WebView view, int progress) {
        
    }

    @Override
    public GalaxyHybridView getController() {
        return viewController;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        CrashReporter.reportInfo(TAG, "onPageStarted");
        // Blank pages, such as the one destroyWebView loads, are not recorded, timed or shown as
        // loading.
        if ("about:blank".equals(url)) {
            return;
        }
        recordHistory(url);
        startTimeout(webView);
        if (viewController != null) {
            viewController.showLoading();
        }
    }

    public final void recordHistory(String url) {
        // Only an immediate repeat is skipped: visiting a, b, a stores all three entries, while a,
        // a stores one.
        if (!history.isEmpty()) {
            if (history.get(history.size() - 1).equals(url)) {
                return;
            }
        }
        history.add(url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        CrashReporter.reportInfo(TAG, "onPageFinished");
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
        // Cancelling stops the 10 s fallback from firing later for this load.
        cancelTimeout();
        if (viewController != null) {
            viewController.hideLoading();
        }
    }

    public final void cancelTimeout() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            // Clearing the field lets startTimeout create a fresh Timer, since a cancelled Timer
            // cannot schedule new tasks.
            timer = null;
        }
    }

    @Override
    public void onLoadError(WebView webView, String url, int errorCode, String description) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // 屏蔽调ico 404错误
        if (url.endsWith("favicon.ico") && errorCode == HttpURLConnection.HTTP_NOT_FOUND) {
            return;
        }
        // In this case loading stays visible and the timeout is left running.
        if (viewController == null || viewController.getConfigModel() == null) {
            CrashReporter.reportWarning(TAG, "viewController or viewController.getGHConfigModel is null");
            return;
        }
        viewController.hideLoading();
        // Only errors on the top-level request URL are logged as page errors; for a request URL x,
        // both x and x/ match.
        if (url.equals(viewController.getConfigModel().getRequestURL()) ||
                url.equals(viewController.getConfigModel().getRequestURL() + "/")) {
            CrashReporter.reportWarning(TAG, "[onReceivedError]: STATUS_PAGE_ERROR");
        }
        cancelTimeout();
    }

    @Override
    public void onTitleReceived(String title, String url) {
        CrashReporter.reportInfo(TAG, "[onReceivedTitle]: should set title");
    }

    @Override
    public WebResourceResponse interceptRequest(WebView webView, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        WebResourceResponse response = null;
        // Only image-suffixed URLs under the localhost prefix get a response here; null is
        // returned for every other request.
        if (isImageUrl(url) && url.startsWith("http://localhost/")) {
            try (PipedOutputStream os = new PipedOutputStream();
                 PipedInputStream is = new PipedInputStream(os)) {
                response = new WebResourceResponse("image/png", "UTF-8", is);
            } catch (Exception exp) {
                CrashReporter.reportWarning(TAG, "[shouldInterceptRequest]: " + exp.toString());
            }
        }
        return response;
    }

    public boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String extension : imageExtensions) {
            // Lowercasing with a fixed English locale makes e.g. PHOTO.JPG match .jpg regardless
            // of the device language.
            if (url.toLowerCase(Locale.ENGLISH).endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A URL containing this marker is treated as a close request and handled like the back
        // button; other URLs are ignored here.
        if (url.contains("inappbrowserref_close_url")) {
            if (viewController != null) {
                viewController.getActivity().onBackPressed();
            }
        }
    }

    public final void startTimeout(final View view) {
        // Any earlier timer is cancelled first, so only the latest page start can fire a timeout.
        cancelTimeout();
        if (timer == null) {
            timer = new Timer();
        }

        // Captured so the task can later tell whether it still owns the timer field.
        final Timer pending = timer;
        // Hide the loading indicator if the page has not finished loading within 10 s
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling on the first run stops the 1 ms repeat, so the task fires only once.
                pending.cancel();
                pending.purge();
                // Timer tasks run on the timer's own thread, so hiding the indicator is posted to
                // the view's UI thread.
                view.post(this::notifyTimeout);
            }

            private void notifyTimeout() {
                // A timer replaced or cleared since then belongs to another load and is left alone.
                if (timer != pending) {
                    return;
                }
                // Clearing the field makes a later cancelTimeout do nothing.
                timer = null;
                viewController.hideLoading();
            }
        }, 10000, 1);
    }
}
