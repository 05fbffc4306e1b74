package web2;

import android.webkit.WebView;

/**
 * Page callbacks reported by the web view wrapper: URL interception, load state, progress, title
 * and errors.
 */
public interface WebViewListener {

    /**
     * 重写加载地址,返回true,覆盖或拦截处理
     *
     * @param view WebView
     * @param url  String
     * @return boolean
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * 加载回调
     *
     * @param view WebView
     * @param isLoadFinished boolean  加载结束就是true ，加载过程false
     * @param title String
     */
    void onLoadStateChanged(WebView view, boolean isLoadFinished, String title);

    /**
     * 加载进度
     *
     * @param view WebView
     * @param progress int
     */
    void onProgressChanged(WebView view, int progress);

    /**
     * 网页标题
     *
     * @param view WebView
     * @param title String
     */
    void onTitleReceived(WebView view, String title);

    /**
     * error错误
     *
     * @param webView WebView
     * @param url String
     * @param errCode int
     * @param description String
     */
    void onError(WebView webView, String url, int errCode, String description);
}
