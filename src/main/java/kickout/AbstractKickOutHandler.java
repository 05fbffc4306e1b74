/*
 * Handles being kicked offline in two stages: leaveConference leaves any active conference and
 * removes its floating windows and UI resources, then scheduleKickOut calls logoutAll and finally
 * the subclass hook onKickedOut. Logout starts right after the leave request, without waiting for
 * its result. The hook runs whether logout succeeds or fails: on success it is posted to the
 * conference message handler, on failure it is called directly on the callback's thread. The
 * kick-out info, possibly null, is passed through unchanged.
 */
package kickout;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import feedback2.KickoutInfo;

import app.toast.ToastBuilder;

import app.callback2.SdkFacade;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;

import app.dao.holder.Injection;

import app.dialog2.ConfUIConfig;

import app.log3.CrashReporter;

import floatwindow.FloatWindowManager;

/**
 * 被踢下线处理者抽象实现。
 */
public abstract class AbstractKickOutHandler implements KickOutHandler {

    public static final String TAG = "KickOutSilentHandle";

    /**
     * 被踢下线回调。
     */
    public abstract void onKickedOut(@Nullable KickoutInfo kickoutInfo);

    @Override
    public void kickOut(@Nullable KickoutInfo kickoutInfo) {
        //业务清理：本地离会，然后登出
        leaveConference(kickoutInfo);
    }

    /**
     * 业务清理：已入会时本地离会、关闭悬浮窗，然后登出
     */
    public final void leaveConference(KickoutInfo kickoutInfo) {
        CrashReporter.reportInfo(TAG, " leaveConf ");
        // 如果已入会，则本地离会、清理会议资源、关闭悬浮窗
        if (NativeSDK.getConfMgrApi().isInConf()) {
            // Leaving is asynchronous; both outcomes clear the conference UI resources, and a
            // failure also records a leave-failure notification with the SDK error value.
            NativeSDK.getConfCtrlApi().leaveConf(new SdkCallback<Void>() {
                @Override
                public void onFailed(SDKERR reason) {
                    Injection.getNotificationProvider().addLeaveConfFail(reason.getValue(), false);
                    ConfUIConfig.getInstance().clearConfUIResource();
                }

                @Override
                public void onSuccess(Void result) {
                    ConfUIConfig.getInstance().clearConfUIResource();
                }
            });
            // Float-window removal and the two-second exit toast are posted to the conference
            // message handler rather than run on the calling thread.
            ConfMsgHandler.getInstance().getHandler().post(() -> {
                FloatWindowManager.getInstance().removeAllFloatWindows(AppUtils.getApplication());
                ToastBuilder.getInstance()
                        .setContext(AppUtils.getApplication())
                        .setMessage(AppUtils.getContext().getString(R.string.velsaren_exit))
                        .setDuration(2000)
                        .show();
            });

            scheduleKickOut(kickoutInfo);
        } else {
            scheduleKickOut(kickoutInfo);
        }
    }


    /**
     * 登出，完成后回调被踢下线处理。
     */
    public final void scheduleKickOut(KickoutInfo kickoutInfo) {
        SdkFacade.getLoginApi().logoutAll(new LeaveCallback(this, kickoutInfo));
    }


    /**
     * Holds the handler and kick-out info explicitly so the nested runnable can reach both after
     * logout completes.
     */
    private class LeaveCallback implements SdkCallback<Void> {

        private final AbstractKickOutHandler outer;
        private final KickoutInfo kickoutInfo;

        LeaveCallback(AbstractKickOutHandler outer, KickoutInfo kickoutInfo) {
            this.outer = outer;
            this.kickoutInfo = kickoutInfo;
        }

        @Override
        public void onSuccess(Void result) {
            ConfMsgHandler.getInstance().getHandler().post(new LeaveRunnable(this));
        }

        @Override
        public void onFailed(SDKERR reason) {
            // A failed logout still ends in onKickedOut, so the subclass is notified either way.
            outer.onKickedOut(kickoutInfo);
        }

        private class LeaveRunnable implements Runnable {
            private final LeaveCallback callback;

            LeaveRunnable(LeaveCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.outer.onKickedOut(callback.kickoutInfo);
            }
        }
    }
}
