package kickout;

import androidx.annotation.Nullable;

import com.huawei.hwmsdk.R;

import feedback2.KickoutInfo;

import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.log3.CrashReporter;
import app.toast.ToastBuilder;

/**
 * 被踢下线默认处理者：离会、登出后提示用户已被踢下线。SdkInitializer installs it when the config
 * gives no kick-out handle.
 */
public class DefaultKickOutHandler extends AbstractKickOutHandler {

    @Override
    public void onKickedOut(@Nullable KickoutInfo info) {
        CrashReporter.reportInfo(TAG, " onKickedOut reason: " + (info == null ? null : info.reason));
        // A failed logout calls this on the SDK's thread, so the toast goes through the message
        // handler as in leaveConference.
        ConfMsgHandler.getInstance().getHandler().post(() -> ToastBuilder.getInstance()
                .setContext(AppUtils.getApplication())
                .setMessage(AppUtils.getContext().getString(R.string.be_kicked_for_offline))
                .setDuration(2000)
                .show());
    }
}
