/*
 * Hosts one hybrid web page in a GHWebView driven by a GHConfigModel. hasTitleBar builds the model
 * from the launching Intent, and the other view callbacks read flags from it, falling back to the
 * base class when it is null. initViewAndEventListeners enables JavaScript and the model bridge
 * only for hosts on an asset-file list. initData then either opens the URL in a browser and
 * finishes, or loads it through a lazily created WebLoaderControl. A back press while loading
 * should show arms an EventBus subscriber and ActivityHandler that close the page unless a code
 * -10 event arrives within three seconds.
 */
package com.huawei.hwmclink.webview.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.hwmbiz.util.DomainUtil;
import com.huawei.hwmclink.webview.model.GHConfigModel;
import com.huawei.hwmclink.webview.view.webview.GHWebView;
import com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity;
import com.huawei.hwmsdk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.loading.GlobalLoadingBuilder;
import app.webview.WebLoaderControl;

import app.util3.KeyboardResizer;
import app.util3.LanguageUtil;
import app.util3.PropertyUtil;
import app.util3.ScreenLayoutUtils;
import app.util3.StringUtil;
import app.util3.UrlUtils;

import app.webview2.GalaxyHybridView;

import app.conference.util.AppUtils;


import app.dao.holder.Injection;

import app.log3.CrashReporter;

import dispatch.CallbackRegistry;

import event.SnoResponseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CloudlinkRouter("cloudlink://hwmeeting/galaxy")
public class GalaxyHybridActivity extends HCBaseActivity implements GalaxyHybridView {

    public static final String TAG = GalaxyHybridActivity.class.getSimpleName();

