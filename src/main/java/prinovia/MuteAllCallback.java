/*
 * Result callback for muting all attendees. Success shows a host tip on the presenter's view,
 * onFailed does nothing, and onRemind turns selected errors into a tip or a toast.
 */
package prinovia;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.error.ServerException;
import app.toast.ToastBuilder;

/**
 * 全体静音
 *
 */
public class MuteAllCallback implements RemindableSdkCallback<Integer> {
    public final GuestPresenter guestPresenter;

    public MuteAllCallback(GuestPresenter guestPresenter) {
        this.guestPresenter = guestPresenter;
    }

    @Override
    public void onSuccess(Integer param) {
        if (GuestPresenter.getView(guestPresenter) != null) {
            GuestPresenter.getView(guestPresenter).showTip(AppUtils.getContext().getString(R.string.velsaren_all_mute_host_toast),
                    2000, Gravity.CENTER);
        }
    }

    @Override
    public void onFailed(SDKERR error) {

    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        // HTTP 429 is checked first and returns, so it never reaches the tip path below.
        if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
            return;
        }
        // The hint stays empty for any error other than timeout or revoked guest permission, and
        // an empty hint shows no tip.
        String errorHint = "";
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            // The timeout text is a format string filled with the name of the mute-all action.
            errorHint = String.format(AppUtils.getContext().getString(R.string.velsaren_operation_time_out_try_again),
                    AppUtils.getContext().getString(R.string.velsaren_mute_all));
        } else if (error == SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION) {
            errorHint = AppUtils.getContext().getString(R.string.velsaren_permissions_revoked);
        }
        if (GuestPresenter.getView(guestPresenter) != null && !TextUtils.isEmpty(errorHint)) {
            GuestPresenter.getView(guestPresenter).showTip(errorHint, 2000, Gravity.CENTER);
        }
    }
}
