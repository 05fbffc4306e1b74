/*
 * Result callback for unmuting all attendees. Success shows one of two host tips depending on the
 * invite-to-open-mic settings, onFailed does nothing, and onRemind maps HTTP 429, timeout and
 * revoked permission to a toast or a tip.
 */
package prinovia;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.error.ServerException;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;

/**
 * 全体解除静音
 *
 */
public class UnmuteAllCallback implements RemindableSdkCallback<Integer> {
    public final GuestPresenter guestPresenter;

    public UnmuteAllCallback(GuestPresenter guestPresenter) {
        this.guestPresenter = guestPresenter;
    }

    @Override
    public void onSuccess(Integer param) {
        // The invite text is chosen only when invite-to-open-mic is on and also supported; if
        // either is false, the plain all-unmuted text is shown.
        boolean inviteOpenMic = NativeSDK.getConfStateApi().getIsInviteOpenMic()
                && NativeSDK.getConfStateApi().getSupportInviteMic();
        CrashReporter.reportInfo(GuestPresenter.getTag(), "muteAllAttendee onSuccess" + inviteOpenMic);
        if (GuestPresenter.getView(guestPresenter) != null) {
            GuestPresenter.getView(guestPresenter).showTip(inviteOpenMic
                            ? AppUtils.getContext().getString(R.string.velsaren_unmute_all_require_sendout)
                            : AppUtils.getContext().getString(R.string.velsaren_all_unmute_host_toast), 2000,
                    Gravity.CENTER);
        }
    }

    @Override
    public void onFailed(SDKERR error) {

    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        // HTTP 429 shows the async toast and returns before any tip is built.
        if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
            return;
        }
        // The hint stays empty for errors other than timeout or revoked guest permission, and an
        // empty hint shows no tip.
        String errorHint = "";
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            // The timeout text is a format string filled with the name of the cancel-mute-all
            // action.
            errorHint = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                    AppUtils.getContext().getString(R.string.velsaren_cancel_mute_all));
        } else if (error == SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION) {
            errorHint = AppUtils.getContext().getString(R.string.velsaren_permissions_revoked);
        }
        if (GuestPresenter.getView(guestPresenter) != null && !TextUtils.isEmpty(errorHint)) {
            // Unlike the success tip, this one is passed 1 as its duration argument.
            GuestPresenter.getView(guestPresenter).showTip(errorHint, 1, Gravity.CENTER);
        }
    }
}
