/*
 * A browser screen that hosts an AgentWeb WebView and shows either a URL or a wrapped HTML
 * fragment taken from intent extras. Companion.start packs the title, url and two flags into the
 * intent. initData reads them, sets up the title bar and calls setupWebView, then loads the
 * content. setupWebView builds the AgentWeb and registers a JavaInterfaceImpl bridge, which
 * receives the url's token and callbacks to run JavaScript, load URLs and press back. The
 * lifecycle, key and back handlers all forward to agentWeb, so they rely on setupWebView having
 * run first.
 */
package com.privira.browser.browser;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;
import app.util.DisplayUtils;

import android.annotation.SuppressLint;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.toast.AppToastUtils;

import com.privira.base.ui.BaseActivity;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;
import com.privira.browser.databinding.ActivityBrowserBinding;
import com.privira.browser.viewmodel.WebViewModel;

import app.log.AppLog;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import visibility.ViewVisibility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;

public final class WebActivity extends BaseActivity<ActivityBrowserBinding, WebViewModel> {


    /**
     * Plays the role of a Kotlin companion object, so Java callers write
     * WebActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Extra names shared by start, which writes them, and initData, which reads them. Their values
     * are set in the static block below.
     */
    public static final String KEY_TITLE;
    public static final String KEY_URL;
    public static final String KEY_SHOW_CLOSE;
    public static final String KEY_FULLSCREEN;
    public static final String KEY_RICH_TEXT;
    public static final String SAMPLE_RICH_TEXT;

    /**
     * Filled by initData with an empty string when the extra is missing. An empty title is what
     * lets the page's own title or URL appear in the title bar.
     */
    public String title;
    public String url;
    public String richText;


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * These getters only forward to the static getters, so both access styles return the same
         * keys.
         */
        public final String getTitleKey() {
            return WebActivity.getTitleKey();
        }

        public final String getUrlKey() {
            return WebActivity.getUrlKey();
        }

        public final String getShowCloseKey() {
            return WebActivity.getShowCloseKey();
        }

        public final String getFullscreenKey() {
            return WebActivity.getFullscreenKey();
        }

