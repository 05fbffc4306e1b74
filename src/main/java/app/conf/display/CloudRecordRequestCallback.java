/*
 * Receives the SDK result of a request asking a host to start cloud recording and turns it into
 * on-screen feedback. It reaches the meeting view through the recordHelper field of the click
 * listener that created it, so it only works with that listener. Success shows the request-sent
 * message. A reminder shows an error message chosen by SDK error code, and a plain failure is only
 * logged.
 */
package app.conf.display;

import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

class CloudRecordRequestCallback implements RemindableSdkCallback<Void> {
    private final ConfirmCloudRequestClickListener requestListener;

    CloudRecordRequestCallback(ConfirmCloudRequestClickListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onSuccess(Void unused) {
        CrashReporter.reportInfo(ConfRecordHelperImpl.TAG, " onClickRequestCloudRecord requestStartCloudRecord success ");
        String tips = AppUtils.getContext().getString(R.string.velsaren_request_is_sended);
        requestListener.recordHelper.inMeetingView.showHostMessage(tips, Toast.LENGTH_LONG, Gravity.CENTER);
    }

    @Override
    public void onFailed(SDKERR sdkerr) {
        CrashReporter.reportWarning(ConfRecordHelperImpl.TAG, " onClickRequestCloudRecord requestStartCloudRecord error : " + sdkerr);
    }

    @Override
    public void onRemind(@NonNull SDKERR sdkerr) {
        String tips = AppUtils.getContext().getString(R.string.velsaren_operation_failed);
        // Two error codes get their own message; any other reminder keeps the generic
        // operation-failed text set above.
        if (sdkerr == SDKERR.SDK_CONFCTRL_E_ERR_NO_COHOST_AND_CHAIRMAN) {
            tips = AppUtils.getContext().getString(R.string.velsaren_nohost);
        } else if (sdkerr == SDKERR.SDK_CONFCTRL_E_ERR_UNSUPPORT_COHOST_AND_CHAIRMAN) {
            tips = AppUtils.getContext().getString(R.string.velsaren_client_not_support);
        }
        requestListener.recordHelper.inMeetingView.showHostMessage(tips, Toast.LENGTH_LONG, Gravity.CENTER);
    }
}
