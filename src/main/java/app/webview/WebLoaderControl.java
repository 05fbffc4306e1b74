/*
 * Sets up a GHWebView for a hybrid page, loads the configured request URL and later tears the view
 * down. The constructor wires a single WebPageLoadListener into both the page client and the
 * chrome client, so both kinds of events reach one listener, which reports back to the
 * GalaxyHybridView. loadUrl decodes the URL and prefers a generated proxy URL; destroyWebView
 * detaches and clears the view.
 */
package app.webview;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.huawei.hwmbiz.GenerateProxyResult;
import com.huawei.hwmclink.webview.model.GHConfigModel;
import com.huawei.hwmclink.webview.view.webview.GHWebView;

import app.log3.CrashReporter;
import app.webview2.GalaxyHybridView;
import proxy.ProxyExtensions;
import web.ChromeClient;
import web.PageClient;

public class WebLoaderControl {
    public static final String TAG = "WebLoaderControl";

    public GHWebView webView;

    public GalaxyHybridView viewController;

    public WebPageLoadListener pageListener;

    public GHConfigModel configModel;

    public WebLoaderControl(GalaxyHybridView viewController, GHConfigModel configModel, GHWebView webView) {
        this.viewController = viewController;
        this.configModel = configModel;
        this.webView = webView;
        // initWebView reads the webView and viewController fields, so they must be assigned before
        // this call.
        initWebView();
    }

    public final void initWebView() {
        pageListener = new WebPageLoadListener(viewController);
        webView.setWebViewClient(new PageClient(pageListener));
        webView.setWebChromeClient(new ChromeClient(pageListener));
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false); //关闭file域内脚本访问其他域
        webSettings.setAllowFileAccessFromFileURLs(false); // 关闭通过url访问file域内的数据
        webSettings.setAllowFileAccess(false); //关闭访问file域
        webSettings.setAllowContentAccess(false); //关闭访问content域
    }

    public void loadUrl() {
        // Without a config there is nothing to load, so the hosting activity is closed instead.
        if (configModel == null) {
            viewController.getActivity().finish();
            return;
        }
        // The stored URL may be percent-encoded; decoding first means the proxy generator and the
        // web view both get the plain form, e.g. %2F becomes a slash.
        String url = Uri.decode(configModel.getRequestURL());
        GenerateProxyResult proxyResult = ProxyExtensions.generateProxyUrl(url);
        // An empty proxy result leaves the decoded URL in place.
        if (!TextUtils.isEmpty(proxyResult.getResult())) {
            url = proxyResult.getResult();
        }
        webView.loadUrl(url);
    }

    public void destroyWebView() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.clearCache(true);
            webView.clearHistory();
            // For a smart program page the view is only blanked and kept alive rather than
            // destroyed, and nothing is reported.
            if (!TextUtils.isEmpty(viewController.getConfigModel().getSmartProgramID())) {
                webView.loadUrl("about:blank");
                return;
            }
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            CrashReporter.reportInfo(TAG, "destroy webview");
        }
    }
}
