/*
 * Maps each conference server type to its render proxy, built once when the class loads. The MCU
 * entry depends on the client type read at that moment; a null type falls back to MCU, and any
 * type other than MCU, MMR or RTC yields null.
 */
package app.video;

import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.ConfServerType;

import java.util.HashMap;
import java.util.Map;

public class RenderProxyFactory {
    public static final Map<ConfServerType, RenderProxy> proxies = new HashMap<>();

    static {
        proxies.put(ConfServerType.MCU,
                isSmartRoomsClient() ? new McuRenderProxy() : new OldVideoRendererFactory());
        proxies.put(ConfServerType.MMR, new NewVideoRendererFactory());
        proxies.put(ConfServerType.RTC, new RtcRenderProxy());
    }

    public static RenderProxy getProxy(ConfServerType type) {
        if (type == null) {
            return proxies.get(ConfServerType.MCU);
        }

        return proxies.get(type);
    }

    public static boolean isSmartRoomsClient() {
        return SdkPreInit.getInstance().getClientType() == ClientType.CLIENT_SAMRTROOMS;
    }


}
