/*
 * Result callback for the end-conference request: success and reminders do nothing, while a
 * failure sends the error's numeric value to the notification provider.
 */
package prinovia;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.dao.holder.Injection;

public class EndConfCallback implements RemindableSdkCallback<Void> {
    public final EndConfDialogListener listener;

    public EndConfCallback(EndConfDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void result) {

    }

    @Override
    public void onFailed(SDKERR error) {
        Injection.getNotificationProvider().addLeaveConfFail(error.getValue(), true);
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {

    }
}
