/*
 * Receives the result of a request to change who may interrupt an ongoing share. On success it
 * logs the requested permission and updates the presenter's preempt-share text through the
 * listener that made the request. On failure it only logs a warning. On a remind it shows a toast
 * that tells a timeout apart from other errors.
 */
package prinovia;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.InterruptSharePermission;
import com.huawei.hwmsdk.enums.SDKERR;

import app.log3.CrashReporter;

import app.conference.util.AppUtils;

public class InterruptShareCallback implements RemindableSdkCallback<InterruptSharePermission> {

    public final PreemptShareModeListener listener;

    public final InterruptSharePermission permission;

    @Override
    public void onFailed(SDKERR reason) {
        CrashReporter.reportWarning(
                PrinoViaPresenter.TAG, "modifyInterruptSharePermission onFailed, " + reason);
    }

    @Override
    public void onSuccess(InterruptSharePermission result) {
        CrashReporter.reportInfo(
                PrinoViaPresenter.TAG, "modifyInterruptSharePermission onSuccess, " + permission);
        // Uses the permission captured at construction, not the result argument, for both the log
        // line and the text.
        this.listener.presenter.updatePreemptShareText(this.permission);
    }

    @Override
    public void onRemind(@NonNull SDKERR reason) {
        // Only SDK_CONFCTRL_TIMEOUT gets the timeout message; every other reason gets the generic
        // failure message.
        if (reason == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            this.listener.presenter.showToast(
                    (String) AppUtils.getContext().getText(R.string.velsaren_operation_timeout));
            return;
        } else {
            this.listener.presenter.showToast(
                    (String) AppUtils.getContext().getText(R.string.velsaren_operation_failed));
            return;
        }
    }

    /**
     * The listener gives access to its presenter, and permission is the value that was sent in the
     * request.
     */
    public InterruptShareCallback(PreemptShareModeListener listener, InterruptSharePermission permission) {
        this.listener = listener;
        this.permission = permission;
    }
}
