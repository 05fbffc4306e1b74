/*
 * Button handler for the encryption-mismatch dialog: a click logs and asks the SDK to end the
 * conference, sending the result to EndConfCallback through SdkCallbackWrapper; the dialog is not
 * dismissed here.
 */
package prinovia;

import android.app.Dialog;
import android.widget.Button;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.common.SdkCallbackWrapper;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

public class EndConfDialogListener implements ButtonConfig.ButtonClickCallback {
    public final ConfStateObserver observer;

    public EndConfDialogListener(ConfStateObserver observer) {
        this.observer = observer;
    }

    /**
     * 确认结束会议.
     *
     */
    @Override
    public void onClick(Dialog dialog, Button button, int which) {
        CrashReporter.reportInfo(ConfStateObserver.TAG, "callee do not support encrypt conf, conf will be end");
        // 关闭会议
        NativeSDK.getConfCtrlApi().endConf(new SdkCallbackWrapper<>(new EndConfCallback(this)));
    }
}
