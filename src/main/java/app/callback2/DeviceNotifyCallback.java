/*
 * Passes poor-network quality reports to the ConfAttendeeListener in SdkConfig. Null reports are
 * skipped, and reports are dropped when no config or listener is registered.
 */
package app.callback2;

import com.huawei.hwmsdk.callback.simple.ConfDeviceNotifyCallback;
import com.huawei.hwmsdk.model.result.PoorNetWorkQualityInfo;

public class DeviceNotifyCallback extends ConfDeviceNotifyCallback {
    @Override
    public void onPoorNetworkQualityInfoNotify(PoorNetWorkQualityInfo poorNetworkQualityInfo) {
        if (poorNetworkQualityInfo == null) {
            return;
        }
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getEventListener() != null) {
            SdkFacade.getConfig().getEventListener().onPoorNetworkQualityInfoNotify(poorNetworkQualityInfo);
        }

    }
}
