/*
 * Result callback for removing one attendee. Success and failure are each logged and recorded with
 * the notification provider under the formatted attendee id, marked "success" or "fail". Reminders
 * give the user feedback through the presenter's view or a toast.
 */
package prinovia;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.error.ServerException;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;
import app.util3.SdkRouter;

public class GuestRemoveAttendeeCallback implements RemindableSdkCallback<Void> {
    public final GuestPresenter guestPresenter;
    /**
     * The id of the attendee being removed, used only in the notification record.
     */
    public final String attendeeId;

    public GuestRemoveAttendeeCallback(GuestPresenter guestPresenter, String attendeeId) {
        this.guestPresenter = guestPresenter;
        this.attendeeId = attendeeId;
    }

    @Override
    public void onSuccess(Void param) {
        CrashReporter.reportInfo(GuestPresenter.getTag(), "removeAttendee onSuccess ");
        Injection.getNotificationProvider().addRemoveAttendees(SdkRouter.formatNumberAlt(attendeeId), "success");
    }

    @Override
    public void onFailed(SDKERR error) {
        CrashReporter.reportInfo(GuestPresenter.getTag(), "removeAttendee result " + error);
        Injection.getNotificationProvider().addRemoveAttendees(SdkRouter.formatNumberAlt(attendeeId), "fail");
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        // A timeout shows a tip on the presenter's view, skipped when there is no view. An HTTP
        // 429 error shows ToastBuilder's async toast instead, and any other reminder shows
        // nothing.
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            String errorHint = String.format(AppUtils.getContext().getString(R.string.velsaren_remove_timeout));
            if (GuestPresenter.getView(guestPresenter) != null) {
                GuestPresenter.getView(guestPresenter).showTip(errorHint, 2000, Gravity.CENTER);
            }
        } else if (ServerException.isHttpError429(error)) {
            ToastBuilder.getInstance().showJoinMeetingErrorAsync();
        }
    }
}
