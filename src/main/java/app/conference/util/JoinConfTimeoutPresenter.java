/*
 * Detects whether a conference create or join that ended with the SDK's conf-control timeout
 * happened while the network changed, and if so sends a user-track event. prepare opens a watch
 * window and records the starting network type; network callbacks mark a change only while the
 * window is open; a connected notification closes it, and an ended notification or handleTimeout
 * checks the result and then closes it. Creating the single instance registers both listeners, so
 * they stay active from the first getInstance call.
 */
package app.conference.util;

import android.text.TextUtils;

import com.huawei.hwmfoundation.utils.network.NetworkChangeReceiver;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.UtilSpecialParam;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

import org.json.JSONObject;

import app.conf.PrivateApiFactory;
import app.event.EventModule;
import app.log3.CrashReporter;
import app.network.NetworkListener;
import app.network.NetworkType;
import app.network.NetworkUtils;
import conf.share.ConfErrorCode;

public class JoinConfTimeoutPresenter {

    /**
     * True only between prepare and the next reset; each callback path checks it before acting.
     */
    private volatile boolean prepared;
    private volatile boolean isNetworkChanged;
    private volatile NetworkType startNetworkType;
    private volatile NetworkType endNetworkType;

    private static final SDKERR TIME_OUT_ERROR = SDKERR.SDK_CONFCTRL_TIMEOUT;

    /**
     * Any connect or disconnect event counts as a change, even when the network comes back as the
     * same type.
     */
    private final NetworkListener networkListener = new NetworkListener() {
        @Override
        public void onNetworkConnected(NetworkType type) {
            CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " onNetworkConnected ");
            if (prepared) {
                isNetworkChanged = true;
            }
        }

        @Override
        public void onNetworkDisconnected() {
            CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " onNetworkDisconnected ");
            if (prepared) {
                isNetworkChanged = true;
            }
        }
    };

    private final ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            if (prepared) {
                CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " onConfConnectedNotify after ready ");
                reset();
            }
        }

        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String s, ConfEndInfo confEndInfo) {
            if (confEndInfo != null) {
                handleConfEnded(0, sdkerr, confEndInfo.getConfId());
            }
        }
    };

    private static class InstanceHolder {
        private static final JoinConfTimeoutPresenter INSTANCE = new JoinConfTimeoutPresenter();

        public static JoinConfTimeoutPresenter getInstance() {
            return INSTANCE;
        }
    }

    private JoinConfTimeoutPresenter() {
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NetworkChangeReceiver.addListener(networkListener);
    }

    public static JoinConfTimeoutPresenter getInstance() {
        return InstanceHolder.getInstance();
    }

    public void prepare() {
        CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " prepare ");
        // reset clears an earlier window's flags before prepared is set, so a stale change flag
        // cannot carry over.
        reset();
        prepared = true;
        startNetworkType = NetworkUtils.getNetworkType(AppUtils.getApplication());
    }

    private void reset() {
        CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " reset ");
        prepared = false;
        isNetworkChanged = false;
        startNetworkType = null;
        endNetworkType = null;
    }

    /**
     * Reports only when prepared, the error is the timeout code, and either a change was seen or
     * the start and end types differ by reference; with no network callback but different start
     * and end types it still reports. An empty confId words the message as creating, any other as
     * joining. Any exception is logged, and reset runs on every path.
     */
    private void handleConfEnded(int type, SDKERR sdkerr, String confId) {
        if (prepared && sdkerr == TIME_OUT_ERROR) {
            endNetworkType = NetworkUtils.getNetworkType(AppUtils.getApplication());
            CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " onConfConnectedNotify after ready isNetworkChanged : " + isNetworkChanged + " , startNetworkType : " + startNetworkType + " , endNetworkType : " + endNetworkType);
            if (isNetworkChanged || startNetworkType != endNetworkType) {
                UtilSpecialParam param = new UtilSpecialParam();
                param.setEventId(EventModule.UI.getEventId());
                param.setArg1("ut_event_common_join_conf");
                try {
                    String errorMsg = "Network changed when " + (TextUtils.isEmpty(confId) ? "creating" : "joining") + " conference, from " + startNetworkType + " to " + endNetworkType;
                    String args = new JSONObject()
                            .put("confId", confId)
                            .put("type", type)
                            .put("errorCode", ConfErrorCode.JOIN_CONF_TIME_OUT_WITH_NETWORK_STATUS_CHANGED)
                            .put("errorMsg", errorMsg)
                            .toString();
                    CrashReporter.reportInfo("JoinConfTimeoutUtPresenter", " execute args : " + args);
                    param.setArgs(args);
                    PrivateApiFactory.getUtilsApi().addUserTrack2(param);
                } catch (Exception e) {
                    CrashReporter.reportWarning("JoinConfTimeoutUtPresenter", " onConfEndedNotify error " + e);
                }
            }

        }
        reset();
    }

    public void handleTimeout(int type, SDKERR sdkerr, String confId) {
        // Turns a null confId into an empty string so the message reads "creating" and the JSON
        // carries an empty id.
        handleConfEnded(type, sdkerr, TextUtils.isEmpty(confId) ? "" : confId);
    }

}
