/*
 * Relays the SDK's add-attendee results unchanged to the ConfListener registered in SdkConfig, and
 * drops them when no config or listener is set.
 */
package app.callback2;

import com.huawei.hwmsdk.callback.simple.ConfCtrlNotifyCallback;
import com.huawei.hwmsdk.model.result.AddAttendeeResultList;

public class ConfCtrlCallback extends ConfCtrlNotifyCallback {
    @Override
    public void onAddAttendeeNotify(AddAttendeeResultList addAttendeeResultList) {
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getListener() != null) {
            SdkFacade.getConfig().getListener().onAddAttendeeNotify(addAttendeeResultList);
        }
    }
}
