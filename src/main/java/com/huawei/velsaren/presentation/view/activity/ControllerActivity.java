/*
 * Hosts the conference controller web page in a landscape web view built in code and loaded
 * through a proxy from the url in the intent extras. Loading the page's close marker url finishes
 * the activity, and a load error destroys the web view. Pulling to refresh requests a new pairing
 * from the login API; on success it splices the returned nonce into the url and rebuilds the web
 * view, and any pairing failure finishes the activity. Back navigation walks the page history
 * first and stays put on the controller schedule page.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.LoginClientType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.RequestPairInfo;
import com.huawei.hwmsdk.model.result.RequestPairResult;

import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.error.SdkErrorChecks;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.DeviceUtil;
import app.util3.FileUtil;
import app.util3.ScreenLayoutUtils;
import web2.DefaultWebViewListener;
import web2.LoadStatus;
import web2.RefreshListener;

import java.nio.charset.StandardCharsets;

/**
 * controller采用webView方式实现
 */
public class ControllerActivity extends BaseActivity {
    /**
     * Holds the page address, rewritten with a new nonce after each successful refresh.
     */
    public String url;
    public ViewGroup container;
    public MobileWebViewEx webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_controller;
    }

    @Override
    public void setTabletScreenOrientation() {
        // Tablets are held in landscape for the controller page.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void handleIntentExtras(Bundle bundle) {
        url = bundle.getString("url");
        // An absent or empty url ends the activity, since there is nothing to load.
        if (TextUtils.isEmpty(url)) {
            CrashReporter.reportWarning("ControllerActivity", "requestUrl is empty");
            finish();
        }
    }

    @Override
    public void initView() {
        container = findViewById(R.id.controller_container);
        loadWebView();
        // 设置屏幕保持为常亮
        ScreenLayoutUtils.setKeepScreenOn(this);
    }

    /**
     * Each call builds a fresh web view, so any earlier one must be removed and destroyed first,
     * as the refresh success path does.
     */
    public final void loadWebView() {
        webView = new MobileWebViewEx(this);
        // Both sizes are -1, the value of ViewGroup.LayoutParams.MATCH_PARENT, so the web view
        // fills the container.
        container.addView(webView, -1, -1);
        webView.loadUrlWithProxy(url);
        webView.setOnLoadingStatusChangedListener(new DefaultWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load the url itself; only the close marker url
                // is consumed and ends the activity.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                if (url.contains("inappbrowserref_close_url")) {
                    // 会控页面出现页面关闭时，结束Activity
                    finish();
                    return true;
                }
                return false;
            }

            /**
            * 添加onError监听，当网页加载并且解析错误时，销毁掉webview
            */
            @Override
            public void onError(WebView webView,
                                String url, int errorCode, String description) {
                webView.destroy();
            }
        });

        // 开启刷新功能
        webView.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                //打开弹窗
                showDialogAsync(false);
                // The device id is the Android id as UTF-8 bytes, encoded by FileUtil. The client
                // type is the pad variant on tablets and the mobile variant otherwise.
                RequestPairInfo requestPairInfo = new RequestPairInfo();
                requestPairInfo.setDeviceId(
                    FileUtil.encodeBytes(DeviceUtil.getAndroidId(AppUtils.getApplication())
                        .getBytes(StandardCharsets.UTF_8)));
                requestPairInfo.setClientType(ScreenLayoutUtils.isTablet(AppUtils.getApplication())
                    ? LoginClientType.LOGINLOGIC_E_TEMP_PAD
                    : LoginClientType.LOGINLOGIC_E_TEMP_MOBILE);
                PrivateApiFactory.getLoginApi().requestPair2(requestPairInfo, new SdkCallback<RequestPairResult>() {
                    @Override
                    public void onSuccess(RequestPairResult requestPairResult) {
                        CrashReporter.reportInfo("ControllerActivity", "requestPair success");

                        // Dismissed before the checks so the dialog does not stay up on a null
                        // result or a finishing activity.
                        dismissDialogAsync();
                        if (requestPairResult == null) {
                            CrashReporter.reportWarning("ControllerActivity", "requestPairResult is null");
                            return;
                        }

                        if (isFinishing()) {
                            CrashReporter.reportInfo("ControllerActivity", "activity is finishing");
                            return;
                        }

                        // 用新的nonce替换url中的旧值后重新加载
                        String url1 = url.substring(0, url.indexOf("&nonce=") + 7);
                        String url2 = url.substring(url.indexOf("&code="));
                        // Expects the url to contain &nonce= followed later by &code=. With
                        // ...?x=1&nonce=old&code=c, url1 ends just after &nonce= (its index plus
                        // its 7 characters) and url2 starts at &code=, giving
                        // ...?x=1&nonce=NEW&code=c.
                        url = url1 + requestPairResult.getNonce() + url2;
                        // The old view is detached and destroyed before loadWebView adds a new
                        // one, so only one web view stays in the container.
                        container.removeAllViews();
                        webView.getWbContent().destroy();
                        loadWebView();
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportWarning("ControllerActivity", "requestPair error:" + sdkerr);

                        dismissDialogAsync();
                        // A 429 response shows the join error toast and network or timeout errors
                        // show the network error toast; other errors show no toast. Every failure
                        // then finishes the activity.
                        if (ServerException.isHttpError429(sdkerr)) {
                            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
                        }
                        if (SdkErrorChecks.isNetworkError(sdkerr) || SdkErrorChecks.isTimeoutError(sdkerr)) {
                            ToastBuilder.getInstance().setContext(ControllerActivity.this)
                                .setMessage(AppUtils.getContext().getString(R.string.velsaren_network_error)).show();
                        }
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: a failed load finishes, page history goes back one step, the
        // controller schedule page ignores back, and any other page finishes.
        if (webView.getLoadingStatus() == LoadStatus.STATUS_FAIL) {
            CrashReporter.reportInfo("ControllerActivity", "onBackPressed loading failed, finishing");
            finish();
            return;
        }

        if (webView.getWbContent().canGoBack()) {
            CrashReporter.reportInfo("ControllerActivity", "onBackPressed go back");
            webView.getWbContent().goBack();
            return;
        }

        String requestUrl = webView.getWbContent().getUrl();
        if (!TextUtils.isEmpty(requestUrl) && requestUrl.contains("/hcp/#/controller/schedule")) {
            CrashReporter.reportInfo("ControllerActivity", "onBackPressed on controller main page, do not finish");
            return;
        }

        CrashReporter.reportInfo("ControllerActivity", "onBackPressed finishing");
        finish();
    }

    @Override
    public void destroyInternal() {
        // webView stays null if initView never ran, in which case cleanup is skipped; otherwise
        // the view is detached before it is destroyed.
        if (webView != null) {
            container.removeAllViews();
            webView.getWbContent().destroy();
        }
        super.destroyInternal();
    }

    @Override
    public void setUpPresenter() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

}