        /**
         * Boolean objects resolve to the Serializable putExtra overload. A null flag is therefore
         * stored as null, and getBooleanExtra in initData reads it as false. No rich-text extra is
         * set here, so a screen opened this way can only show its url.
         */
        public final void start(Context context, String title, String url, Boolean showClose, Boolean fullscreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra(WebActivity.getTitleKey(), title);
            intent.putExtra(getUrlKey(), url);
            intent.putExtra(WebActivity.getShowCloseKey(), showClose);
            intent.putExtra(WebActivity.getFullscreenKey(), fullscreen);
            context.startActivity(intent);
        }
    }

    static {
        String titleKey = "key_title";
        KEY_TITLE = titleKey;
        String urlKey = "key_url";
        KEY_URL = urlKey;
        String showCloseKey = "key_show_close";
        KEY_SHOW_CLOSE = showCloseKey;
        String fullscreenKey = "key_fullscreen";
        KEY_FULLSCREEN = fullscreenKey;
        String richTextKey = "key_rich_text";
        KEY_RICH_TEXT = richTextKey;
        SAMPLE_RICH_TEXT = "<p style=\"text-align:center;text-indent:2em;\" size=\"5\" _root=\"[object Object]\" __ownerID=\"undefined\" __hash=\"undefined\" __altered=\"false\"><strong>公司国庆节放假通知</strong></p><p></p><p style=\"text-indent:2em;\" size=\"5\" _root=\"[object Object]\" __ownerID=\"undefined\" __hash=\"undefined\" __altered=\"false\">全体员工：</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\"> 国庆节临近，为了便于公司员工提前做好准备，各部门及早合理安排节前工作、节假日期间安全防火、交通运输、值班</p><p>等有关工作，现将2022年国庆节假时间具体安排通知如下：</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\"> 国庆节放假时间为：2022年10月1日至10月7日放假，共7天。10月8日（星期六）、10月9日（星期日）上班。</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\"> 如有特殊原因不能按时上班，请直接向部门经理或总经理提前请假。</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\"> 节假日期间，请各位员工保持通讯畅通。要求各中心、部门妥善安排好值班等工作，遇到重大突发事件发生，要及时并</p><p>妥善处理，确保员工祥和平安的度过节日假期。</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\"> </p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\">示例集团</p><p style=\"text-indent:2em;\" size=\"1\" _root=\"[object Object]\" __ownerid=\"undefined\" __hash=\"undefined\" __altered=\"false\">2022年9月23日</p>";
    }

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must happen on one
     * thread. The model is created on that first call through ViewModelFactory, with
     * ActivityProvider as the owner source.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null, new ActivityProvider(this), null));
    /**
     * Assigned once in setupWebView. Every lifecycle and key handler dereferences it.
     */
    public AgentWeb agentWeb;
    /**
     * The object exposed to page JavaScript. It also receives activity results and download
     * requests.
     */
    public JavaInterfaceImpl javaInterface;
    /**
     * Becomes true once a real page title has been shown. After that, onPageStarted stops
     * replacing the title with the URL, even on later navigations.
     */
    public boolean titleApplied;

    /**
     * Extracts the name after "filename=" from a Content-Disposition header. Group 2 holds a
     * quoted name and group 1 an unquoted one. For example, filename="report 1.pdf" gives report
     * 1.pdf, and filename=a.txt; size=3 gives a.txt. Null input, no match or any exception returns
     * null. The match is case-sensitive.
     */
    public final String getFileNameFromDisposition(String contentDisposition) {
        try {
            if (contentDisposition != null) {
                Matcher matcher = Pattern.compile("filename=([^;\\s\"]+|\"([^\"]+)\")").matcher(contentDisposition);
                Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(contentDisposition)");
                if (matcher.find()) {
                    return matcher.group(2) != null ? matcher.group(2) : matcher.group(1);
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Alipay links are handed to the system so the Alipay app can open them.
    public final boolean handleAlipayUrl(String link) {
        // The prefix check is case-sensitive. The method returns true even when no app can take
        // the intent, so the WebView never tries to load these schemes itself; the toast is the
        // only sign of failure.
        if (!StringsKt.startsWith(link, "alipay://", false) && !StringsKt.startsWith(link, "alipays://", false)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
            AppToastUtils.show("支付宝打开失败");
        }
        return true;
    }

    /**
     * Must run after initData has set url and title. It builds the AgentWeb, applies WebView
     * settings and registers the bridge and download listener. It finishes with configureZoom.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void setupWebView() {
        AgentWebConfig.DEBUG = true;
        String token = this.url;
        AgentWeb downloadAgent = null;
        if (token == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUrl");
            token = null;
        }
        // The bridge token is the ruiyuntoken query parameter of url; for example, a query holding
        // ruiyuntoken=abc gives abc. An empty url, a missing parameter or a parse exception (such
        // as for an opaque URI) gives null.
        if (token.length() > 0) {
            try {
                String currentUrl = this.url;
                if (currentUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                    currentUrl = null;
                }
                token = Uri.parse(currentUrl).getQueryParameter("ruiyuntoken");
            } catch (Exception e) {
                token = null;
            }
        } else {
            token = null;
        }
        // Calls a global JavaScript function with one string argument.
        final class EvaluateJs extends Lambda implements Function2 {
            public EvaluateJs() {
                super(2);
            }

            @Override
            public Object invoke(Object function, Object argument) {
                invoke((String) function, (String) argument);
                return Unit.INSTANCE;
            }

            /**
             * WebView methods must run on the UI thread, while the caller may be on any thread.
             * The script is therefore posted to it.
             */
            public final void invoke(String function, String argument) {
                WebActivity webActivity = WebActivity.this;
                webActivity.runOnUiThread(() ->
                        evaluate(webActivity, function, argument)
                );
            }

            public static final void evaluate(WebActivity this$0, String function, String argument) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WebActivity webActivity = this$0;
                WebView webView = webActivity.agentWeb.getWebCreator().getWebView();
                if (webView != null) {
                    // Backslashes are doubled before quotes are escaped, so the backslash added
                    // for a quote is not doubled again. For example, it's becomes it\'s inside the
                    // single-quoted literal. String.valueOf turns a null argument into the text
                    // null.
                    webView.evaluateJavascript("javascript:" + function + "('" + String.valueOf(argument).replace("\\", "\\\\").replace("'", "\\'") + "')", null);
                }
            }
        }
        EvaluateJs evaluateJs = new EvaluateJs();
        // Calls a method of a JavaScript object with one string argument.
        final class CallJs extends Lambda implements Function3 {
            public CallJs() {
                super(3);
            }

            @Override
            public Object invoke(Object method, Object argument, Object target) {
                invoke((String) method, (String) argument, (String) target);
                return Unit.INSTANCE;
            }

            public final void invoke(String method, String argument, String target) {
                WebActivity webActivity = WebActivity.this;
                webActivity.runOnUiThread(() ->
                        call(webActivity, target, method, argument)
                );
            }

            /**
             * Only the argument is escaped. target and method go into the script verbatim, so they
             * must be plain JavaScript names such as a.b. The argument must be non-null, because
             * replace is called on it directly.
             */
            public static final void call(WebActivity this$0, String target, String method, String argument) {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                StringBuilder append = new StringBuilder().append("javascript:").append(target).append('.').append(method).append("('").append(argument).append("')");
                WebActivity webActivity = this$0;
                WebView webView = webActivity.agentWeb.getWebCreator().getWebView();
                if (webView != null) {
                    webView.evaluateJavascript("javascript:" + target + "." + method + "('" + argument.replace("\\", "\\\\").replace("'", "\\'") + "')", null);
                }
            }
        }
        CallJs callJs = new CallJs();
        final class LoadUrl extends Lambda implements Function1 {
            public LoadUrl() {
                super(1);
            }

            @Override
            public Object invoke(Object link) {
                invoke((String) link);
                return Unit.INSTANCE;
            }

            /**
             * Loads the link in the same WebView and makes the close button visible whether or not
             * the WebView exists.
             */
            public final void invoke(String link) {
                Intrinsics.checkNotNullParameter(link, "it");
                WebView webView = WebActivity.this.agentWeb.getWebCreator().getWebView();
                if (webView != null) {
                    webView.loadUrl(link);
                }
                WebActivity.this.getMBinding().close.setVisibility(View.VISIBLE);
            }
        }
        LoadUrl loadUrl = new LoadUrl();
        final class BackPage extends Lambda implements Function2 {
            public BackPage() {
                super(2);
            }

            @Override
            public Object invoke(Object action, Object value) {
                invoke((String) action, value);
                return Unit.INSTANCE;
            }

            /**
             * Only the action "backPage" does anything, and value is ignored.
             */
            public final void invoke(String action, Object value) {
                Intrinsics.checkNotNullParameter(action, "action");
                if (Intrinsics.areEqual(action, "backPage")) {
                    // Instrumentation.sendKeyDownUpSync cannot be called from the main thread,
                    // hence the new thread. The injected key then reaches onKeyDown, which lets
                    // AgentWeb handle it first.
                    new Thread(() ->
                            pressBack()
                    ).start();
                }
            }

            // Simulates a hardware back key press.
            public static final void pressBack() {
                try {
                    new Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        BackPage backPage = new BackPage();
        // Must be built before the AgentWeb builder below, which registers it for page scripts
        // under the name android.
        this.javaInterface = new JavaInterfaceImpl(this, token, evaluateJs, callJs, loadUrl, backPage);
        AgentWeb.AgentBuilder PostInit = AgentWeb.with(this);
        LinearLayout linearLayout = getMBinding().webContainer;
        Intrinsics.checkNotNull(linearLayout);
        // The WebView fills webContainer and shows AgentWeb's default loading indicator.
        AgentWeb.CommonBuilder duration = PostInit.setAgentWebParent(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator();
        JavaInterfaceImpl javaInterfaceImpl = this.javaInterface;
        Intrinsics.checkNotNull(javaInterfaceImpl);
        AgentWeb of = duration.addJavascriptInterface("android", javaInterfaceImpl)
                .setWebChromeClient(new WebChromeClient() {

                    @Override
                    public void onReceivedTitle(WebView webView, String pageTitle) {
                        super.onReceivedTitle(webView, pageTitle);
                        // Applies only when no title extra was given. Titles starting with http
                        // are skipped because they look like a URL rather than a name.
                        if (WebActivity.this.title.length() == 0) {
                            if (pageTitle != null && !StringsKt.startsWith(pageTitle, "http", false)) {
                                WebActivity.this.titleApplied = true;
                                WebActivity.this.getMBinding().titleBar.setTitle(pageTitle);
                            }
                        }
                    }
                }).setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
                        super.onPageStarted(webView, pageUrl, bitmap);
                        // Until a real title arrives, the URL being loaded stands in as the title
                        // bar text.
                        if (WebActivity.this.title.length() == 0 && !WebActivity.this.titleApplied) {
                            WebActivity.this.getMBinding().titleBar.setTitle(pageUrl);
                        }
                        AppLog.log("webView onPageStarted " + pageUrl + " :" + System.currentTimeMillis());
                    }

                    @Override
                    public void onPageFinished(WebView webView, String pageUrl) {
                        super.onPageFinished(webView, pageUrl);
                        AppLog.log("webView onPageFinished " + pageUrl + "  :" + System.currentTimeMillis());
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                        WebActivity webActivity = WebActivity.this;
                        // A null request becomes the text "null", which handleAlipayUrl rejects,
                        // so the decision passes to AgentWeb's default handling.
                        String url = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
                        if (webActivity.handleAlipayUrl(url)) {
                            return true;
                        } else if (super.shouldOverrideUrlLoading(webView, webResourceRequest)) {
                            return true;
                        } else {
                            return false;
                        }
                    }

                    @Override
                    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                        super.onReceivedError(webView, webResourceRequest, webResourceError);
                        if (webResourceError != null) {
                            AppLog.log("webView " + webResourceError.getErrorCode() + " : " + webResourceError.getDescription());
                        }
                    }
                }).createAgentWeb().get();
        Intrinsics.checkNotNullExpressionValue(of, "@SuppressLint(\"Clickable\u2026    webZoomEnable()\n    }");
        this.agentWeb = of;
        // Pages of the marketing site are never served from the cache.
        try {
            String marketingUrl = this.url;
            if (marketingUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                marketingUrl = null;
            }
            // All three checks must pass: url contains the fixed prefix and appType=customer, and
            // its parsed host contains the fixed word. Any exception inside is swallowed and
            // leaves the cache mode unchanged.
            if (StringsKt.contains(marketingUrl, "https://h5-marketing-digital.example", false)) {
                String customerUrl = this.url;
                if (customerUrl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                    customerUrl = null;
                }
                if (StringsKt.contains(customerUrl, "appType=customer", false)) {
                    String hostUrl = this.url;
                    if (hostUrl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                        hostUrl = null;
                    }
                    String host = Uri.parse(hostUrl).getHost();
                    if (host != null && StringsKt.contains(host, "example", false)) {
                        AgentWeb cacheAgent = this.agentWeb;
                        if (cacheAgent == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                            cacheAgent = null;
                        }
                        cacheAgent.getAgentWebSettings().getWebSettings().setCacheMode(2);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        AgentWeb settingsAgent = this.agentWeb;
        if (settingsAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            settingsAgent = null;
        }
        WebSettings webSettings = settingsAgent.getAgentWebSettings().getWebSettings();
        StringBuilder sb = new StringBuilder();
        AgentWeb userAgentSource = this.agentWeb;
        if (userAgentSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            userAgentSource = null;
        }
        // Appends a fixed token to the WebView's default user agent. For example, "... Mobile
        // Safari/537.36" becomes "... Mobile Safari/537.36 ruiyun-android", which lets server or
        // page code recognise requests from this screen.
        webSettings.setUserAgentString(sb.append(userAgentSource.getAgentWebSettings().getWebSettings().getUserAgentString()).append(" ruiyun-android").toString());
        AgentWeb viewportAgent = this.agentWeb;
        if (viewportAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            viewportAgent = null;
        }
        // Makes the page honour its viewport meta tag. Together with overview mode in
        // configureZoom, wide pages open zoomed out to fit the screen width.
        viewportAgent.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        AgentWeb horizontalAgent = this.agentWeb;
        if (horizontalAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            horizontalAgent = null;
        }
        WebCreator horizontalCreator = horizontalAgent.getWebCreator();
        WebView webView = horizontalCreator != null ? horizontalCreator.getWebView() : null;
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(false);
        }
        AgentWeb verticalAgent = this.agentWeb;
        if (verticalAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            verticalAgent = null;
        }
        WebCreator verticalCreator = verticalAgent.getWebCreator();
        WebView webView2 = verticalCreator != null ? verticalCreator.getWebView() : null;
        if (webView2 != null) {
            webView2.setVerticalScrollBarEnabled(false);
        }
        AgentWeb listenerAgent = this.agentWeb;
        if (listenerAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        } else {
            downloadAgent = listenerAgent;
        }
        WebCreator downloadCreator = downloadAgent.getWebCreator();
        WebView webView3 = downloadCreator != null ? downloadCreator.getWebView() : null;
        if (webView3 != null) {
            // Each download the WebView offers goes to javaInterface. The file name from
            // Content-Disposition may be null, and it is passed on unchanged.
            webView3.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                JavaInterfaceImpl downloader = this.javaInterface;
                if (downloader != null) {
                    String fname = this.getFileNameFromDisposition(contentDisposition);

                    downloader.downloadFile(url, fname, null);
                }
            });
        }
        configureZoom();
    }

    /**
     * Pinch zoom is enabled but the on-screen zoom buttons are hidden. Pages load in overview
     * mode, zoomed out to their full width.
     */
    public final void configureZoom() {
        AgentWeb zoomAgent = this.agentWeb;
        AgentWeb overviewAgent = null;
        if (zoomAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            zoomAgent = null;
        }
        zoomAgent.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        AgentWeb controlsAgent = this.agentWeb;
        if (controlsAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            controlsAgent = null;
        }
        controlsAgent.getAgentWebSettings().getWebSettings().setDisplayZoomControls(false);
        AgentWeb currentAgent = this.agentWeb;
        if (currentAgent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
        } else {
            overviewAgent = currentAgent;
        }
        overviewAgent.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
    }


    @Override
    public void initData() {
        String stringExtra = getIntent().getStringExtra(KEY_TITLE);
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.title = stringExtra;
        String stringExtra2 = getIntent().getStringExtra(KEY_URL);
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.url = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra(KEY_RICH_TEXT);
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.richText = stringExtra3;
        getMBinding().titleBar.setTitle(this.title);
        if (getIntent().getBooleanExtra(KEY_SHOW_CLOSE, false)) {
            Intrinsics.checkNotNullExpressionValue(getMBinding().titleBar.getTitleView(), "mBinding.titleBar.titleView");
            // The title gets 30dp of padding on both sides, keeping it centred and clear of the
            // close button. At density 3 that is 90px per side.
            int dpToPx = ViewVisibility.dpToPx(30) + 0;
            getMBinding().close.setVisibility(View.VISIBLE);
            int horizontalPadding = dpToPx;
            getMBinding().titleBar.getTitleView().setPadding(horizontalPadding, getMBinding().titleBar.getTitleView().getPaddingTop(), horizontalPadding, getMBinding().titleBar.getTitleView().getPaddingBottom());
        }
        if (getIntent().getBooleanExtra(KEY_FULLSCREEN, false)) {
            // In fullscreen mode the title bar area is hidden.
            getMBinding().titleShadowRl.setVisibility(View.GONE);
        }
        setupWebView();
        String loadedUrl = this.url;
        if (loadedUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUrl");
            loadedUrl = null;
        }
        // A non-empty url takes priority over rich text. When both are empty, nothing is loaded.
        if (loadedUrl.length() > 0) {
            StringBuilder append = new StringBuilder().append("webView loadUrl ");
            String logUrl = this.url;
            if (logUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                logUrl = null;
            }
            AppLog.log(append.append(logUrl).append(" :").append(System.currentTimeMillis()).toString());
            AgentWeb loaderAgent = this.agentWeb;
            if (loaderAgent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                loaderAgent = null;
            }
            IUrlLoader urlLoader = loaderAgent.getUrlLoader();
            String targetUrl = this.url;
            if (targetUrl == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mUrl");
                targetUrl = null;
            }
            urlLoader.loadUrl(targetUrl);
        } else {
            String content = this.richText;
            if (content == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRichText");
                content = null;
            }
            if (content.length() > 0) {
                AgentWeb dataAgent = this.agentWeb;
                if (dataAgent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    dataAgent = null;
                }
                IUrlLoader urlLoader2 = dataAgent.getUrlLoader();
                String wrapHtml = DisplayUtils.wrapHtml(content);
                if (wrapHtml == null) {
                    wrapHtml = "";
                }
                // A null base URL means the fragment has no origin to resolve relative links
                // against. A null result from wrapHtml loads an empty page.
                urlLoader2.loadDataWithBaseURL(null, wrapHtml, "text/html", "utf-8", null);
            }
        }
        // Close ends the screen at once, skipping any web history.
        getMBinding().close.setOnClickListener(v -> {
            WebActivity this$0 = WebActivity.this;
            this$0.finish();
        });
        String chatUrl = this.url;
        if (chatUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mUrl");
            chatUrl = null;
        }
        // The AI chat page gets an icon in the title and is pulled up under the title bar.
        if (StringsKt.startsWith(chatUrl, "http://203.0.113.12:35802/chat/CHAT_ID", false)) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.app_icon_float_ai);
            if (drawable != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so these 16dp bounds
                // are required. A missing drawable just leaves the title without an icon.
                drawable.setBounds(0, 0, ViewVisibility.dpToPx(16), ViewVisibility.dpToPx(16));
            }
            getMBinding().titleBar.getTitleView().setCompoundDrawables(drawable, null, null, null);
            LinearLayout linearLayout = getMBinding().webContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.webContainer");
            // A negative 16dp top margin pulls the web content up under the title bar. If the
            // container's layout params have no margins, nothing changes.
            int topOffset = -ViewVisibility.dpToPx(16);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                marginLayoutParams.topMargin = topOffset;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the base handling, every result is passed to javaInterface when it exists.
        super.onActivityResult(requestCode, resultCode, data);
        JavaInterfaceImpl javaInterfaceImpl = this.javaInterface;
        if (javaInterfaceImpl != null) {
            javaInterfaceImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Landscape gives the title bar 15dp of left padding, and portrait gives 0. The other
        // three sides are always reset to 0.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getMBinding().titleBar.setPadding(com.lxj.xpopup.util.XPopupUtils.dp2px(this, 15.0f), 0, 0, 0);
        } else {
            getMBinding().titleBar.setPadding(com.lxj.xpopup.util.XPopupUtils.dp2px(this, 0.0f), 0, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        AgentWeb lifecycleAgent;
        // Clears the secure-window flag whatever set it, then destroys the WebView through
        // AgentWeb before the base destroy runs.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        AgentWeb current = this.agentWeb;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            lifecycleAgent = null;
        } else {
            lifecycleAgent = current;
        }
        lifecycleAgent.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AgentWeb current = this.agentWeb;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            current = null;
        }
        if (current.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pauses the WebView through AgentWeb, so agentWeb must already have been built by
        // setupWebView.
        AgentWeb current = this.agentWeb;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            current = null;
        }
        current.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The counterpart of onPause. It resumes the WebView before the base resume runs.
        AgentWeb current = this.agentWeb;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            current = null;
        }
        current.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    public WebViewModel getViewModel() {
        return (WebViewModel) viewModel$delegate.getValue();
    }

    public static final String getTitleKey() {
        return KEY_TITLE;
    }

    public static final String getUrlKey() {
        return KEY_URL;
    }

    public static final String getShowCloseKey() {
        return KEY_SHOW_CLOSE;
    }

    public static final String getFullscreenKey() {
        return KEY_FULLSCREEN;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        getMBinding().titleBar.setTitleBarListener(new TitleBarListener() {

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            // Goes back inside the web page first, then leaves the screen.
            @Override
            public void onLeftClick(TitleBar titleBar) {
                AgentWeb current = WebActivity.this.agentWeb;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    current = null;
                }
                // The back event is built by hand and sent straight to AgentWeb, so this path does
                // not go through onKeyDown. If AgentWeb does not consume it, the dispatcher's
                // default back handling runs.
                if (current.handleKeyEvent(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
                    return;
                }
                WebActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
