/*
 * Shows an in-meeting voting web page in a WebView and closes when the page, the meeting or the
 * call ends it. handleIntentExtras must set url before initView loads it. initView also adds a
 * JavaScript bridge named vote and registers meeting-end and call-end callbacks, both of which
 * call onBaseStop. destroyInternal releases the presenter, removes both callbacks and clears the
 * keep-screen-on flag. Back steps through the page history and finishes only when nothing is left
 * to go back to.
 */
package com.huawei.velsaren.presentation.view.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.huawei.hwmcommonui.ui.view.webview.MobileWebViewEx;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.CallRecordInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

import chat.presenter.SimpleConfPresenter;

import app.util3.KeyboardResizer;
import app.util3.SdkRouter;
import app.util3.StringUtil;
import app.util3.ScreenLayoutUtils;

import web2.DefaultWebViewListener;

import app.log3.CrashReporter;

import app.conf.PrivateApiFactory;

import app.dao.holder.Injection;

public class VoteActivity extends InMeetingBaseActivity {
    public static final String TAG = "VoteActivity";
    public MobileWebViewEx webView;  // Vote display window
    public SimpleConfPresenter presenter;
    public String url;
    /**
     * Set in handleIntentExtras and used only as a label in the load-error counter.
     */
    public String guestButtonText;

    @Override
    public void destroyInternal() {
        super.destroyInternal();
        // The presenter's callbacks are released before the two SDK callbacks added in initView
        // are removed.
        if (presenter != null) {
            presenter.unregisterCallbacks();
            presenter = null;
        }
        ScreenLayoutUtils.clearKeepScreenOn(this);
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        PrivateApiFactory.getCallApi().removeNotifyCallback(privateCallCallback);
    }

    @Override
    public void initListeners() {
        addEmptyNavigationBar();
        setNavigationBarColor(R.color.velsaren_white);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.velsaren_activity_vote;
    }

    @Override
    public void initView() {
        KeyboardResizer.assist(this);
        ScreenLayoutUtils.setKeepScreenOn(this);
        webView = findViewById(R.id.vote_webview);
        setupWebViewCallbacks();
        if (webView.getWbContent() != null) {
            // Page scripts can call vote.exit() to close this activity; the bridge is added only
            // when the inner content view exists.
            webView.getWbContent().addJavascriptInterface(new VoteJsBridge(), "vote");
        }
        webView.loadUrlWithProxy(url);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        PrivateApiFactory.getCallApi().addNotifyCallback(privateCallCallback);
    }

    @Override
    public void setUpPresenter() {
        presenter = new SimpleConfPresenter(this);
    }

    @Override
    public void handleIntentExtras(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is percent-decoded first, so, for example, "%3A" in the passed URL becomes
            // ":".
            url = Uri.decode(intent.getStringExtra("requestUrl"));
        }
        guestButtonText = getString(R.string.velsaren_vote_guest_button);
    }

    @Override
    public void onResume() {
        CrashReporter.reportInfo(TAG, " start onResume " + " task no: " + getTaskId());
        super.onResume();
        if (presenter != null) {
            presenter.onResume2();
        }
    }

    @Override
    public void onBackPressed() {
        finishIfCannotGoBack();
    }

    public final void finishIfCannotGoBack() {
        // Back is ignored while webView is null; when goBack reports false there is no history and
        // the activity finishes.
        if (webView == null) {
            return;
        }

        if (!webView.goBack()) {
            finish();
        }
    }

    public final void setupWebViewCallbacks() {
        webView.setOnLoadingStatusChangedListener(new DefaultWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links stay in the WebView. Any other scheme is logged
                // masked, handed to the system as ACTION_VIEW, and the WebView steps back;
                // returning true cancels the in-page load.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    CrashReporter.reportInfo(TAG, "open this url in system web browser " + StringUtil.maskGeneric(url));
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        SdkRouter.isIntentHandled(VoteActivity.this, intent);
                    } catch (ActivityNotFoundException e) {
                        CrashReporter.reportWarning(TAG, "can not find web browser");
                    }
                    webView.goBack();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onError(WebView webView, String url, int errorType, String description) {
                // Logs each load failure as a counter with the guest button label, the failing URL
                // and the error type.
                Injection.getNotificationProvider().addActionCounter("ut_event_webView_load_result", null, guestButtonText, url, Integer.toString(errorType));
            }
        });
    }

    /**
     * Registered in initView and removed in destroyInternal; a meeting-end notification runs
     * onBaseStop whatever the result code is.
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR result, String confID, ConfEndInfo confEndInfo) {
            CrashReporter.reportInfo(TAG, "onConfEndedNotify in voteActivity: " + result);
            onBaseStop();
        }
    };

    /**
     * A call-end notification is handled the same way as a meeting end, through onBaseStop.
     */
    public PrivateConfCallNotifyCallback privateCallCallback = new PrivateConfCallNotifyCallback() {
        @Override
        public void onEndCallNotify(CallRecordInfo callRecordInfo) {
            CrashReporter.reportInfo(TAG, "onCallEndedNotify in voteActivity");
            onBaseStop();
        }
    };

    public class VoteJsBridge {
        @JavascriptInterface
        public void exit() {
            CrashReporter.reportInfo(TAG, "finish vote activity");
            VoteActivity.this.finish();
        }
    }

}
