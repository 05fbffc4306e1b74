/*
 * Drives the return from a breakout room to the main conference. The constructor registers two SDK
 * notification listeners. backToMainConf sends the return request with the current device states,
 * but the screen is finished only when a conference-connected or breakout-connected notification
 * leads to onReturnedToMainConf. That method switches the UI mode, posts a sticky event, completes
 * the view, refreshes the bubble tip and restores audio. onDestroy must run to unregister both
 * listeners and drop the pending return callbacks; after that the destroyed flag suppresses view
 * work, but the UI mode is still switched.
 */
package conf.transition;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.velsaren.presentation.view.component.breakout.BreakOutConfHelper;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.common.AudioRouteHelper;
import com.huawei.hwmsdk.common.CallbackManager;
import com.huawei.hwmsdk.common.RemindableSdkCallbackWithErrorData;
import com.huawei.hwmsdk.common.RenderHelper;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorDataWrapper;
import com.huawei.hwmsdk.enums.BreakoutConfStatus;
import com.huawei.hwmsdk.enums.DeviceStatus;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.ReturnConfParam;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.toast.ToastBuilder;

import app.log3.CrashReporter;

import app.conference.util.AppUtils;

import app.conference.util.ConfRoleUtil;

import app.dialog2.ConfManager;

import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;

import org.greenrobot.eventbus.EventBus;

import event.ConfTransitionEvent;

public class MainConfTransitionPresenter extends ConfTransitionPresenter {

    public static final String TAG = "MainConfTransitionPresenter";

    /**
     * Registered in the constructor and removed in onDestroy, so its callbacks fire only between
     * the two.
     */
    public ConfMgrNotifyCallback confMgrCallback = new ConfMgrNotifyCallback() {
        @Override
        public void onConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            CrashReporter.reportWarning(TAG, "report unexpected onConfConnectedNotify");
            // A JoinConfResultInfo carrying only the connected media type is built so rendering
            // and audio routing are reset the same way as after a fresh join.
            if (confConnectedInfo != null) {
                ConfBaseInfo joinConfResultInfo = new JoinConfResultInfo();
                joinConfResultInfo.setMediaType(confConnectedInfo.getConfMediaType());
                RenderHelper.init(joinConfResultInfo);
                AudioRouteHelper.setInCall();
                AudioRouteHelper.resetAudioRoute(joinConfResultInfo);
            } else {
                CrashReporter.reportWarning(TAG, "confConnectedInfo null");
            }

            // Runs even when the info is null, so the transition still completes without the
            // render and audio reset.
            handleConfConnected(MainConfTransitionPresenter.this);
        }

