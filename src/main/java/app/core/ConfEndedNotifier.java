/*
 * Forwards the conferencing SDK's conference-ended callback to the app's notify handler, but only
 * when a config and a handler exist. It reports the event twice, first as an error reason and then
 * as an ended event with code and description. A frozen anonymous-join state replaces the SDK
 * reason before either call.
 */
package app.core;

import android.annotation.SuppressLint;

import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

import app.init.SdkInitializer;
import app.avatar.AnonymousJoinConfFrozenDetector;
import reason.ErrorReasonBuilder;

public class ConfEndedNotifier extends ConfMgrNotifyCallback {
    @Override
    @SuppressLint("IfLackElseCheck")
    public void onConfEndedNotify(SDKERR reason, String confId, ConfEndInfo confEndInfo) {
        if (SdkInitializer.getConfig() != null && SdkInitializer.getConfig().getNotifyHandler() != null) {
            // While the detector reports frozen, the incoming reason is overwritten, so both
            // handler calls below report UISDK_FROZEN_LEAVE_CONF.
            if (AnonymousJoinConfFrozenDetector.getInstance().isFrozen()) {
                reason = SDKERR.UISDK_FROZEN_LEAVE_CONF;
            }

            // onConfError runs before onConfEnded, and both receive the same, possibly replaced,
            // reason.
            SdkInitializer.getConfig().getNotifyHandler().onConfError(ErrorReasonBuilder.buildReason(reason));
            SdkInitializer.getConfig().getNotifyHandler().onConfEnded(reason.getValue(), reason.getDescription());
        }
    }
}
