/*
 * SDK callback for leaving the conference after the user refuses the forced camera invitation.
 * Success and failure both clear the conference UI resources, so the UI is torn down either way.
 * Failure also reports the error value to the notification provider as a failed leave. A remind
 * does nothing.
 */
package prinovia;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.log3.CrashReporter;

import app.dao.holder.Injection;

import app.dialog2.ConfUIConfig;

public class LeaveConfCallback implements RemindableSdkCallback<Void>{
    public final InMeetingBasePresenter presenter;

    @Override
    public void onSuccess(Void data) {
        CrashReporter.reportInfo(InMeetingBasePresenter.getTag(), " leaveConf onFailed for refuse open camera. ");
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    @Override
    public void onFailed(SDKERR error) {
        CrashReporter.reportWarning(InMeetingBasePresenter.getTag(), " leaveConf onFailed for refuse open camera.");
        Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), false);
        ConfUIConfig.getInstance().clearConfUIResource();
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {

    }

    public LeaveConfCallback(InMeetingBasePresenter presenter) {
        this.presenter = presenter;
    }

}
