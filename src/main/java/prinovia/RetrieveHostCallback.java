/*
 * Result callback for retrieving the host role. Success and failure are logged and passed to the
 * presenter's tracking notifier as true or false, and each reminder ends in a tip on the
 * presenter's view unless a remote error message already covered it.
 */
package prinovia;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.conf.util.ErrorMsgHelper;
import app.log3.CrashReporter;
import errormsg.ErrorMessageMapper;

/**
 * 申请主持人
 *
 */
public class RetrieveHostCallback implements RemindableSdkCallback<Void> {
    public final GuestPresenter guestPresenter;

    public RetrieveHostCallback(GuestPresenter guestPresenter) {
        this.guestPresenter = guestPresenter;
    }

    @Override
    public void onSuccess(Void result) {
        CrashReporter.reportInfo(GuestPresenter.getTag(), "RetrieveHost succeed");
        GuestPresenter.notifyRetrieveHostTrack(guestPresenter, true);
    }

    @Override
    public void onFailed(SDKERR error) {
        CrashReporter.reportInfo(GuestPresenter.getTag(), "RetrieveHost failed, error: " + error);
        GuestPresenter.notifyRetrieveHostTrack(guestPresenter, false);
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        // When ErrorMsgHelper returns true for this code, a matching message exists in remote
        // configuration, so the local hint is skipped.
        if (ErrorMsgHelper.showErrorByCode(error.getValue())) {
            CrashReporter.reportInfo(GuestPresenter.getTag(),
                    "find match error code from remote json, do not show local message!");
            return;
        }
        String errorHint;
        // Timeout and breakout-room apply-chair failure get fixed texts; any other code is looked
        // up through ErrorMessageMapper.
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            errorHint = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                    AppUtils.getContext().getString(R.string.velsaren_retrieve_host));
        } else if (error == SDKERR.CMS_BREAKOUT_CONF_APPLY_CHAIR_FAILED) {
            errorHint = AppUtils.getContext().getString(R.string.velsaren_breakoutrooms_retrieve_host_failed);
        } else {
            errorHint = ErrorMessageMapper.getErrorMessage(error);
        }
        // When the lookup gives an empty text, the hint falls back to the retrieve-host action
        // name followed by the generic failure text, so the tip always has text.
        if (TextUtils.isEmpty(errorHint)) {
            errorHint = AppUtils.getContext().getString(R.string.velsaren_retrieve_host)
                    + AppUtils.getContext().getString(R.string.velsaren_operation_failed);
        }

        // The tip is dropped only when the presenter has no view.
        if (GuestPresenter.getView(guestPresenter) != null) {
            GuestPresenter.getView(guestPresenter).showTip(errorHint, 2000, Gravity.CENTER);
        }
    }
}
