/*
 * Forwards private conference-state notifications: non-empty event strings go to the
 * ConfEventListener, and AI-record support goes to the ConfListener as 1 or 0.
 */
package app.callback2;

import android.text.TextUtils;

import com.huawei.hwmsdk.callback.simple.PrivateConfStateNotifyCallback;

public class PrivateConfStateCallback extends PrivateConfStateNotifyCallback {

    @Override
    public void onConfEventInfoNotify(String event) {
        // TextUtils.isEmpty covers both null and empty strings, so both are dropped.
        if (TextUtils.isEmpty(event)) {
            return;
        }

        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getConfEventListener() != null) {
            SdkFacade.getConfig().getConfEventListener().onConfEventInfoNotify(event);
        }
    }

    @Override
    public void onConfSupportAiRecordChanged(boolean supportAiRecord) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null) {
            SdkFacade.getConfig().getListener().onAiRecordSupportChanged(supportAiRecord ? 1 : 0);
        }
    }
}
