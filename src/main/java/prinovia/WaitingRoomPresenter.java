/*
 * Drives a hint view for the waiting room from conference state read from the SDK. When audiences
 * may not join yet, it shows a cover page whose URL gets a language parameter and is routed
 * through the HTTP proxy helper. When the conference is paused, it only switches which hint parts
 * are visible. The lifecycle methods only log, and postWaitingEvent dispatches a message through
 * ConfMsgHandler.
 */
package prinovia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hwmbiz.GenerateProxyResult;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.result.AudienceWaitingInfo;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conf.view.ConfHintView;

import java.util.Locale;

import app.log3.CrashReporter;
import proxy.ProxyExtensions;
import app.util3.LanguageUtil;
import app.util3.StringUtil;

/**
 * Waiting room presenter
 *
 */
public class WaitingRoomPresenter {
    public static final String TAG = WaitingRoomPresenter.class.getSimpleName();

    /**
     * May be null; refreshWaitingView logs and returns in that case.
     */
    public ConfHintView waitingRoomView;

    public WaitingRoomPresenter(ConfHintView hintView) {
        CrashReporter.reportInfo(TAG, " new " + this);
        waitingRoomView = hintView;
    }

    public void onCreate(Bundle conveyBundle) {
        CrashReporter.reportInfo(TAG, " onCreate ");
    }

    public void refreshWaitingView() {
        CrashReporter.reportInfo(TAG, " onCreateView ");
        if (waitingRoomView == null) {
            CrashReporter.reportWarning(TAG, " onCreateView mWaitingRoomView is null ");
            return;
        }
        boolean confIsAllowAudienceJoin = NativeSDK.getConfStateApi().getConfIsAllowAudienceJoin();
        boolean isConfPause = NativeSDK.getConfStateApi().getConfIsPaused();
        // The no-audience-join check wins over pause. When audiences may join and the conference
        // is not paused, the view is left as it is.
        if (!confIsAllowAudienceJoin) {
            AudienceWaitingInfo audienceWaitingInfo = NativeSDK.getConfStateApi().getAudienceWaitingInfo();
            String coverPageUrl = "";
            // Without waiting info or a cover URI the URL stays empty. Otherwise "&lang=zh-CN" is
            // appended when the system locale equals simplified Chinese, and "&lang=en-US" for any
            // other locale.
            if (audienceWaitingInfo != null && audienceWaitingInfo.getCoverPageUri() != null) {
                coverPageUrl = audienceWaitingInfo.getCoverPageUri() + (Locale.SIMPLIFIED_CHINESE.equals(
                        LanguageUtil.getSystemLocale(AppUtils.getContext())) ? "&lang=zh-CN" : "&lang=en-US");
            }
            CrashReporter.reportInfo(TAG, " coverPageUri: " + StringUtil.maskGeneric(coverPageUrl));
            GenerateProxyResult generateProxyResult = ProxyExtensions.httpProxyUrl(coverPageUrl);
            // The proxied URL is used only when the proxy helper returns a non-empty result;
            // otherwise the unproxied URL, which may be empty, is shown.
            if (TextUtils.isEmpty(generateProxyResult.getResult())) {
                waitingRoomView.showHint(coverPageUrl);
            } else {
                waitingRoomView.showHint(generateProxyResult.getResult());
            }

            waitingRoomView.setHintPosition(View.GONE);
        } else if (isConfPause) {
            // Paused state hides the count and shows the position hint, the reverse of the
            // cover-page branch, which hides the position.
            waitingRoomView.setHintCount(View.GONE);
            waitingRoomView.setHintPosition(View.VISIBLE);
        }
    }

    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " onDestroy ");
    }

    public void postWaitingEvent() {
        // Sends a fixed message code to ConfMsgHandler with no payload.
        ConfMsgHandler.getInstance().dispatchMessage(900002, null);
    }
}
