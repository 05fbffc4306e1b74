/*
 * Hosts an AgentWeb browser inside webContainer that shows either an HTML string or a URL passed
 * in the launching intent. initView must run first: it builds the AgentWeb, stores it in agentWeb
 * and sets up the title bar. initData then reads the richText and url extras and loads them into
 * that web view. After each page finishes, the web client waits half a second and resizes the web
 * view to its measured content height.
 */
package com.privira.ruiyun.mvi.credit.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityWebBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.credit.viewmodel.WebViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;

public final class WebActivity extends BaseVMActivity<ActivityWebBinding, WebViewModel> {
    public final Lazy viewModelLazy;
    /**
     * Set in initView; initData and the height fix throw an uninitialized-property exception if it
     * is still null.
     */
    public AgentWeb agentWeb;

    public WebActivity() {
        StoreOwnerSupplier storeOwnerSupplier = new StoreOwnerSupplier(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelSupplier(this, null, null, storeOwnerSupplier, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        final WebActivity activity = this;
        // The client handed to AgentWeb below; its only override is onPageFinished, which
        // schedules the height fix for every page that finishes loading.
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                // Posts to the main looper after 500 ms so the page has time to lay out its
                // content before it is measured.
                new Handler(Looper.getMainLooper()).postDelayed(() -> fixWebViewHeight(activity), 500L);
            }

            // Measures the loaded page and sets the WebView height to the measured height
            public static final void fixWebViewHeight(WebActivity webActivity) {
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                AgentWeb firstAgentWeb = WebActivity.agentWebOf(webActivity);
                AgentWeb current = null;
                // When agentWeb is null the call throws, so the assignment after it never runs;
                // the same pattern repeats below.
                if (firstAgentWeb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    firstAgentWeb = null;
                }
                WebCreator creator2 = firstAgentWeb.getWebCreator();
                if (creator2 != null) {
                    WebView webView = creator2.getWebView();
                    if (webView != null) {
                        // Both measure specs are 0, which is UNSPECIFIED mode, so the web view
                        // reports its full desired height rather than one limited by its parent.
                        webView.measure(0, 0);
                    }
                }
                AgentWeb agentWeb = WebActivity.agentWebOf(webActivity);
                if (agentWeb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    agentWeb = null;
                }
                WebCreator creator3 = agentWeb.getWebCreator();
                WebView webView2 = creator3 != null ? creator3.getWebView() : null;
                Integer valueOf = webView2 != null ? Integer.valueOf(webView2.getMeasuredHeight()) : null;
                AgentWeb agentWeb2 = WebActivity.agentWebOf(webActivity);
                if (agentWeb2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                    agentWeb2 = null;
                }
                WebCreator creator4 = agentWeb2.getWebCreator();
                WebView webView3 = creator4 != null ? creator4.getWebView() : null;
                ViewGroup.LayoutParams layoutParams = webView3 != null ? webView3.getLayoutParams() : null;
                // The height is written into the view's existing LayoutParams object, for example
                // 1800 pixels if the page measured 1800.
                if (layoutParams != null) {
                    layoutParams.height = valueOf.intValue();
                }
                AgentWeb agentWeb3 = WebActivity.agentWebOf(webActivity);
                if (agentWeb3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                } else {
                    current = agentWeb3;
                }
                WebCreator creator5 = current.getWebCreator();
                WebView webView4 = creator5 != null ? creator5.getWebView() : null;
                if (webView4 == null) {
                    return;
                }
                // Reassigning the params makes the view request a new layout, so the new height
                // takes effect.
                webView4.setLayoutParams(layoutParams);
            }
        };
        // The web view fills webContainer in both dimensions, and the client
        // above is attached here.
        AgentWeb agentWeb = AgentWeb.with(this).setAgentWebParent(getMBinding().webContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).useDefaultIndicator().setWebViewClient(webViewClient).createAgentWeb().get();
        // Throws if the builder chain returned null, before the field is set.
        Intrinsics.checkNotNullExpressionValue(agentWeb, "with(this).setAgentWebPa\u2026t).createAgentWeb().get()");
        this.agentWeb = agentWeb;
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                WebActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        // The title is fixed in code, whatever page is loaded.
        getMBinding().titleBar.setTitle("积分说明与等级规则展示");
    }

    /**
     * Accessor through which the static fixWebViewHeight reads the field of the given activity.
     */
    public static final AgentWeb agentWebOf(WebActivity webActivity) {
        return webActivity.agentWeb;
    }

    @Override
    public void initData() {
        // HTML passed as richText is loaded with a null base URL, which WebView treats as
        // about:blank, so relative links in it have no page to resolve against.
        String stringExtra = getIntent().getStringExtra("richText");
        AgentWeb current = null;
        if (stringExtra != null) {
            AgentWeb richTextAgentWeb = this.agentWeb;
            if (richTextAgentWeb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
                richTextAgentWeb = null;
            }
            WebCreator creator2 = richTextAgentWeb.getWebCreator();
            if (creator2 != null) {
                WebView webView = creator2.getWebView();
                if (webView != null) {
                    webView.loadDataWithBaseURL(null, stringExtra, "text/html", "utf-8", null);
                }
            }
        }
        // When both extras are present both loads are issued, and the URL load comes second.
        String stringExtra2 = getIntent().getStringExtra("url");
        if (stringExtra2 != null) {
            AgentWeb urlAgentWeb = this.agentWeb;
            if (urlAgentWeb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAgentWeb");
            } else {
                current = urlAgentWeb;
            }
            current.getWebCreator().getWebView().loadUrl(stringExtra2);
        }
    }

    @Override
    public WebViewModel getViewModel() {
        // The first call builds the WebViewModel through viewModelLazy; later calls return the
        // same instance.
        return (WebViewModel) this.viewModelLazy.getValue();
    }
}