        @Override
        public void onConfEndedNotify(SDKERR sdkerr, String cause, ConfEndInfo confEndInfo) {
            CrashReporter.reportInfo(TAG, "onConfEndedNotify " + sdkerr);
            // Forwarded without checking destroyed.
            view.onConfEnded();
        }
    };

    /**
     * Second path that completes the return; it goes through the same handler as the
     * conference-connected notification.
     */
    public ConfCtrlNotifyCallback confCtrlCallback = new ConfCtrlNotifyCallback() {
        @Override
        public void onBreakoutConfConnectedNotify(ConfConnectedInfo confConnectedInfo) {
            CrashReporter.reportInfo(TAG, "main conf onBreakoutConfConnectedNotify");

            handleConfConnected(MainConfTransitionPresenter.this);
        }
    };

    public MainConfTransitionPresenter(ConfTransitionView view) {
        super(view);
        NativeSDK.getConfMgrApi().addConfMgrNotifyCallback(confMgrCallback);
        NativeSDK.getConfCtrlApi().addConfCtrlNotifyCallback(confCtrlCallback);
    }

    @Override
    public void backToMainConf() {
        ConfManager.getInstance().prepareConfSwitch();
        ReturnConfParam returnConfParam = new ReturnConfParam();
        // The main conference is rejoined with the current mic and speaker states; the camera
        // counts as on only for DEVICE_ON, and any other status sends false.
        returnConfParam.setIsMicOn(NativeSDK.getDeviceMgrApi().getMicState());
        returnConfParam.setIsSpkOn(NativeSDK.getDeviceMgrApi().getSpeakState());
        returnConfParam.setIsCamOn(NativeSDK.getDeviceMgrApi().getCameraState() == DeviceStatus.DEVICE_ON);

        // With no main-conference info there is nothing to return to, so the view is told of the
        // failure and the SDK is never called.
        if (BreakOutConfHelper.getMainConfInfo() == null) {
            CrashReporter.reportWarning(TAG, "enterOtherBreakoutConf no BreakoutMainConfInfo");

            view.onReturnFailed();
            return;
        }

        // A successful result only logs and restores audio, and view completion waits for a
        // connected notification. onFailed tells the view, and onRemind shows a short centred
        // toast instead.
        NativeSDK.getConfCtrlApi().returnMainconf(returnConfParam, new SdkCallbackWithErrorDataWrapper<>(new RemindableSdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
            @Override
            public void onFailed(SDKERR sdkerr, JoinConfFailedInfo joinConfFailedInfo) {
                CrashReporter.reportWarning(MainConfTransitionPresenter.getTag(), "backToMainConf failed " + sdkerr);
                view.onReturnFailed();
            }

            @Override
            public void onSuccess(JoinConfResultInfo joinConfResultInfo) {
                CrashReporter.reportInfo(MainConfTransitionPresenter.getTag(), "backToMainConf success");
                restoreAudioRoute();
            }

            @Override
            public void onRemind(@NonNull SDKERR sdkerr) {
                ToastBuilder.showMessage(AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_return_failed), Toast.LENGTH_SHORT, Gravity.CENTER);
            }
        }));

    }

    @Override
    public void onDestroy() {
        // Both listeners are removed before the base class marks the presenter destroyed.
        NativeSDK.getConfMgrApi().removeConfMgrNotifyCallback(confMgrCallback);

        NativeSDK.getConfCtrlApi().removeConfCtrlNotifyCallback(confCtrlCallback);
        // Removes the callbacks CallbackManager keeps under the key used by the returnMainconf
        // request.
        removeReturnMainConfCallbacks();
        super.onDestroy();
    }

    public final void onReturnedToMainConf() {
        // Set before the destroyed check, so the UI mode switches even when the screen is already
        // gone.
        ConfUiStrategyFactory.setMode(ConfUiMode.MODE_MAIN_CONF);
        if (!destroyed) {
            String message = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_returned_to_mainroom);
            EventBus.getDefault().postSticky(new ConfTransitionEvent(message, 10001));
            view.onConfTransitionDone();
            updateBubbleTip();
            // Also called from the return's onSuccess; the second call acts only if the route
            // differs from the constructor snapshot.
            restoreAudioRoute();
        } else {
            CrashReporter.reportInfo(TAG, "onConfConnectedNotify while destroyed");
        }
    }


    /**
     * Starts from MODE_UNKNOWN and always posts a mode. Host or co-host gets the host mode. Other
     * users get the attendee mode when the status is BC_STATUS_IN with a breakout id, or when free
     * access is on. For example, an attendee in BC_STATUS_IN with no breakout id and no free
     * access posts MODE_UNKNOWN. Outside breakout status the value is only logged before
     * MODE_UNKNOWN is posted.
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
            CrashReporter.reportInfo(TAG, "breakoutConfStatus not valid " + breakoutConfStatus);
        }
        BreakOutConfHelper.postMainBubbleTip(bubbleTipMode);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Lets both anonymous listeners call onReturnedToMainConf on the enclosing instance.
     */
    public static void handleConfConnected(MainConfTransitionPresenter p) {
        p.onReturnedToMainConf();
    }

    public final void removeReturnMainConfCallbacks() {
        CallbackManager.getInstance().removeCallbacks("returnMainconf");
    }
}
