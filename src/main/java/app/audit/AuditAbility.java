/*
 * Holds a process-wide content-audit switch: applyCorpConfig sets it from the enterprise config's
 * key/value list, and isContentAuditEnabled reads it back.
 */
package app.audit;

import com.huawei.hwmsdk.model.param.CorpConfigParam;
import com.huawei.hwmsdk.model.result.CommonConfig;

import java.util.List;

import app.log3.CrashReporter;

public class AuditAbility {

    /**
     * Starts as false and keeps its last value when a config is null or empty, or has no matching
     * key.
     */
    public static boolean contentAuditEnabled;

    /**
     * 根据企业配置更新内容审核开关
     */
    public static void applyCorpConfig(CorpConfigParam corpConfigParam) {
        if (corpConfigParam == null) {
            CrashReporter.reportInfo("AuditAbility", "corpConfigParam is null");
            return;
        }

        List<CommonConfig> commonConfigs = corpConfigParam.getCommonConfigs();
        if (commonConfigs == null || commonConfigs.isEmpty()) {
            CrashReporter.reportInfo("AuditAbility", "commonConfigs is null or empty");
            return;
        }

        for (CommonConfig commonConfig : commonConfigs) {
            // There is no break, so if the key appears twice the last entry wins;
            // Boolean.parseBoolean gives true only for a case-insensitive "true", so any other
            // value, including null, turns the switch off.
            if ("enableContentAudit".equals(commonConfig.getKey())) {
                contentAuditEnabled = Boolean.parseBoolean(commonConfig.getValue());
            }
        }
    }

    public static boolean isContentAuditEnabled() {
        return contentAuditEnabled;
    }
}
