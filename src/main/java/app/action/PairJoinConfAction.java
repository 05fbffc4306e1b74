/*
 * Joins a paired cloud conference from a scanned code URL. It checks the request, reads pairCode,
 * signKey and validTime from the URL, and passes them with the conference id and password to the
 * SDK's scan-pair join call. join() runs the checks in a fixed order and stops at the first
 * failure, and each failure maps to its own SDKERR. The SDK result is forwarded through
 * callbackOnSuccess or callbackOnFailed, which also log each outcome.
 */
package app.action;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.ScanJoinConfParam;

import params.JoinConfParam;

import app.util3.StringUtil;
import app.util3.UrlUtils;

import app.conf.PrivateApiFactory;

import app.log3.CrashReporter;

import callback.ResultCallback;

/**
 * 配对云会议，扫码入会
 */
public class PairJoinConfAction {
    public static final String TAG = "JoinPairConfAction";
    public final JoinConfParam confParam;
    public final ResultCallback<Void> callback;

    public PairJoinConfAction(JoinConfParam confParam, ResultCallback<Void> callback) {
        this.confParam = confParam;
        this.callback = callback;
    }

    /**
     * 扫码入会
     */
    public void join() {
        if (isParamInvalid(confParam)) {
            callbackOnFailed(SDKERR.UISDK_API_INVALID_PARAMETERS);
            return;
        }
        // The url is non-empty here because isParamInvalid ran first. The parsed URI is then
        // checked part by part, so a string that only matches the prefix still needs the expected
        // scheme, host, path and page.
        Uri uri = Uri.parse(confParam.getUrl());
        if (isUriInvalid(uri)) {
            callbackOnFailed(SDKERR.UISDK_SCAN_CODE_NOT_SUPPORT);
            return;
        }
        String pairCode = UrlUtils.getQueryParam(uri, "pairCode");
        if (TextUtils.isEmpty(pairCode)) {
            CrashReporter.reportWarning(TAG, "scanPairJoinConfParam url pairCode is Empty!");
            callbackOnFailed(SDKERR.UISDK_SCAN_CODE_NOT_SUPPORT);
            return;
        }
        String signKey = UrlUtils.getQueryParam(uri, "signKey");
        if (TextUtils.isEmpty(signKey)) {
            CrashReporter.reportWarning(TAG, "scanPairJoinConfParam url signKey is Empty!");
            // A missing signKey is reported as an outdated code rather than as an unsupported one.
            callbackOnFailed(SDKERR.UISDK_SCAN_CODE_OUTDATED_VERSION);
            return;
        }
        String validTime = UrlUtils.getQueryParam(uri, "validTime");
        long currentTime = System.currentTimeMillis() / 1000;
        // validTime is compared in seconds with the current time. At now = 1,000, a validTime of
        // 1,000 passes and 999 expires. A value that comes back as the default 0 always counts as
        // expired.
        if ((currentTime - StringUtil.parseLongOrDefault(validTime, 0)) > 0) {
            callbackOnFailed(SDKERR.UISDK_SCAN_CODE_EXPIRED);
            return;
        }

        ScanJoinConfParam param = new ScanJoinConfParam();
        param.setConfId(confParam.getConfId());
        param.setConfPassword(confParam.getConfPassword());
        param.setPairCode(pairCode);
        param.setSignature(signKey);
        PrivateApiFactory.getLoginApi().scanPairCodeForJoin2(param, new SdkCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callbackOnSuccess();
            }

            @Override
            public void onFailed(SDKERR error) {
                callbackOnFailed(error);
            }
        });
    }

    public final boolean isParamInvalid(JoinConfParam confParam) {
        if (confParam == null) {
            CrashReporter.reportNotice(TAG, "scanPairJoinConfParam is null!");
            return true;
        }
        if (TextUtils.isEmpty(confParam.getConfId())) {
            CrashReporter.reportNotice(TAG, "scanPairJoinConfParam confId is Empty!");
            return true;
        }
        String url = confParam.getUrl();
        // The prefix already fixes the scheme, host, path and page, and requires pairCode as the
        // first query parameter. Any other URL is reported as invalid parameters, not as an
        // unsupported code.
        if (TextUtils.isEmpty(url) || !url.startsWith("cloudlink://welinksoftclient/h5page?page=synergism&pairCode=")) {
            CrashReporter.reportNotice(TAG, "scanPairJoinConfParam url invalid!");
            return true;
        }
        return false;
    }

    public final boolean isUriInvalid(Uri url) {
        if (url == null) {
            CrashReporter.reportWarning(TAG, " parse url failed! ");
            return true;
        }
        if (!"cloudlink".equals(url.getScheme())) {
            CrashReporter.reportWarning(TAG, " url scheme is invalid! ");
            return true;
        }
        if (!"welinksoftclient".equals(url.getHost())) {
            CrashReporter.reportWarning(TAG, " url host is invalid! ");
            return true;
        }
        if (!"/h5page".equals(url.getPath())) {
            CrashReporter.reportWarning(TAG, " url path is invalid! ");
            return true;
        }
        if (!"synergism".equals(UrlUtils.getQueryParam(url, "page"))) {
            CrashReporter.reportWarning(TAG, " url page is invalid! ");
            return true;
        }
        return false;
    }

    public final void callbackOnFailed(SDKERR error) {
        if (callback != null) {
            // A null error is replaced with SDKERR_UNKOWN before it is read, so the callback never
            // gets a null. With no callback, the outcome is only logged.
            if (error == null) {
                error = SDKERR.SDKERR_UNKOWN;
            }
            callback.onFailed(error.getValue(), error.getDescription());
        }
        CrashReporter.reportWarning(TAG, "setCallbackOnFailed error：" + error);
    }

    public final void callbackOnSuccess() {
        if (callback != null) {
            callback.onSuccess(null);
        }
        CrashReporter.reportInfo(TAG, "setCallbackOnSuccess ");
    }
}
