/*
 * Converts the SDK's end-of-call record into a SessionState and gives it to the configured notify
 * handler. The callback is always logged, but conversion happens only when a config and a handler
 * exist.
 */
package app.core;

import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.model.result.CallRecordInfo;

import app.init.SdkInitializer;
import conference.model2.SessionState;
import converter.CallRecordConverter;

import app.log3.CrashReporter;

public class PrivateCallEndNotifier extends PrivateConfCallNotifyCallback {
    public static final String TAG = "d";

    @Override
    public void onEndCallNotify(CallRecordInfo callRecordInfo) {
        CrashReporter.reportInfo(TAG, " onEndCallNotify");
        if (SdkInitializer.getConfig() != null && SdkInitializer.getConfig().getNotifyHandler() != null) {
            // Conversion happens here, inside the guard, so no SessionState is built when nothing
            // would receive it.
            SessionState sessionState = CallRecordConverter.convert(callRecordInfo);
            SdkInitializer.getConfig().getNotifyHandler().onCallEnded(sessionState);
        }
    }
}
