/*
 * Result callback for a request to become chairman. Success is only logged, onFailed does nothing,
 * and reminders are forwarded to GuestPresenter's error notifier with the presenter.
 */
package prinovia;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.log3.CrashReporter;

/**
 * 发起申请主持人
 *
 */
public class RequestChairmanCallback implements RemindableSdkCallback<Void> {
    public final GuestPresenter guestPresenter;

    public RequestChairmanCallback(GuestPresenter guestPresenter) {
        this.guestPresenter = guestPresenter;
    }

    @Override
    public void onSuccess(Void param) {
        CrashReporter.reportInfo(GuestPresenter.getTag(), "handleRequestChairman onSuccess.");
    }

    @Override
    public void onFailed(SDKERR error) {

    }

    @Override
    public void onRemind(@NonNull SDKERR sdkerr) {
        // All user-facing handling of the error is left to GuestPresenter.
        GuestPresenter.notifyRequestChairmanError(guestPresenter, sdkerr);
    }
}
