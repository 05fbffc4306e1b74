/*
 * Starts a projection session and then joins the resulting conference as the sending side.
 * startProjection2 checks login and asks the SDK to start projection, and on success
 * joinConfAsSender joins by conference id and password with the camera and mic off and the speaker
 * on. The callback gets projection failures with their failure info, join failures with null info,
 * and success with null; it is null-checked each time. After a successful join the class marks
 * projection as joined, locks aux sharing, posts a sticky ProjectionStartedEvent and routes into
 * the conference.
 */
package app.action;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.ProjectionRole;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.param.JoinConfByIdParam;
import com.huawei.hwmsdk.model.param.StartProjectionParam;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;
import com.huawei.hwmsdk.model.result.StartProjectionFailedInfo;
import com.huawei.hwmsdk.model.result.StartProjectionResult;

import app.conf.route.ConfRouter;

import org.greenrobot.eventbus.EventBus;

import app.login2.LoginStatusCache;

import app.log3.CrashReporter;

import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;

import uievent.ProjectionStartedEvent;

import callback.ProjectionCallback;

public class StartProjectionAction {

    public final ProjectionCallback<Void, StartProjectionFailedInfo> callback;
    public final StartProjectionParam projectionParam;
    public StartProjectionAction(StartProjectionParam projectionParam, ProjectionCallback<Void, StartProjectionFailedInfo> callback) {
        this.projectionParam = projectionParam;
        this.callback = callback;
    }

    /**
     * Without cached user info the call fails at once as not logged in, before any SDK work.
     */
    public void startProjection2() {
        if (!LoginStatusCache.hasUserInfo()) {
            if (this.callback != null) {
                this.callback.onFailedWithResult(SDKERR.UISDK_UNLOGIN_ERROR.getValue(), SDKERR.UISDK_UNLOGIN_ERROR.getDescription(),null);
            }
            return;
        }
        NativeSDK.getConfMgrApi().startProjection(projectionParam, new SdkCallbackWithErrorData<StartProjectionResult, StartProjectionFailedInfo>() {
            @Override
            public void onFailed(SDKERR sdkerr, StartProjectionFailedInfo startProjectionFailedInfo) {
                CrashReporter.reportWarning("StartProjectionAction", "startProjection failed: " + sdkerr);
                if (callback != null) {
                    callback.onFailedWithResult(sdkerr.getValue(), sdkerr.getDescription(),startProjectionFailedInfo);
                }
            }

            @Override
            public void onSuccess(StartProjectionResult startProjectionResult) {
                CrashReporter.reportInfo("StartProjectionAction", "startProjection success");
                joinConfAsSender(startProjectionResult);
            }
        });
    }

    /**
     * A null start result is only logged, and the callback is not invoked on that path.
     */
    public final void joinConfAsSender(StartProjectionResult startProjectionResult) {
        if (startProjectionResult != null) {
            JoinConfByIdParam param = new JoinConfByIdParam();
            param.setConfPassword(startProjectionResult.getConfPassword())
                    .setProjectionRole(ProjectionRole.CONF_PROJECTION_TYPE_SENDER)
                    .setConfId(startProjectionResult.getConfId())
                    .setIsCamOn(false)
                    .setIsMicOn(false)
                    .setIsSpkOn(true);
            // The join uses the password and conference id returned by the projection start, with
            // the sender projection role.
            NativeSDK.getConfMgrApi().joinConfById(param, new SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo>() {
                @Override
                public void onFailed(SDKERR sdkerr, JoinConfFailedInfo joinConfFailedInfo) {
                    CrashReporter.reportWarning("StartProjectionAction", "joinConfById failed: " + sdkerr);
                    if (callback != null) {
                        // Join failures pass null as failure info, unlike projection failures,
                        // which forward the SDK's info.
                        callback.onFailedWithResult(sdkerr.getValue(), sdkerr.getDescription(),null);
                    }
                }

                @Override
                public void onSuccess(JoinConfResultInfo joinConfResultInfo) {
                    CrashReporter.reportInfo("StartProjectionAction", "joinConfById success");
                    if (callback != null) {
                        // The callback hears of success before the UI flags are set and the router
                        // opens the conference.
                        callback.onSuccess(null);
                    }
                    ConfUI.setProjectionJoined(true);
                    ConfUIConfig.getInstance().setAuxShareLocked(true);
                    // The event is posted sticky, so subscribers that register later still receive
                    // it.
                    EventBus.getDefault().postSticky(new ProjectionStartedEvent());
                    ConfRouter.joinById(joinConfResultInfo);
                }
            });
        } else {
            CrashReporter.reportWarning("StartProjectionAction", "startProjectionResult is null");
        }
    }

}
