/*
 * Drives entering a breakout room and covers the case where the room has closed and the client is
 * returned to the main conference. Both entry methods call joinBreakoutConf, which sends a join
 * request with the current device states and stores the breakout id and name in ConfManager on
 * success. A later breakout-connected notification completes the screen. If a join-failed
 * notification with CMS_BREAKOUT_CONF_END_OR_NOT_START came first, it finishes as a return to
 * main; otherwise it finishes as a joined breakout. setBreakoutName must be called before joining,
 * because the success callback and the join message read the field.
 */
package conf.transition;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.activity.ConfTransitionActivity;
import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.RemindableSdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorDataWrapper;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.JoinBreakoutConfByIdParam;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.toast.ToastBuilder;

import app.log3.CrashReporter;

import app.conference.util.AppUtils;

import app.conference.util.ConfRoleUtil;

import app.dialog2.ConfManager;

import app.router.ActivityTracker;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import org.greenrobot.eventbus.EventBus;

import event.ConfTransitionEvent;

/**
 * presenter
 */
public class SubConfTransitionPresenter extends ConfTransitionPresenter {
    /**
     * Registered in the constructor and removed in onDestroy.
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfEndedNotify(SDKERR sdkErr, String s, ConfEndInfo confEndInfo) {
            CrashReporter.reportInfo("SubConfTransition", "onConfEndedNotify " + sdkErr);
            view.onConfEnded();
        }

        @Override
        public void onJoinBreakoutConfFailedNotify(SDKERR sdkErr, String s, JoinConfFailedInfo joinConfFailedInfo) {
            // Only this error is acted on: it sets returningToMain so the next breakout-connected
            // notification is handled as a return, and shows the closed-room message. Any other
            // error is only logged and gets no view update here.
            if (sdkErr == SDKERR.CMS_BREAKOUT_CONF_END_OR_NOT_START) {
                CrashReporter.reportInfo("SubConfTransition", "process onJoinBreakoutConfFailedNotify " + sdkErr);

                setReturningToMain(SubConfTransitionPresenter.this, true);
                view.showMessage(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_closed_returning_to_mainroom));
            } else {
                CrashReporter.reportWarning("SubConfTransition", "not process onJoinBreakoutConfFailedNotify " + sdkErr);
            }
        }
    };

    /**
     * Shared by the two listeners: the join-failed listener writes it and the breakout-connected
     * listener reads it. It starts false and is set only to true within this class.
     */
    public boolean returningToMain = false;

