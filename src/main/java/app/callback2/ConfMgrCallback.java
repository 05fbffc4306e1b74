/*
 * Adapts conference-manager SDK notifications: connection and end go to the CallStateListener,
 * while incoming invitations and conference-list updates go to the ConfListener. Each handler
 * reads SdkFacade's current config on every call, so listeners that are set or swapped later are
 * picked up. Events are dropped without notice while no listener is registered.
 */
package app.callback2;

import app.confinfo.ConfInfo;
import com.huawei.hwmsdk.callback.simple.ConfMgrNotifyCallback;
import com.huawei.hwmsdk.enums.ConfMediaType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfConnectedInfo;
import com.huawei.hwmsdk.model.result.ConfEndInfo;
import com.huawei.hwmsdk.model.result.ConfIncomingInfo;
import com.huawei.hwmsdk.model.result.ConfListInfo;

import java.util.Collections;
import java.util.List;

public class ConfMgrCallback extends ConfMgrNotifyCallback {
    @Override
    public void onConfConnectedNotify(ConfConnectedInfo connectedInfo) {
        if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getCallback()) {
            // Missing connection info is treated like a video conference
            boolean isVideoConf = true;
            // A null connection info counts as video, so only a non-null info with any media type
            // other than video suppresses both onCallConnected and onCallReady.
            if (connectedInfo != null && connectedInfo.getConfMediaType() != ConfMediaType.CONF_MEDIA_VIDEO) {
                isVideoConf = false;
            }

            if (isVideoConf) {
                SdkFacade.getConfig().getCallback().onCallConnected();
                SdkFacade.getConfig().getCallback().onCallReady();
            }
        }
    }

    @Override
    public void onConfEndedNotify(SDKERR sdkerr, String confUuid, ConfEndInfo confEndInfo) {
        if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getCallback()) {
            SdkFacade.getConfig().getCallback().onCallEnded();
        }

    }

    @Override
    public void onConfIncomingNotify(ConfIncomingInfo confIncomingInfo) {
        if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getListener()) {
            SdkFacade.getConfig().getListener().onConfIncomingNotify(confIncomingInfo);
        }

    }

    @Override
    public void onConfListInfoChanged(ConfListInfo confListInfo) {
        if (null != SdkFacade.getConfig() && null != SdkFacade.getConfig().getListener()) {
            // A null list info becomes an empty list, so the listener is not handed null when the
            // SDK sends nothing; otherwise the items are converted by ConfInfo.fromList.
            List list = confListInfo == null ? Collections.emptyList() : ConfInfo.fromList(confListInfo.getConfListItem());
            SdkFacade.getConfig().getListener().onConfListChanged(list);
        }

    }
}
