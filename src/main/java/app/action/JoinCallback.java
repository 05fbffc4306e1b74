/*
 * Passes the SDK's join-by-random result back to RandomJoinConfAction. Each outcome is logged
 * under that class's tag and then goes through its static notify methods to the action's own
 * success or failure handling.
 */
package app.action;

import com.huawei.hwmsdk.common.SdkCallbackWithErrorData;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.JoinConfFailedInfo;
import com.huawei.hwmsdk.model.result.JoinConfResultInfo;

import app.log3.CrashReporter;

public class JoinCallback implements SdkCallbackWithErrorData<JoinConfResultInfo, JoinConfFailedInfo> {
    /**
     * Action that receives the result. It is set once, in the constructor.
     */
    public final RandomJoinConfAction action;

    @Override
    public void onFailed(SDKERR reason, JoinConfFailedInfo errorInfo) {
        CrashReporter.reportInfo(RandomJoinConfAction.getTag(), "joinConfByRandom failed: " + reason);
        RandomJoinConfAction.notifyJoinFailed(action, reason, errorInfo);
    }

    @Override
    public void onSuccess(JoinConfResultInfo result) {
        CrashReporter.reportInfo(RandomJoinConfAction.getTag(), " joinConfByRandom success");
        RandomJoinConfAction.notifyJoinSuccess(action, result);
    }

    public JoinCallback(RandomJoinConfAction action) {
        this.action = action;
    }
}
