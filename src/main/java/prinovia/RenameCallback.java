/*
 * Receives the result of the in-conference rename sent by handleRenameAudience and reports it on
 * the presenter's meeting view for 2000 ms, centred. Each callback reads inMeetingView2 when it
 * runs, so once onDestroy has nulled it, success and remind show nothing; a plain failure is only
 * logged.
 */
package prinovia;

import android.view.Gravity;

import androidx.annotation.NonNull;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.common.RemindableSdkCallback;
import com.huawei.hwmsdk.enums.SDKERR;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;

public class RenameCallback implements RemindableSdkCallback<Void> {

    private final InMeetingPresenter presenter;

    public RenameCallback(InMeetingPresenter inMeetingPresenter) {
        this.presenter = inMeetingPresenter;
    }

    @Override
    public void onSuccess(Void result) {
        CrashReporter.reportInfo(InMeetingPresenter.TAG, " handleRenameAudience onSuccess ");
        // 成功吐司
        final String msg = AppUtils.getContext().getString(R.string.velsaren_change_other_nick_name_success);
        if (presenter.inMeetingView2 != null) {
            presenter.inMeetingView2.showHostMessage(msg, 2000, Gravity.CENTER);
        }
    }

    @Override
    public void onFailed(SDKERR error) {
        CrashReporter.reportWarning(InMeetingPresenter.TAG, " handleRenameAudience onFailed retCode: " + error);
    }

    @Override
    public void onRemind(@NonNull SDKERR error) {
        // Any error not listed keeps this generic rename-failed tip; timeout, guest permission,
        // sensitive words and special characters each replace it with their own.
        String tips = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_failed);
        if (error == SDKERR.SDK_CONFCTRL_TIMEOUT) {
            tips = AppUtils.getContext().getString(R.string.velsaren_change_nick_name_timed_out);
        } else if (error == SDKERR.CMS_GUEST_NO_PERMISSION_OPERATION) {
            // 游客没有重命名的权限
            tips = AppUtils.getContext().getString(R.string.velsaren_not_allow_participant_rename);
        } else if (error == SDKERR.CMS_RENAME_CONTAINS_SENSITIVEWORDS) {
            // 包含敏感字段
            tips = AppUtils.getContext().getString(R.string.velsaren_contain_sensitive_word);
        } else if (error == SDKERR.CMS_REQUEST_INCLUDE_SPECIAL_CHARACTER) {
            // 包含特殊字符
            tips = AppUtils.getContext().getString(R.string.velsaren_name_contains_invalid_char);
        }

        if (presenter.inMeetingView2 != null) {
            presenter.inMeetingView2.showHostMessage(
                tips, 2000, Gravity.CENTER);
        }
    }
}
