/*
 * Wraps a MobileWebView with a loading mask, an optional global loading dialog, a themed
 * network-error layout and a load timeout. loadUrl is the entry point. It can rewrite the URL
 * through the proxy, then resets the per-load flags, arms the timeout timer, sets JavaScript from
 * the whitelist and enters the loading state before handing the URL to the web view. The chrome
 * and web view clients then decide the outcome. Progress reaching 100 marks success, while
 * main-frame errors and SSL failures mark failure, and the timer marks failure if neither came
 * first. Every outcome passes through setLoadingStatus, which switches the view visibilities,
 * shows or dismisses the dialog and stops the timer.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmbiz.GenerateProxyResult;
import com.huawei.hwmsdk.R;

import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.loading.GlobalLoadingBuilder;
import app.loading.GlobalLoadingDialog;
import app.log3.CrashReporter;
import proxy.ProxyExtensions;
import app.conf.util.WebViewWhiteUrlUtils;
import app.util3.NamedTimer;
import app.util3.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import web2.FileChooserCallback;
import web2.LoadStatus;
import web2.RefreshListener;
import web2.ThemeMode;
import web2.WebViewListener;
import net.jalvovia.HttpSender;

/**
 * 移动端的webView，包含自定义的错误页和加载动画
 */
public class MobileWebViewEx extends FrameLayout {
    /**
     * Log tag, also used by RefreshClickListener.
     */
    static final String TAG = "MobileWebViewEx";

    /**
     * Used as the mask background when setMaskBackgroundRes set no color for the light theme; the
     * dark constant below plays the same role for any other theme.
     */
    public static final int DEFAULT_LIGHT_MASK_COLOR = R.color.velsaren_color_white;

    public static final int DEFAULT_DARK_MASK_COLOR = R.color.velsaren_color_black;

    /**
     * view
     */
    public MobileWebView webView;

    public ImageView netErrorIcon;

    public View maskView;

    public Button reloadButton;

    public View errorView;

    /**
     * listener
     */
    public WebViewListener statusListener;

    /**
     * The default refresh reloads currentUrl, which holds the URL as last passed to the web view
     * (after any proxy rewrite), back through loadUrlWithProxy; setOnRefreshListener replaces
     * this.
     */
    public RefreshListener refreshListener = new RefreshListener() {
        @Override
        public void onRefresh() {
            loadUrlWithProxy(currentUrl);
        }
    };

    public FileChooserCallback fileListener;

    /**
     * status
     */
    public boolean loadingFinished;

    /**
     * Set by either shouldOverrideUrlLoading overload and cleared only by resetState; while true,
     * handleLoadError drops main-frame errors.
     */
    public boolean overrideUrlLoading;

    /**
     * Set by reportLoadError; after that, progress callbacks and the timeout task do nothing for
     * this load.
     */
    public boolean errorReceived;

    /**
     * Set only by the timeout task; after that, progress callbacks, handleLoadError and the SSL
     * failure branch ignore the load.
     */
    public boolean loadingTimeout;

    /**
     * In milliseconds, default 30 * 1000 = 30000; read when startTimeoutTask schedules, so a new
     * value applies from the next loadUrl.
     */
    public long timeout = 30 * 1000;

    public NamedTimer timeoutTimer;

    /**
     * Null between resetState and the end of loadUrl; listeners receive this value, not the URL of
     * the failing request.
     */
    public String currentUrl;

    /**
     * Kept between shows so repeated loading states reuse one dialog; dismissLoadingDialog drops
     * it so the next load builds a new one.
     */
    public GlobalLoadingDialog loadingDialog;

    /**
     * 是否展示合会加载弹窗
     */
    public boolean showLoading = true;

    /**
     * 是否使用内置的蒙层
     */
    public boolean overrideErrorLayout = true;

    /**
     * 错误蒙层样式
     */
    public ThemeMode style = ThemeMode.LIGHT;

    /**
     * 错误蒙层中主要内容到上边界间距占比
     */
    public int topMarginWeight = -1;

    /**
     * 错误蒙层中主要内容到下边界间距占比
     */
    public int bottomMarginWeight = -1;

