/*
 * Callback for a conference-control request that does nothing on success and passes any failure,
 * with its SDK error, to GuestPresenter's static notifier along with the held presenter.
 */
package prinovia;

import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

/**
 * 发起会议控制错误回调
 *
 */
public class ConfControlFailCallback implements SdkCallback<Void> {
    public final GuestPresenter guestPresenter;

    public ConfControlFailCallback(GuestPresenter guestPresenter) {
        this.guestPresenter = guestPresenter;
    }

    @Override
    public void onSuccess(Void param) {

    }

    @Override
    public void onFailed(SDKERR error) {
        GuestPresenter.notifyConfControlFailed(guestPresenter, error);
    }
}
