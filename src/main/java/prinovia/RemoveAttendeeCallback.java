/*
 * Handles the outcome of one remove-attendee request started from AudiencePresenter. Success and
 * failure are logged and reported with the attendee name passed through SdkRouter.formatNumberAlt.
 * onRemind shows a timeout tip or a rate-limit toast.
 */
package prinovia;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.error.ServerException;
import app.toast.ToastBuilder;
import app.log3.CrashReporter;
import app.dao.holder.Injection;
import app.util3.SdkRouter;
import app.conference.util.AppUtils;

public class RemoveAttendeeCallback implements RemindableSdkCallback<Void> {

  public final AudiencePresenter presenter;
  /**
   * Display name captured when removal was confirmed, used only for result reporting.
   */
  public final String attendeeName;

  public RemoveAttendeeCallback(AudiencePresenter audiencePresenter, String attendeeName) {
    this.presenter = audiencePresenter;
    this.attendeeName = attendeeName;
  }

  @Override
  public void onSuccess(Void result) {
    CrashReporter.reportInfo(AudiencePresenter.getTag(), "removeAttendee ");
    Injection.getNotificationProvider().addRemoveAttendees(SdkRouter.formatNumberAlt(this.attendeeName), "success");
  }

  @Override
  public void onFailed(SDKERR sdkerr) {
    CrashReporter.reportInfo(AudiencePresenter.getTag(), "removeAttendee result " + sdkerr);
    Injection.getNotificationProvider().addRemoveAttendees(SdkRouter.formatNumberAlt(this.attendeeName), "fail");
  }

  @Override
  public void onRemind(@NonNull SDKERR sdkerr) {
    if (sdkerr == SDKERR.SDK_CONFCTRL_TIMEOUT) {
      String string = AppUtils.getContext().getString(R.string.velsaren_remove_timeout);
      // Formatted with no arguments, so the resource text is shown as written except for escape
      // sequences such as %%.
      String format = String.format(string, new Object[0]);
      // If the presenter no longer has a view, the timeout tip is dropped.
      if (AudiencePresenter.getView(this.presenter) != null) {
        AudiencePresenter.getView(this.presenter).showTip(format, 2000, Gravity.CENTER);
        return;
      }
      return;
    } else if (ServerException.isHttpError429(sdkerr)) {
      ToastBuilder.getInstance().showJoinMeetingErrorAsync();
      return;
    }
  }
}