    /**
     * 错误蒙层背景颜色
     */
    public final Map<ThemeMode, Integer> maskBackgroundColors = new HashMap<>();

    /**
     * 忽略的错误码
     */
    public static final List<Integer> IGNORED_ERROR_CODES = Arrays.asList(
        WebViewClient.ERROR_UNKNOWN // -1
    );

    /**
     * Null until the first setLoadingStatus call; getLoadingStatus returns it unchanged.
     */
    public LoadStatus loadingStatus;

    public MobileWebViewEx(@NonNull Context context) {
        this(context, null);
    }

    public MobileWebViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileWebViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView inflates the layout into this frame, so the child views exist as soon as any
        // constructor returns.
        initView();
    }

    public final void initView() {
        CrashReporter.reportInfo(TAG, " init ");
        LayoutInflater.from(getContext()).inflate(R.layout.velsaren_mobile_web_view_ex, this, true);
        webView = findViewById(R.id.wb_content);
        webView.setWebViewClient(createWebViewClient());
        webView.setWebChromeClient(createChromeClient());
        netErrorIcon = findViewById(R.id.iv_net_error_icon);
        maskView = findViewById(R.id.fl_mask);
        reloadButton = findViewById(R.id.webview_reload);
        reloadButton.setOnClickListener(new RefreshClickListener(this));
        errorView = findViewById(R.id.ll_net_error_view);
        // Runs last because applyErrorViewStyle returns early while reloadButton is still null.
        applyErrorViewStyle();
    }

    /**
     * 加载网址，并启用代理
     *
     * @param url 待加载的url
     */
    public void loadUrlWithProxy(String url) {
        // Proxy on and JavaScript not forced, so a URL outside the whitelist loads with JavaScript
        // disabled.
        loadUrl(url, true, false);
    }

    /**
     * 加载网址
     *
     * @param url 待加载的url
     * @param enableProxy 是否启用代理
     * @param forceEnableJavaScript 是否强制启用js
     */
    public void loadUrl(String url, boolean enableProxy, boolean forceEnableJavaScript) {
        CrashReporter.reportInfo(TAG, " loadUrl url : " + StringUtil.maskGeneric(url)
            + " , needProxy : " + enableProxy + " , forceEnableJs : " + forceEnableJavaScript);
        // An empty or null URL returns before any state is touched, so the previous page, flags
        // and timer stay as they were.
        if (TextUtils.isEmpty(url)) {
            CrashReporter.reportNotice(TAG, " loadUrl with empty url ");
            return;
        }
        if (enableProxy) {
            GenerateProxyResult generateProxyResult = ProxyExtensions.generateProxyUrl(url);
            // The proxy result replaces the URL only when non-empty; otherwise the given URL is
            // loaded as is.
            if (!TextUtils.isEmpty(generateProxyResult.getResult())) {
                url = generateProxyResult.getResult();
            }
        }
        // Order matters: the style is reapplied so setStyle, margin weights and mask colors set
        // since the last load take effect, and resetState cancels any earlier timer before a new
        // one is armed.
        applyErrorViewStyle();
        resetState();
        startTimeoutTask();
        // JavaScript is decided on the final, possibly proxied URL.
        configureJavaScript(url, forceEnableJavaScript);
        // Entering the loading state shows the mask and dialog but, unlike other statuses, does
        // not cancel the timer just started.
        setLoadingStatus(LoadStatus.STATUS_LOADING);
        if (statusListener != null) {
            // The URL itself is passed as the first title.
            statusListener.onTitleReceived(webView, url);
        }
        if (webView != null) {
            webView.loadUrl(url);
        }
        // Assigned last, after resetState cleared it; the timeout task and error reports read it
        // later.
        currentUrl = url;
    }

    /**
     * 设置页面展示风格
     *
     * @param style 启明/暗黑
     */
    public void setStyle(ThemeMode style) {
        // Only stored; the error layout picks it up at the next applyErrorViewStyle, which loadUrl
        // calls.
        this.style = style;
    }

    /**
     * 设置超时时长
     *
     * @param timeout 超时时长
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * 设置loading状态监听器
     *
     * @param listener 监听器
     */
    public void setOnLoadingStatusChangedListener(WebViewListener listener) {
        this.statusListener = listener;
    }

    /**
     * 设置刷新按钮点击监听器
     *
     * @param listener 监听器
     */
    public void setOnRefreshListener(RefreshListener listener) {
        // Passing null makes the reload button do nothing, since the click handler checks for
        // null.
        this.refreshListener = listener;
    }

    /**
     * 设置文件回调监听器
     *
     * @param listener 监听器
     */
    public void setOnFileListener(FileChooserCallback listener) {
        // With no listener, the chrome client falls back to WebChromeClient's default file chooser
        // handling.
        this.fileListener = listener;
    }

    /**
     * 设置错误蒙层中空白区域占比
     *
     * @param weight 对屏幕的占比权重
     */
    public void setTopMarginWeight(int weight) {
        // Negative values, such as the default -1, leave the layout's own spacer untouched; see
        // applyErrorViewStyle.
        topMarginWeight = weight;
    }

    /**
     * 设置错误蒙层中空白区域占比
     *
     * @param weight 对屏幕的占比权重
     */
    public void setBottomMarginWeight(int weight) {
        bottomMarginWeight = weight;
    }

    /**
     * 设置蒙层背景颜色
     *
     * @param theme 当前主题
     * @param colorRes 颜色资源
     */
    public void setMaskBackgroundRes(ThemeMode theme, int colorRes) {
        // A later call for the same theme replaces the earlier color.
        maskBackgroundColors.put(theme, colorRes);
    }

    /**
     * 设置是否展示加载弹窗
     *
     * @param show 是否展示
     */
    public void setShowLoading(boolean show) {
        // When false, setLoadingStatus neither shows nor dismisses the dialog, so a dialog already
        // up stays up.
        this.showLoading = show;
    }

    /**
     * 设置是否重写错误页面
     *
     * @param override 是否重写错误页面
     */
    public void setOverrideErrorLayout(boolean override) {
        // When false, setLoadingStatus leaves the visibility of the mask, web view and error view
        // to the caller.
        this.overrideErrorLayout = override;
    }

    /**
     * 获取当前的loading状态
     *
     * @return 当前loading的状态
     */
    public LoadStatus getLoadingStatus() {
        return loadingStatus;
    }

    /**
     * 获取webView
     *
     * @return webView
     */
    public MobileWebView getWbContent() {
        return webView;
    }

    /**
     * 网页可后退时后退一页
     *
     * @return 是否处理了goBack操作
     */
    public boolean goBack() {
        CrashReporter.reportInfo(TAG, " goBack ");
        // Returns true only when the web view had history to go back through; false means nothing
        // was done.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public final void reportUrlOverride(WebView view, WebResourceRequest request) {
        // Requests with no URL are not forwarded; otherwise the URL goes to the listener as a
        // string.
        if (statusListener != null && request != null && request.getUrl() != null) {
            statusListener.shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void configureJavaScript(String url, boolean forceEnableJavaScript) {
        // Without a web view or its settings, the JavaScript setting is left as it was.
        if (webView == null || webView.getSettings() == null) {
            CrashReporter.reportWarning(TAG, " preCheck wbContent is null ");
            return;
        }
        // URLs outside the whitelist get JavaScript only when forced and are recorded with the
        // notification provider; whitelisted URLs always get it.
        if (WebViewWhiteUrlUtils.isNotInWhiteList(url)) {
            CrashReporter.reportNotice(TAG, " preCheck invalid url ");
            webView.getSettings().setJavaScriptEnabled(forceEnableJavaScript);
            Injection.getNotificationProvider().addInvalidUrl(url);
        } else {
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    public final void startTimeoutTask() {
        CrashReporter.reportInfo(TAG, " createTimeoutTask ");
        // A new timer per call; when reached from loadUrl, resetState has already cancelled the
        // previous one.
        timeoutTimer = new NamedTimer(TAG + "_Timer");
        TimerTask timeoutTask = new TimerTask() {
            @Override
            public void run() {
                // The timer thread posts to this view's UI thread, so the flags and views are
                // touched from one thread.
                post(() -> {
                    CrashReporter.reportInfo(TAG, " loading timeout isLoadingFinished : "
                        + loadingFinished + " , isErrorReceived : " + errorReceived + " ");
                    // Covers a task already posted before setLoadingStatus cancelled the timer for
                    // a load that had already succeeded or failed.
                    if (loadingFinished || errorReceived) {
                        return;
                    }
                    loadingTimeout = true;
                    setLoadingStatus(LoadStatus.STATUS_FAIL);
                    if (statusListener != null) {
                        // With the default timeout the message reads "Loading timeout after
                        // waiting 30000 ms."
                        statusListener.onError(webView, currentUrl, WebViewClient.ERROR_UNKNOWN,
                            "Loading timeout after waiting " + timeout + " ms.");
                        statusListener.onLoadStateChanged(webView, false, currentUrl);
                    }
                    if (webView != null) {
                        // Later error and progress callbacks for this load are dropped by the
                        // loadingTimeout flag set above.
                        webView.stopLoading();
                    }
                });
            }
        };
        timeoutTimer.schedule(timeoutTask, timeout);
    }

    public final void cancelTimeoutTask() {
        CrashReporter.reportInfo(TAG, " destroyTimeoutTask ");
        // The null check plus nulling make repeated calls harmless; setLoadingStatus calls this on
        // every status other than loading.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * Shared failure path for main-frame errors and SSL failures; errorReceived makes
     * onProgressChanged and the timeout task ignore what follows.
     */
    public final void reportLoadError(WebView view, int errorCode, String description) {
        errorReceived = true;
        setLoadingStatus(LoadStatus.STATUS_FAIL);
        if (statusListener != null) {
            statusListener.onError(view, currentUrl, errorCode, description);
            statusListener.onLoadStateChanged(view, false, currentUrl);
        }
        if (webView != null) {
            webView.stopLoading();
        }
    }

    /**
     * Only path from a status to the UI. Loading shows the mask over whatever is below; success
     * hides the mask and error view and shows the page; failure hides the mask and page and shows
     * the error view. Any status other than loading also cancels the timer.
     */
    private void setLoadingStatus(LoadStatus status) {
        CrashReporter.reportInfo(TAG, " setLoadingStatus status : " + status);
        loadingStatus = status;
        if (webView != null && errorView != null && overrideErrorLayout) {
            if (loadingStatus != LoadStatus.STATUS_LOADING) {
                maskView.setVisibility(GONE);
                // INVISIBLE rather than GONE keeps the web view laid out while hidden.
                webView.setVisibility(loadingStatus == LoadStatus.STATUS_SUCCESS ? VISIBLE : INVISIBLE);
                errorView.setVisibility(loadingStatus == LoadStatus.STATUS_FAIL ? VISIBLE : INVISIBLE);
            } else {
                maskView.setVisibility(VISIBLE);
            }
        }
        if (showLoading) {
            if (loadingStatus == LoadStatus.STATUS_LOADING) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        }
        if (loadingStatus != LoadStatus.STATUS_LOADING) {
            cancelTimeoutTask();
        }
    }

    // 避免重复加载
    public final void showLoadingDialog() {
        // Built on first use and reused, so repeated loading states do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new GlobalLoadingBuilder(getContext()).show();
        } else {
            loadingDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public final void resetState() {
        // Clears the per-load flags so a new load is not affected by the previous one's success,
        // error, redirect or timeout.
        cancelTimeoutTask();
        loadingFinished = false;
        errorReceived = false;
        overrideUrlLoading = false;
        loadingTimeout = false;
        currentUrl = null;
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                CrashReporter.reportInfo(TAG, " onProgressChanged progress : " + progress
                    + " , isLoadingTimeout : " + loadingTimeout + " , isErrorReceived : " + errorReceived);
                super.onProgressChanged(view, progress);
                // Checked after the super call; after a timeout or failure nothing more reaches
                // the listener.
                if (loadingTimeout) {
                    return;
                }
                if (errorReceived) {
                    return;
                }
                if (statusListener != null) {
                    statusListener.onProgressChanged(view, progress);
                }
                // Only 100 counts as finished. At 60, progress is forwarded and loadingFinished
                // stays false; at 100, progress is forwarded, then status turns to success. A
                // repeated 100 sends the success callbacks again.
                loadingFinished = (progress == 100);
                if (loadingFinished) {
                    setLoadingStatus(LoadStatus.STATUS_SUCCESS);
                    if (statusListener != null) {
                        statusListener.onLoadStateChanged(view, true, currentUrl);
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams) {
                if (fileListener != null) {
                    // The listener's return value tells the web view whether it is handling the
                    // chooser request.
                    return fileListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                } else {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
            }
        };
    }

    public final WebViewClient createWebViewClient() {
        return new WebViewClient() {
            /**
             * 超时或页面跳转后不再上报加载错误
             */
            public final void handleLoadError(WebView view, int errorCode, String description) {
                // Errors after a timeout are dropped because failure was already reported; errors
                // after a URL override are dropped for the rest of the load.
                if (loadingTimeout) {
                    return;
                }
                if (overrideUrlLoading) {
                    return;
                }
                reportLoadError(view, errorCode, description);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Only logs; success is decided by progress reaching 100 in the chrome client.
                CrashReporter.reportInfo(TAG, " onPageFinished url " + StringUtil.maskGeneric(url));
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                CrashReporter.reportInfo(TAG, " onPageStarted url " + StringUtil.maskGeneric(url));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // Only logged; HTTP error statuses do not change the loading status.
                CrashReporter.reportInfo(TAG, " onReceivedHttpError url : "
                    + StringUtil.maskGeneric(currentUrl) + " , request : " + describeRequest(request)
                    + " , response : " + describeResponse(errorResponse));
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                CrashReporter.reportInfo(TAG, " onReceivedError error : " + error.getErrorCode()
                    + error.getDescription() + " , shouldOverrideUrlLoading : " + overrideUrlLoading);
                // Subresource errors and ERROR_UNKNOWN are ignored, so only a failing main
                // document shows the error view.
                if (!request.isForMainFrame() || IGNORED_ERROR_CODES.contains(error.getErrorCode())) {
                    return;
                }
                handleLoadError(view, error.getErrorCode(), error.getDescription().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (!HttpSender.caCertCheckSupported) {
                    if (handler != null) {
                        handler.proceed();
                    }
                } else {
                    // With certificate checks on, the default handling runs and the load is
                    // reported failed unless the timeout fired; this branch does not check
                    // overrideUrlLoading.
                    super.onReceivedSslError(view, handler, error);
                    if (loadingTimeout) {
                        return;
                    }
                    // The SslError primary error becomes the error code and the certificate's
                    // string form becomes the description.
                    reportLoadError(view, error.getPrimaryError(), error.getCertificate().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CrashReporter.reportInfo(TAG, " shouldOverrideUrlLoading ");
                // Marks the load as overridden, which suppresses later main-frame errors until the
                // next loadUrl.
                overrideUrlLoading = true;
                if (statusListener != null && url != null) {
                    statusListener.shouldOverrideUrlLoading(view, url);
                }
                // The default result (false) lets the web view load the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                CrashReporter.reportInfo(TAG, " shouldOverrideUrlLoading ");
                overrideUrlLoading = true;
                reportUrlOverride(view, request);
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This older callback carries no frame information, so any error not ignored is
                // treated as a page failure.
                super.onReceivedError(view, errorCode, description, failingUrl);
                CrashReporter.reportInfo(TAG, " onReceivedError error : " + errorCode
                    + description + " , shouldOverrideUrlLoading : " + overrideUrlLoading);
                if (IGNORED_ERROR_CODES.contains(errorCode)) {
                    return;
                }
                handleLoadError(view, errorCode, description);
            }
        };
    }

    public final void applyErrorViewStyle() {
        // Returns early until initView has found the views.
        if (reloadButton == null) {
            return;
        }
        // Any style other than LIGHT gets the dark icon and color; colors resolve through the
        // application's resources.
        if (style == ThemeMode.LIGHT) {
            netErrorIcon.setImageResource(R.drawable.velsaren_net_error);
            Integer colorRes = maskBackgroundColors.get(ThemeMode.LIGHT);
            if (colorRes == null) {
                colorRes = DEFAULT_LIGHT_MASK_COLOR;
            }
            maskView.setBackgroundColor(AppUtils.getApplication().getResources().getColor(colorRes));
        } else {
            netErrorIcon.setImageResource(R.drawable.velsaren_net_error_dark);
            Integer colorRes = maskBackgroundColors.get(ThemeMode.DARK);
            if (colorRes == null) {
                colorRes = DEFAULT_DARK_MASK_COLOR;
            }
            maskView.setBackgroundColor(AppUtils.getApplication().getResources().getColor(colorRes));
        }
        // For example, weights 2 and 1 give the spacers zero-size params with weights 2 and 1, so
        // in a LinearLayout parent the top gap takes twice the bottom gap's share of leftover
        // space.
        if (topMarginWeight >= 0) {
            findViewById(R.id.sp_top_margin).setLayoutParams(new LinearLayout.LayoutParams(0, 0, topMarginWeight));
        }
        if (bottomMarginWeight >= 0) {
            findViewById(R.id.sp_bottom_margin).setLayoutParams(new LinearLayout.LayoutParams(0, 0, bottomMarginWeight));
        }
    }

    public final String describeRequest(WebResourceRequest request) {
        // Logging helpers: null input gives " [ ] ", and URLs are masked before logging.
        if (request == null || request.getUrl() == null) {
            return " [ ] ";
        }
        return " [ url : " + StringUtil.maskUrl(request.getUrl().toString())
            + " isForMainFrame : " + request.isForMainFrame()
            + " hasGesture : " + request.hasGesture()
            + " method : " + request.getMethod();
    }

    public final String describeResponse(WebResourceResponse response) {
        if (response == null) {
            return " [ ] ";
        }
        return " [ statusCode : " + response.getStatusCode() + " reasonPhrase : " + response.getReasonPhrase();
    }

    // 拓展类方法映射
    public static RefreshListener getRefreshListener(MobileWebViewEx owner) { return owner.refreshListener; }

    /**
     * These static accessors reach instance state from other classes, as RefreshClickListener does
     * for the refresh listener; the static setters return the value they assign.
     */
    public static boolean isOverrideUrlLoading(MobileWebViewEx owner) { return owner.overrideUrlLoading; }

    public static void reportLoadError(MobileWebViewEx owner, WebView view, int errorCode, String description) { owner.reportLoadError(view, errorCode, description); }

    public static boolean isLoadingFinished(MobileWebViewEx owner) { return owner.loadingFinished; }

    public static boolean setOverrideUrlLoading(MobileWebViewEx owner, boolean value) { return owner.overrideUrlLoading = value; }

    public static WebViewListener getStatusListener(MobileWebViewEx owner) { return owner.statusListener; }

    public static FileChooserCallback getFileListener(MobileWebViewEx owner) { return owner.fileListener; }

    /**
     * The list comes from Arrays.asList, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    public static List getIgnoredErrorCodes() { return IGNORED_ERROR_CODES; }

    public static boolean setLoadingFinished(MobileWebViewEx owner, boolean value) { return owner.loadingFinished = value; }

    public static boolean setLoadingTimeout(MobileWebViewEx owner, boolean value) { return owner.loadingTimeout = value; }

    /**
     * Outside callers can route a status through the private setLoadingStatus, so the visibility,
     * dialog and timer rules still apply.
     */
    public static void applyLoadingStatus(MobileWebViewEx owner, LoadStatus status) { owner.setLoadingStatus(status); }

    public static boolean isErrorReceived(MobileWebViewEx owner) { return owner.errorReceived; }

    public static String getRequestDescription(MobileWebViewEx owner, WebResourceRequest request) { return owner.describeRequest(request); }

    public static String getResponseDescription(MobileWebViewEx owner, WebResourceResponse response) { return owner.describeResponse(response); }

    public static String getCurrentUrl(MobileWebViewEx owner) { return owner.currentUrl; }

    public static boolean isLoadingTimeout(MobileWebViewEx owner) { return owner.loadingTimeout; }

    public static MobileWebView getWebView(MobileWebViewEx owner) { return owner.webView; }

    public static void reportUrlOverride(MobileWebViewEx owner, WebView view, WebResourceRequest request) { owner.reportUrlOverride(view, request); }
}
