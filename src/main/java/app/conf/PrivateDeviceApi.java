package app.conf;

import com.huawei.hwmsdk.common.SdkApi;

/**
 * Java side of the native private device manager (camera, audio route, beauty, noise reduction,
 * virtual background), handed out by PrivateApiFactory.getDeviceMgrApi. Its device calls come in
 * with the callers that make them.
 */
public class PrivateDeviceApi extends SdkApi {
    public PrivateDeviceApi(long cPointer) {
        super(cPointer);
    }
}
