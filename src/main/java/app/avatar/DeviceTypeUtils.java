/*
 * Maps an SDK client device type to an avatar icon resource or to a statistics code.
 */
package app.avatar;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ClientDeviceType;

/**
 * DeviceTypeUtils
 *
 */
public class DeviceTypeUtils {
    /**
     * getDeviceIconRes
     *
     * @param deviceType 设备类型
     * @return 图标id
     */
    public static int getDeviceIconRes(ClientDeviceType deviceType) {
        // Only mobile, pad, web and mini have icons. Every other type, desktop included, yields
        // -1, which is not a valid resource ID.
        int id;
        switch (deviceType) {
            case CLIENT_DEVICE_MOBILE:
                id = R.drawable.velsaren_participant_phone;
                break;
            case CLIENT_DEVICE_PAD:
                id = R.drawable.velsaren_ipad;
                break;
            case CLIENT_DEVICE_WEB:
                id = R.drawable.velsaren_participant_web;
                break;
            case CLIENT_DEVICE_MINI:
                id = R.drawable.velsaren_participant_mini;
                break;
            default:
                id = -1;
        }
        return id;
    }

    /**
     * getDeviceTypeCode
     *
     * @param deviceType 设备类型
     * @return 设备类型统计码
     */
    public static int getDeviceTypeCode(ClientDeviceType deviceType) {
        // A null type gets the same code as an unlisted type.
        if (deviceType == null) {
            return 1004;
        }

        int id;
        // The types fall into four codes: mobile, pad, desktop, web and mini give 1001; smart
        // room, TV, hard and third-party give 1002; PSTN gives 1003; anything else gives 1004.
        switch (deviceType) {
            case CLIENT_DEVICE_MOBILE:
            case CLIENT_DEVICE_PAD:
            case CLIENT_DEVICE_DESKTOP:
            case CLIENT_DEVICE_WEB:
            case CLIENT_DEVICE_MINI:
                id = 1001;
                break;
            case CLIENT_DEVICE_SMARTROOM:
            case CLIENT_DEVICE_TV:
            case CLIENT_DEVICE_HARD:
            case CLIENT_DEVICE_TYPE_THIRD:
                id = 1002;
                break;
            case CLIENT_DEVICE_PSTN:
                id = 1003;
                break;
            default:
                id = 1004;
        }
        return id;
    }
}