    /**
     * Seven allowed-host entries are read from an asset properties file when the class loads. The
     * double-brace initializer makes this an anonymous ArrayList subclass whose entries
     * refreshWhiteList rewrites in place.
     */
    public static final List<String> whiteUrlList = new ArrayList<String>() {
        {
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_1"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_2"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_3"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_4"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_5"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_6"));
            add(PropertyUtil.getAssetProperty(AppUtils.getApplication(), "web_white_url.properties", "WHITE_URL_7"));
        }
    };

    /**
     * 无响应查询ID
     */
    private static final int NO_RESPONSE_QUERY_ID = 10;

    /**
     * 超时时间(毫秒)
     */
    private static final int DELAY_MILLIS = 3000;
    public GHWebView webView;
    public GHConfigModel configModel;
    /**
     * Created on first load and reused. It is set to null after the web view is torn down by a
     * timeout or onDestroy, so the next load builds a fresh one.
     */
    public WebLoaderControl controller;
    /**
     * Created in onCreate; every timeout post checks it for null first.
     */
    public ActivityHandler handler;
    // 标识是否直接加载
    public boolean isSkip = false;
    // 是否需要重新加载
    public boolean needReload = false;
    /**
     * Kept between showLoading calls so that one dialog is reused; it is cleared only after a
     * successful dismiss.
     */
    public GlobalLoadingBuilder loadingDialog;
    /**
     * The one subscriber currently waiting for the -10 response, kept so it can be replaced by the
     * next call or unregistered in onDestroy.
     */
    private Object timeoutSubscriber;

    /**
     * Reached through loadOrFinish on the UI thread. Reusing an existing controller means repeated
     * loads share one WebLoaderControl bound to the current model and web view.
     */
    private void startLoad() {
        if (controller == null) {
            this.controller = new WebLoaderControl(this, configModel, webView);
        }
        controller.loadUrl();
    }

    /**
     * 注册超时监听
     */
    public final void registerTimeoutListener() {
        // A new subscriber replaces any earlier one on every call. Only code -10 ends the wait: the
        // subscriber unregisters itself and cancels the pending timeout.
        if (timeoutSubscriber != null && EventBus.getDefault().isRegistered(timeoutSubscriber)) {
            EventBus.getDefault().unregister(timeoutSubscriber);
        }
        Object object = new Object() {
            // Delivered on the main thread, the thread where the handler created in onCreate runs
            // its messages.
            @Subscribe(threadMode = ThreadMode.MAIN)
            public void subscriberSnoResponseEvent(SnoResponseEvent eventInfo) {
                if (-10 == eventInfo.getCode()) {
                    EventBus.getDefault().unregister(this);
                    if (handler != null) {
                        handler.removeMessages(NO_RESPONSE_QUERY_ID);
                    }
                }
            }
        };
        EventBus.getDefault().register(object);
        timeoutSubscriber = object;
        if (handler != null) {
            // The -10 subscriber cancels this through removeMessages, which clears every queued
            // message with this what value, so posts from earlier calls are cancelled too.
            handler.sendEmptyMessageDelayed(NO_RESPONSE_QUERY_ID, DELAY_MILLIS);
        }
    }

    /**
     * 刷新白名单
     * <p>
     * 将有需求替换域名的项进行自动替换
     */
    public static void refreshWhiteList() {
        CrashReporter.reportInfo(TAG, "enter refreshWhiteList");
        // Each entry is passed through DomainUtil.replaceDomain and written back, so after the
        // first call the list holds replaced domains.
        for (int i = 0; i < whiteUrlList.size(); i++) {
            whiteUrlList.set(i, DomainUtil.replaceDomain(whiteUrlList.get(i)));
        }
    }

    /**
     * 超时处理类
     */
    public static class ActivityHandler extends Handler {
        /**
         * 弱引用
         */
        public WeakReference<GalaxyHybridActivity> activityRef;

        /**
         * Holds the activity only weakly, so a pending three-second message doesn't keep a closed
         * activity in memory.
         */
        public ActivityHandler(GalaxyHybridActivity webActivity) {
            this.activityRef = new WeakReference<>(webActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is only logged.
            boolean isActivityBad = (activityRef == null
                    || activityRef.get() == null);
            if (isActivityBad) {
                CrashReporter.reportInfo(TAG, "null");
                super.handleMessage(msg);
                return;
            }
            boolean hasDestroy = activityRef.get().isDestroyed()
                    || activityRef.get().isFinishing();
            // Only the timeout message on a live activity tears the page down: the web view is
            // destroyed, the controller is cleared so nothing reuses it, and then the page
            // finishes. Any other message is just logged.
            if (msg.what == NO_RESPONSE_QUERY_ID && !hasDestroy) {
                activityRef.get().controller.destroyWebView();
                activityRef.get().controller = null;
                activityRef.get().finish();
            } else {
                CrashReporter.reportInfo(TAG, "null");
            }
            super.handleMessage(msg);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a model there is nothing to load, so the page closes before the screen-on flag
        // is touched.
        if (configModel == null) {
            CrashReporter.reportWarning(TAG, "ghConfigModel is null!");
            finish();
            return;
        } else {
            // Marks that loading already started here, so the next initView call doesn't load a
            // second time.
            isSkip = true;
            loadOrFinish();
        }

        if (configModel.isKeepScreenOn()) {
            ScreenLayoutUtils.setKeepScreenOn(this);
        } else {
            ScreenLayoutUtils.clearKeepScreenOn(this);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the app's language setting before the activity resolves any
        // resources.
        super.attachBaseContext(LanguageUtil.attachBaseContext(base));
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            try {
                // If dismissing throws IllegalArgumentException, the exception is logged and
                // loadingDialog keeps its reference, because the null assignment is skipped.
                loadingDialog.dismissCurrent();
                loadingDialog = null;
            } catch (IllegalArgumentException exception) {
                CrashReporter.reportWarning(TAG, "dissmiss exception error.");
            }
        }
    }

    @Override
    public void onBackClick() {
        if (controller == null) {
            super.onBackClick();
            return;
        }
        // While loading should show, back arms the timeout instead of navigating. The page stays
        // open until the timeout finishes it or a -10 event cancels the timeout.
        if (shouldShowLoading()) {
            // 设置3s超时处理，超时后销毁页面
            registerTimeoutListener();
        } else if (controller.webView.canGoBack()) {
            controller.webView.goBack();
        } else {
            // 会控首页点击返回不关闭页面
            String url = controller.webView.getUrl();
            // Back on the meeting-control schedule page is swallowed instead of closing the page.
            // An empty or null URL falls through to the default behaviour.
            if (!TextUtils.isEmpty(url) && url.contains("/hcp/#/controller/schedule")) {
                CrashReporter.reportInfo(TAG, "on controller main page, do not finish");
                return;
            }
            super.onBackClick();
        }
    }

    @Override
    public GHConfigModel getConfigModel() {
        return configModel;
    }

    @Override
    public String getAppTitle() {
        if (configModel != null && !StringUtil.isBlankOrNull(configModel.getPageTitle())) {
            return configModel.getPageTitle();
        } else {
            return super.getAppTitle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_galaxy_hybrid_activity;
    }

    @Override
    public boolean isFullScreen() {
        // Immersive by default when no model exists, matching the model's own default.
        if (configModel != null) {
            return configModel.isImmersionBar();
        } else {
            return true;
        }
    }

    @Override
    public boolean isLandscape() {
        if (configModel != null) {
            return configModel.isLandscapeOnPad();
        } else {
            return false;
        }
    }

    public String getPageName() {
        return GalaxyHybridActivity.class.getSimpleName();
    }

    @Override
    public boolean shouldRefreshOnResume() {
        if (configModel == null) {
            return super.shouldRefreshOnResume();
        } else {
            // Returns the model's isPreventScreenShot flag whenever a model exists.
            return configModel.isPreventScreenShot();
        }
    }

    @Override
    public boolean isStatusBarVisible() {
        if (configModel == null) {
            return super.isStatusBarVisible();
        } else {
            return configModel.isShowStatusBar();
        }
    }

    @Override
    public void initView() {
        // Consumes the single skip set by initData. Otherwise it reloads only when needReload has
        // been set, clearing that flag so the reload happens once.
        if (isSkip) {
            isSkip = false;
        } else if (needReload) {
            needReload = false;
            // 页面加载资源
            loadOrFinish();
        }
    }

    @Override
    public boolean hasTitleBar() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        // A whole serialized model takes precedence, and its URL is percent-decoded in place. Any
        // failure, such as a wrong type under the key, is logged and may leave configModel null.
        if (intent.hasExtra("config_model")) {
            try {
                this.configModel = (GHConfigModel) intent.getSerializableExtra("config_model");
                this.configModel.setRequestURL(Uri.decode(configModel.getRequestURL()));

            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, e.toString());
            }
        } else if (intent.hasExtra("requestUrl")) {
            String requestURL = Uri.decode(intent.getStringExtra("requestUrl"));
            String pageTitle = Uri.decode(intent.getStringExtra("pageTitle"));
            String needLogin = intent.getStringExtra("needLogin");
            String serviceType = intent.getStringExtra("serviceType");
            String smartProgramID = intent.getStringExtra("smartProgramID");
            String showTitle = "true";
            int requestId = 0;
            try {
                // showTitle is read before requestId so that it survives a failed parse. A missing
                // or non-numeric requestId throws, is logged, and leaves requestId at 0.
                showTitle = intent.hasExtra("isShowTitle") ? intent.getStringExtra("isShowTitle") : showTitle;
                requestId = Integer.parseInt(intent.getStringExtra("requestId"));
            } catch (Exception e) {
                CrashReporter.reportWarning(TAG, "parse requestId failed " + e.toString());
            }
            String smartProgramTitle = intent.getStringExtra("smartProgramTitle");
            String company = intent.getStringExtra("company");
            String level = intent.getStringExtra("level");
            // A missing extra means false, so the URL loads inside the page.
            boolean inBrowser = intent.getBooleanExtra("inBrowser", false);
            this.configModel = new GHConfigModel();
            if (requestURL != null) {
                this.configModel.setRequestURL(requestURL);
            }
            this.configModel.setRequestId(requestId);
            if (pageTitle != null) {
                this.configModel.setPageTitle(pageTitle);
            }
            if (needLogin != null) {
                this.configModel.setNeedLogin(needLogin);
            }
            if (serviceType != null) {
                this.configModel.setServiceType(serviceType);
            }
            if (smartProgramID != null) {
                this.configModel.setSmartProgramID(smartProgramID);
            }
            if (smartProgramTitle != null) {
                this.configModel.setSmartProgramTitle(smartProgramTitle);
            }
            if (company != null) {
                this.configModel.setCompany(company);
            }
            if (level != null) {
                this.configModel.setLevel(level);
            }
            // parseBoolean yields true only for "true" in any letter case, so "yes" or "1" hides
            // the title.
            this.configModel.setShowTitle(Boolean.parseBoolean(showTitle));
            this.configModel.setOpenUrlInBrowser(inBrowser);
        }

        if (configModel == null) {
            return super.hasTitleBar();
        } else {
            // The model becomes its own JavaScript interface, which initViewAndEventListeners
            // exposes to the page as webView only for allowed hosts.
            this.configModel.setJavascriptInterface(configModel);
            return configModel.isShowTitle();
        }
    }

    @Override
    public boolean isContentTopAligned() {
        if (configModel == null) {
            return super.isContentTopAligned();
        } else {
            return configModel.isWebViewTop();
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void initViewAndEventListeners(View layoutView) {
        KeyboardResizer.assist(this);
        LinearLayout webviewContainer = layoutView.findViewById(R.id.webviewContainer);
        webView = new GHWebView(getApplication());
        webView.settingWebView();
        // The list is refreshed before the host check, so the comparison uses the replaced
        // domains.
        refreshWhiteList();
        // A missing model counts as allowed; otherwise the URL host must match a list entry. A URL
        // whose host is listed keeps JavaScript on, while any other URL has JavaScript turned off
        // and is reported through addInvalidUrl.
        boolean isWhiteUrl = configModel == null
                || UrlUtils.isHostInList(configModel.getRequestURL(), whiteUrlList);
        if (!isWhiteUrl) {
            webView.getSettings().setJavaScriptEnabled(false);
            Injection.getNotificationProvider().addInvalidUrl(configModel.getRequestURL());
        } else {
            // 开启JS
            webView.getSettings().setJavaScriptEnabled(true);
        }

        webView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Detaches the view from any earlier parent first, because adding a child that already has
        // a parent throws.
        ViewGroup contentView = (ViewGroup) webView.getParent();
        if (contentView != null) {
            contentView.removeView(webView);
        }
        webviewContainer.addView(webView);
        // The bridge is added only on the allowed-host path, where JavaScript was enabled.
        if (isWhiteUrl && configModel != null && configModel.getJavascriptInterface() != null) {
            webView.addJavascriptInterface(configModel.getJavascriptInterface(), "webView");
        }
    }

    @Override
    public void showLoading() {
        // Created once and set so that touches outside it don't cancel it, then shown again on
        // each call.
        if (loadingDialog == null) {
            loadingDialog = new GlobalLoadingBuilder(this).setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so the handler exists before any back press can post a timeout.
        handler = new ActivityHandler(this);
        if (savedInstanceState != null) {
            // 被系统销毁后重建时直接关闭页面
            CrashReporter.reportInfo(TAG, "recreate by system, just finish");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters a still-waiting subscriber so EventBus holds no reference to this closed
        // page.
        if (timeoutSubscriber != null && EventBus.getDefault().isRegistered(timeoutSubscriber)) {
            EventBus.getDefault().unregister(timeoutSubscriber);
        }
        timeoutSubscriber = null;
        // The global listener is keyed by the mini-program ID, so it can only be removed when a
        // model exists.
        if (shouldShowLoading() && configModel != null) {
            CallbackRegistry.getInstance().removeGlobalListener(configModel.getSmartProgramID());
        }
        if (controller != null) {
            controller.destroyWebView();
            controller = null;
        }
        if (getIntent() != null) {
            // Writes the current model back under config_model, so a later hasTitleBar reading
            // this Intent takes the whole-model branch.
            getIntent().putExtra("config_model", configModel);
        }
        ScreenLayoutUtils.clearKeepScreenOn(this);
    }

    /**
     * 在浏览器中打开URL，否则在页面内加载
     */
    public final void loadOrFinish() {
        // The browser branch needs both the flag and a successful open. If opening fails, the page
        // loads in place instead of closing.
        if (configModel != null && configModel.isOpenUrlInBrowser()
                && UrlUtils.openUrlInBrowser(this, configModel.getRequestURL())) {
            finish();
        } else {
            // runOnUiThread runs startLoad at once when already on the UI thread and posts it
            // otherwise.
            runOnUiThread(() -> {
                startLoad();
            });
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page directly on the web view, without going through the controller.
        webView.reload();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
