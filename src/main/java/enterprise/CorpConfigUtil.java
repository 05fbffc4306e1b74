/*
 * Reads on/off switches from the corporate config that the native SDK's login API holds. Each
 * lookup scans the common key/value list for one key, and only the exact string "true" counts as
 * enabled.
 */
package enterprise;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.CommonConfig;

import java.util.List;

public class CorpConfigUtil {

    /**
     * Returns false when no config is loaded, when the list is null or empty, or when the key is
     * absent. The first entry with a matching key decides the result.
     */
    public static boolean isCrossCorpCascadingEnabled() {
        CorpConfigParam corpConfigInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigInfo == null) {
            return false;
        }

        List<CommonConfig> commonConfigs = corpConfigInfo.getCommonConfigs();
        if (commonConfigs != null && !commonConfigs.isEmpty()) {
            for (CommonConfig config : commonConfigs) {
                if ("enableCrossCorpCascading".equals(config.getKey())) {
                    return "true".equals(config.getValue());
                }
            }
        }
        return false;
    }

    /**
     * Uses the same scan with a different key, so a value such as "TRUE" or "1" gives false.
     */
    public static boolean isSelfCascadingMeetingEnabled() {
        CorpConfigParam corpConfigInfo = NativeSDK.getLoginApi().getCorpConfigInfo();
        if (corpConfigInfo == null) {
            return false;
        }

        List<CommonConfig> commonConfigs = corpConfigInfo.getCommonConfigs();
        if (commonConfigs != null && !commonConfigs.isEmpty()) {
            for (CommonConfig config : commonConfigs) {
                if ("enableSelfCascadingMeeting".equals(config.getKey())) {
                    return "true".equals(config.getValue());
                }
            }
        }
        return false;
    }
}
