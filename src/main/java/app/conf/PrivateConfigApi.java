package app.conf;

import com.huawei.hwmsdk.common.SdkApi;
import com.huawei.hwmsdk.jni.IHwmPrivateDeviceMgr;

/**
 * Java side of the native SDK's configuration reads, handed out by PrivateApiFactory.getConfigApi.
 * The settings it reads are the ones the device manager keeps.
 */
public class PrivateConfigApi extends SdkApi {
    public PrivateConfigApi(long cPointer) {
        super(cPointer);
    }

    public boolean getEnableSuperResolution() {
        return IHwmPrivateDeviceMgr.getInstance().getEnableSuperResolution();
    }
}
