/*
 * SDK callback for refusing a host's camera invitation; success and failure are only logged. A
 * remind with the control timeout code shows a prohibit-video timeout message for 2000 ms on the
 * presenter's view. That view is read through the presenter's static accessor, and the message is
 * skipped when it is null. An HTTP 429 error shows the join-meeting error toast, and any other
 * remind code is silent.
 */
package prinovia;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.error.ServerException;

import app.conference.util.AppUtils;

import app.toast.ToastBuilder;

import app.log3.CrashReporter;

public class RefuseOpenCameraCallback implements RemindableSdkCallback<Void> {
    public final InMeetingBasePresenter presenter;

    public RefuseOpenCameraCallback(InMeetingBasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Void data) {
        CrashReporter.reportInfo(InMeetingBasePresenter.getTag(), "refuseOpenCamera onSuccess");
    }

    @Override
    public void onFailed(SDKERR error) {
        CrashReporter.reportWarning(InMeetingBasePresenter.getTag(), "refuseOpenCamera onFailed error " + error);
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            String errorTimeoutString = AppUtils.getContext().getString(R.string.velsaren_prohibit_open_video_timeout);
            if (InMeetingBasePresenter.getInMeetingView(presenter) != null) {
                InMeetingBasePresenter.getInMeetingView(presenter).showHostMessage(errorTimeoutString, 2000, Gravity.CENTER);
            }
        } else if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        }
    }
}
