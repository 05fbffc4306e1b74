/*
 * Derives meeting security settings, screenshot blocking and watermark mode, from the corporate
 * config and the login state. The no-argument methods read live state from the SDK and hand it to
 * the ...For variants. Those variants take the values as parameters, so they can also be called
 * with any supplied state.
 */
package enterprise;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.LoginConfServerType;
import com.huawei.hwmsdk.model.param.CorpConfigParam;

import daldera.WatermarkOption;

public class SecurityPolicy {
    public static boolean isScreenShotForbidden() {
        LoginConfServerType confServerType = NativeSDK.getLoginApi().getLoginStateInfo().getConfServerType();
        CorpConfigParam corpConfigInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
        return isScreenShotForbiddenFor(confServerType, corpConfigInfo);
    }

    public static WatermarkOption getWatermarkMode() {
        CorpConfigParam corpConfigInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
        return getWatermarkModeFor(corpConfigInfo);
    }

    /**
     * A null config or a disabled watermark gives forbidden. Enabled and forced gives force-open,
     * and enabled but not forced gives choose-open. The force flag is ignored while the watermark
     * is disabled.
     */
    public static WatermarkOption getWatermarkModeFor(CorpConfigParam configParam) {
        if (configParam == null) {
            return WatermarkOption.FORBIDDEN_OPEN_WATERMARK;
        }

        boolean isForceWatermark = configParam.getForceWatermark();
        boolean hasWatermark = configParam.getCorpEnableWatermark();

        if (hasWatermark) {
            if (isForceWatermark) {
                return WatermarkOption.FORCE_OPEN_WATERMARK;
            }
            return WatermarkOption.CHOOSE_OPEN_WATERMARK;
        }

        return WatermarkOption.FORBIDDEN_OPEN_WATERMARK;
    }

    /**
     * The MCU and BUTT server types never forbid screenshots, whatever the config says. For other
     * types the corporate flag decides, and a null config means screenshots are allowed.
     */
    public static boolean isScreenShotForbiddenFor(LoginConfServerType confServerType, CorpConfigParam corpConfigInfo) {
        if (confServerType == LoginConfServerType.LOGIN_CONF_SERVER_TYPE_MCU
                || confServerType == LoginConfServerType.LOGIN_CONF_SERVER_TYPE_BUTT) {
            return false;
        }

        if (corpConfigInfo == null) {
            return false;
        }

        return corpConfigInfo.getCorpEnableForbidScreenShots();
    }
}