    public ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onBreakoutConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            // Set before the checks, so a return-to-main first sets the breakout mode, which
            // onReturnedToMainConf then replaces with MODE_MAIN_CONF. When destroyed, the breakout
            // mode remains.
            ConfUiStrategyFactory.setMode(ConfUiMode.MODE_BREAK_OUT_CONF);
            if (!destroyed) {
                if (isReturningToMain(SubConfTransitionPresenter.this)) {
                    handleReturnToMain(SubConfTransitionPresenter.this);
                } else {
                    handleJoinedBreakout(SubConfTransitionPresenter.this);
                }
            } else {
                CrashReporter.reportInfo("SubConfTransition", "MainConfTransitionPresenter onConfConnectedNotify while destroyed");
            }
        }
    };

    public SubConfTransitionPresenter(ConfTransitionView view) {
        super(view);
        returningToMain = false;
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
    }

    @Override
    public void enterBreakoutConf(String breakoutId) {
        CrashReporter.reportInfo("SubConfTransition", "enterBreakoutConf " + breakoutId);
        joinBreakoutConf(breakoutId);
    }

    @Override
    public void enterOtherBreakoutConf(String breakoutId) {
        CrashReporter.reportInfo("SubConfTransition", "enterOtherBreakoutConf " + breakoutId);
        joinBreakoutConf(breakoutId);
    }

    @Override
    public void onDestroy() {
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        // Pending join callbacks are kept while ConfTransitionActivity is the current activity and
        // are removed in every other case.
        boolean isInTransitionActivity = ActivityTracker.getInstance().getCurrentActivity() instanceof ConfTransitionActivity;
        CrashReporter.reportInfo("SubConfTransition", " onDestroy isInTransitionActivity: " + isInTransitionActivity);
        if (!isInTransitionActivity) {
            removeJoinBreakoutCallbacks();
        }
        super.onDestroy();
    }

    /**
     * Device states are copied as in the main presenter, and the camera counts as on only for
     * DEVICE_ON. Success and failure come back through the callback below.
     */
    public final void joinBreakoutConf(String breakoutId) {
        ConfManager.getInstance().prepareConfSwitch();
        JoinBreakoutConfByIdParam joinBreakoutConfByIdParam = new JoinBreakoutConfByIdParam();
        joinBreakoutConfByIdParam.setIsMicOn(NativeSDK.getDeviceMgrApi().getMicState());
        joinBreakoutConfByIdParam.setIsSpkOn(NativeSDK.getDeviceMgrApi().getSpeakState());
        joinBreakoutConfByIdParam.setIsCamOn(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);
        joinBreakoutConfByIdParam.setBreakoutID(breakoutId);
        NativeSDK.getConfCtrlApi().joinBreakoutConfById(joinBreakoutConfByIdParam, new SdkCallbackWithErrorDataWrapper<>(new RemindableSdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
            @Override
            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo info) {
                CrashReporter.reportWarning("SubConfTransition", "doJoinBreakoutConf failed " + sdkerr);
                view.onReturnFailed();
            }

            @Override
            public void onSuccess(JoinConfResultInfo joinConfResultInfo) {
                CrashReporter.reportInfo("SubConfTransition", "doJoinBreakoutConf success");

                // Breakout info is cleared, the id comes from the argument, and the name is read
                // from the field when the callback runs, not when the join was sent.
                ConfManager.getInstance().setBreakoutInfo(null);
                ConfManager.getInstance().setBreakoutId(breakoutId);
                ConfManager.getInstance().setBreakoutName(breakoutName);

                restoreAudioRoute();
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_join_failed), Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }));
    }

    /**
     * subConfJoined chooses the event. If true, it posts the join-success text with breakoutName
     * as a separate field and the code 10001. If false, it inserts breakoutName into the
     * you-joined template and posts only that text. Audio is restored before the view is told it
     * is done.
     */
    public final void onJoinedBreakoutConf() {
        String message;
        if (subConfJoined) {
            message = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_join_successfully);
            EventBus.getDefault().postSticky(new ConfTransitionEvent(breakoutName, message, 10001));
        } else {
            message = String.format(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_you_joined), breakoutName);
            EventBus.getDefault().postSticky(new ConfTransitionEvent(message));
        }

        restoreAudioRoute();
        view.onConfTransitionDone();
    }

    /**
     * Mirrors the main presenter: the UI mode switches even when the presenter is destroyed, while
     * the event, view, bubble tip and audio steps are skipped.
     */
    public final void onReturnedToMainConf() {
        ConfUiStrategyFactory.setMode(ConfUiMode.MODE_MAIN_CONF);
        if (!destroyed) {
            String message = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_returned_to_mainroom);
            EventBus.getDefault().postSticky(new ConfTransitionEvent(message, 10001));
            view.onConfTransitionDone();
            updateBubbleTip();
            restoreAudioRoute();
        } else {
            CrashReporter.reportInfo("SubConfTransition", "onConfConnectedNotify while destroyed");
        }
    }

    /**
     * Same decision as in the main presenter. Host or co-host gets the host mode. An attendee gets
     * the attendee mode with BC_STATUS_IN and an id, or with free access. Otherwise MODE_UNKNOWN
     * is posted.
     */
    public final void updateBubbleTip() {
        BreakoutConfStatus breakoutConfStatus = NativeSDK.getConfStateApi().getBreakoutConfState();
        BreakoutMainConfBubbleTipMenuLayout.TipMode bubbleTipMode = BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_UNKNOWN;
        if (BreakOutConfHelper.isInBreakoutStatus(breakoutConfStatus)) {
            if (ConfRoleUtil.isSelfHostOrCohost()) {
                bubbleTipMode = BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_HOST_JOIN_SUB_CONF;
            } else if ((breakoutConfStatus == BreakoutConfStatus.BC_STATUS_IN && BreakOutConfHelper.hasBreakoutId()) || BreakOutConfHelper.isFreeAccess()) {
                bubbleTipMode = BreakoutMainConfBubbleTipMenuLayout.TipMode.MODE_ATTENDEE_COMMON_JOIN_SUB_CONF;
            }
        } else {
            CrashReporter.reportInfo("SubConfTransition", "breakoutConfStatus not valid " + breakoutConfStatus);
        }
        BreakOutConfHelper.postMainBubbleTip(bubbleTipMode);
    }

    public static boolean isReturningToMain(SubConfTransitionPresenter p) {
        return p.returningToMain;
    }

    /**
     * Returns the value just assigned; callers here ignore it.
     */
    public static boolean setReturningToMain(SubConfTransitionPresenter p, boolean returningToMain) {
        return p.returningToMain = returningToMain;
    }

    public static void handleReturnToMain(SubConfTransitionPresenter p) {
        p.onReturnedToMainConf();
    }

    public static void handleJoinedBreakout(SubConfTransitionPresenter p) {
        p.onJoinedBreakoutConf();
    }

    /**
     * Removes the callbacks CallbackManager keeps under the key used by the joinBreakoutConfById
     * request.
     */
    public final void removeJoinBreakoutCallbacks() {
        CallbackManager.getInstance().removeCallbacks("joinBreakoutConfById");
    }
}
