/*
 * Forwards call-level SDK notifications to the host's CallStateListener held in the SdkConfig
 * given to SdkFacade.init; when no config or callback is registered, the notification is dropped.
 */
package app.callback2;

import app.conf.PrivateApiFactory;
import com.huawei.hwmsdk.callback.simple.PrivateConfCallNotifyCallback;
import com.huawei.hwmsdk.model.result.CallRecordInfo;

public class CallNotifyCallback extends PrivateConfCallNotifyCallback {
    @Override
    public void onCallConnectedNotify(CallRecordInfo callRecordInfo) {
        // Connected and ready fire together, in that order, and only when the call API also
        // reports the call as connected.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getCallback() != null && PrivateApiFactory.getCallApi().isCallConnected()) {
            SdkFacade.getConfig().getCallback().onCallConnected();
            SdkFacade.getConfig().getCallback().onCallReady();
        }
    }

    @Override
    public void onEndCallNotify(CallRecordInfo callRecordInfo) {
        if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getCallback()) {
            SdkFacade.getConfig().getCallback().onCallEnded();
        }

    }
}
