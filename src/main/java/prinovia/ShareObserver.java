/*
 * Singleton that listens to the native SDK for screen-share start and stop and keeps the
 * conference UI and foreground service in step. The constructor registers both callback fields,
 * which is valid because Java runs field initialisers before the constructor body. On stop,
 * float-window removal and an optional network-error toast run later on the ConfMsgHandler
 * handler. The return-to-conference notice, message dispatch and ConfUI update run right away on
 * the notifying thread. On start, the foreground service is stopped and, if this user was invited
 * to share, the invitation is accepted through the conference control API, with a toast shown on
 * failure.
 */
package prinovia;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.DataConfSDK;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfShareNotifyCallback;
import com.huawei.hwmsdk.callback.simple.PrivateDataConfNotifyCallback;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.SharingStopReason;
import com.huawei.hwmsdk.model.result.InviteShareResult;

import app.avatar.ForegroundServiceUtil;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conf.route.ConfRouter;
import app.dialog2.ConfManager;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.StringUtil;
import errormsg.ErrorMessageMapper;
import floatwindow.FloatWindowManager;

public class ShareObserver {

    public static final String TAG = "ShareObserver";

    public static String getTag() {
        return TAG;
    }

    public final ConfShareNotifyCallback shareNotifyCallback = new ConfShareNotifyCallback() {
        @Override
        public void onSharingStoppedNotify(SharingStopReason reason) {
            // Posted work runs later on the handler, so the code below this block can finish
            // first.
            ConfMsgHandler.getInstance().getHandler().post(() -> {
                FloatWindowManager.getInstance().removeAllScreenShareFloatWindow(AppUtils.getApplication());
                if (reason == SharingStopReason.NETWORK_ERROR) {
                    ConfMsgHandler.getInstance().getHandler().post(() -> {
                            ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(AppUtils.getContext().getString(R.string.velsaren_poor_network_stop_share_rejoin_conf)).setDuration(2000).show();
                    });
                }
            });
            boolean isInTransition = ConfManager.getInstance().isInTransitionConf();
            // The conference notification and foreground-service restart happen only when not in a
            // transition conference and still in a conference. The dispatch and ConfUI call below
            // run in every case.
            if (!isInTransition && NativeSDK.getConfMgrApi().isInConf()) {
                CrashReporter.reportEvent(getTag(), "returnToConf not isInTransitionConf");
                ConfRouter.sendReturnToConfNotification();
                ForegroundServiceUtil.restartForegroundService(AppUtils.getApplication());
            }
            ConfMsgHandler.getInstance().dispatchMessage(100002, null);
            ConfUI.getInstance().onSharingStopped();
        }
    };

    public final PrivateDataConfNotifyCallback privateDataCallback = new PrivateDataConfNotifyCallback() {
        @Override
        public void onScreenShareStarted() {
            // The start message is dispatched and the foreground service stopped whether or not
            // the share came from an invitation.
            ConfMsgHandler.getInstance().dispatchMessage(100001, null);
            ForegroundServiceUtil.stopForegroundService(AppUtils.getApplication(), false);
            if (NativeSDK.getConfStateApi().getSelfIsInvitedShare()) {
                CrashReporter.reportInfo(TAG, "onScreenShareStarted answerInviteShare isInviteShare true");
                // Accepts with true and 0 as arguments. Only onRemind gives the user feedback;
                // onSuccess and onFailed just log.
                NativeSDK.getConfCtrlApi().answerInviteShare(true, 0, new SdkCallbackWrapper<>(new RemindableSdkCallback<InviteShareResult>() {
                    @Override
                    public void onRemind(@NonNull SDKERR sdkerr) {
                        // Message order: the mapped text first, a generic failure text when that
                        // is blank or null, and the timeout text, which replaces both for
                        // SDK_CONFCTRL_TIMEOUT.
                        String errorMessage = ErrorMessageMapper.getErrorMessage(sdkerr);
                        if (StringUtil.isBlankOrNull(errorMessage)) {
                            errorMessage = AppUtils.getContext().getString(R.string.velsaren_accept_invited_share_fail_tips);
                        }
                        if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
                            errorMessage = AppUtils.getContext().getString(R.string.velsaren_accept_invited_share_timeout_tips);
                        }
                        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(errorMessage).setDuration(5000).show();
                    }

                    @Override
                    public void onSuccess(InviteShareResult result) {
                        CrashReporter.reportInfo(TAG, "answerInviteShare success isAccept: true");
                    }

                    @Override
                    public void onFailed(SDKERR sdkerr) {
                        CrashReporter.reportInfo(TAG, "answerInviteShare failed isAccept: true");
                    }
                }));
            }
        }
    };

    public final void registerCallbacks() {
        NativeSDK.getConfShareApi().addConfShareNotifyCallback(shareNotifyCallback);
        DataConfSDK.getPrivateDataConfApi().addPrivateDataConfNotifyCallback(privateDataCallback);
    }

    private static class InstanceHolder {
        /**
         * Holder idiom: the instance, and with it callback registration, is created once, on the
         * first getInstance call.
         */
        private static final ShareObserver INSTANCE = new ShareObserver();

        public static ShareObserver getInstance() {
            return INSTANCE;
        }
    }

    public static ShareObserver getInstance() {
        return InstanceHolder.getInstance();
    }

    private ShareObserver() {
        registerCallbacks();
    }
}
