/*
 * Selects and reports dynamic algorithm models for this device. Module configs are found by code.
 * Their upgrade entries are narrowed by the device's performance level, which comes from
 * getNorneRioCpuLevel through toPerfLevel, and by client version bounds using VersionUtils. The
 * highest remaining version is then chosen. applyModelConfig records the chosen model in the
 * static currentModel and reports it with the device's special and general CPU levels.
 */
package app.conf.util;

import android.text.TextUtils;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AlgoAbility;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.enums.SpecialDeviceBusinessType;
import com.huawei.hwmsdk.model.result.SpecialResultJudgeResult;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import ai.model.AppCpuLevel;
import app.callback2.SdkFacade;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import modelconfig.ModelConfigInfo;
import upgrade.config.ModuleConfig;
import upgrade.config.UpgradeConfig;

public class DynamicModelUtils {
    public static final String TAG = "DynamicModelUtils";

    /**
     * Last model reported; applyModelConfig compares against it with equals so an unchanged model
     * is not reported twice.
     */
    public static ModelConfigInfo currentModel;

    /**
     * 记录新的模型并上报
     */
    public static void applyModelConfig(ModelConfigInfo modelInfo) {
        // A null model or one equal to currentModel does nothing; the field is updated before
        // reporting.
        if (modelInfo != null && !modelInfo.equals(currentModel)) {
            currentModel = modelInfo;
            SpecialResultJudgeResult specialResultJudgeResult = NativeSDK.getDeviceMgrApi().getSpecialDeviceCpuLevel(SpecialDeviceBusinessType.SPECIAL_DEVICE_BUSINESS_TYPE_VIRTUAL_BACKGROUND);
            // With no special-device result or no level, 0 is reported as the special level;
            // support is reported as false when the result is null.
            int specialDeviceLevel = specialResultJudgeResult != null && specialResultJudgeResult.getLevel() != null ? specialResultJudgeResult.getLevel().getValue() : 0;
            boolean enableSpecPerDevice =
                    specialResultJudgeResult != null && specialResultJudgeResult.getSupport();
            // The model is named by its algorithm ability (as the module) and its own name; no
            // path is kept with it.
            Injection.getNotificationProvider().reportDynamicModel(AlgoAbility.enumOf(modelInfo.getAlgoAbility()) + "",
                    modelInfo.getModelName(), "", modelInfo.getModelVersion() + "", true, enableSpecPerDevice,
                    specialDeviceLevel, CpuLevelUtil.getCpuLevel2().getValue());
        }
    }

    /**
     * 过滤掉不符合当前设备CPU等级的模型配置项
     */
    public static void filterConfigByCpuLevel(ModuleConfig moduleConfig) {
        if (moduleConfig == null || moduleConfig.getConfig() == null) {
            return;
        }
        // Computed once before the loop; every entry is compared with the same level string.
        CpuLevel cpuLevel = getNorneRioCpuLevel();
        Iterator<UpgradeConfig> iterator = moduleConfig.getConfig().iterator();
        while (iterator.hasNext()) {
            UpgradeConfig config = iterator.next();
            // The first entry without a client performance level stops filtering at that point;
            // entries already removed stay removed and the rest stay untouched.
            if (config.getUserConfig() == null || TextUtils.isEmpty(config.getUserConfig().getClientPerfLevel())) {
                CrashReporter.reportWarning(TAG, "Do not filter any config cause no ClientPerfLevel found!");
                return;
            }
            // Exact string match between the AppCpuLevel's getLevel() and the entry's
            // ClientPerfLevel; non-matching entries are removed from the module's own list in
            // place.
            if (!toPerfLevel(cpuLevel).getLevel().equals(config.getUserConfig().getClientPerfLevel())) {
                iterator.remove();
            }
        }
    }

    /**
     * 过滤掉不符合客户端最低、最高版本的配置
     *
     * @param upgradeConfigList 配置列表
     * @param clientVersion 客户端版本
     * @param iterator 配置列表的迭代器
     * @return 过滤后是否没有配置
     */
    public static boolean filterByClientVersion(List<UpgradeConfig> upgradeConfigList, String clientVersion, Iterator<UpgradeConfig> iterator) {
        // The iterator must belong to upgradeConfigList, because the final size check reads the
        // list that the removals changed.
        while (iterator.hasNext()) {
            UpgradeConfig config = iterator.next();
            // 线上客户端版本低于最低版本要求，则过滤掉
            if (!TextUtils.isEmpty(config.getMinClientVersion())) {
                // For example, client "5.2.0" against minimum "5.3" is LESS, so the entry is
                // removed; an unparsable version on either side is INCOMPARABLE and is removed
                // too.
                VersionUtils.CompareResult compareResult = VersionUtils.compareVersion(clientVersion, config.getMinClientVersion());
                if (compareResult == VersionUtils.CompareResult.INCOMPARABLE || compareResult == VersionUtils.CompareResult.LESS) {
                    iterator.remove();
                    continue;
                }
            }
            if (!TextUtils.isEmpty(config.getMaxClientVersion())) {
                // Trailing zeros do not matter here: client "5.2.0" against maximum "5.2" is EQUAL
                // and the entry is kept.
                VersionUtils.CompareResult compareResult = VersionUtils.compareVersion(clientVersion, config.getMaxClientVersion());
                if (compareResult == VersionUtils.CompareResult.INCOMPARABLE || compareResult == VersionUtils.CompareResult.GREATER) {
                    iterator.remove();
                }
            }

        }
        // Returns true only when nothing survives, which findSuitableConfig treats as no suitable
        // config.
        if (upgradeConfigList.size() == 0) {
            CrashReporter.reportNotice(TAG, "filterUnsupportedModel no model config match client version");
            return true;
        }
        return false;
    }

    /**
     * 通过模块名称获取模块配置信息
     *
     * @param moduleCode  模块名称
     * @param moduleConfigList 模块配置列表
     * @return 模块配置信息
     */
    public static ModuleConfig findModuleConfig(String moduleCode, List<ModuleConfig> moduleConfigList) {
        // First module whose code equals moduleCode wins; null entries are skipped, and an empty
        // code or list gives null.
        if (TextUtils.isEmpty(moduleCode) || moduleConfigList == null || moduleConfigList.isEmpty()) {
            return null;
        }
        for (ModuleConfig moduleConfig : moduleConfigList) {
            if (moduleConfig == null) {
                continue;
            }
            if (moduleCode.equals(moduleConfig.getModule())) {
                return moduleConfig;
            }
        }
        return null;
    }

    /**
     * 查找模块中合适的升级配置
     *
     * @param moduleConfig 模块升级配置集合
     * @return 最适合的模块升级配置
     */
    public static UpgradeConfig findSuitableConfig(ModuleConfig moduleConfig) {
        if (moduleConfig == null || moduleConfig.getConfig() == null || moduleConfig.getConfig().isEmpty()) {
            CrashReporter.reportNotice(TAG, "findSuitableConfig param is null");
            return null;
        }
        // 模块中可能有多个版本的配置，最大的版本号放在数组最后面
        List<UpgradeConfig> list = new LinkedList<>(moduleConfig.getConfig());
        // 线上版本小于最低版本要求，则过滤掉
        String appVersion = SdkFacade.getConfig().getToken();
        if (filterByClientVersion(list, appVersion, list.iterator())) {
            return null;
        }


        // 升序
        Collections.sort(list, new Comparator<UpgradeConfig>() {
            @Override
            public int compare(UpgradeConfig t1, UpgradeConfig t2) {
                // Ascending by version: versions 3, 1, 2 sort to 1, 2, 3. Collections.sort is
                // stable, so among equal versions the one listed last is kept last.
                return t1.getVersion() - t2.getVersion();
            }
        });

        // The last element is the highest version; the list cannot be empty here because
        // filterByClientVersion returned false.
        return list.get(list.size() - 1);
    }

    /**
     * Gives level + "_" + modelConfig + modelVersion, with no separator between the last two; with
     * a null level, modelConfig "a" and version "12" give "a12".
     */
    public static String buildPerfLevelKey(AppCpuLevel appCpuLevel, String modelConfig, String modelVersion) {
        String result = "";
        if (appCpuLevel != null) {
            result = appCpuLevel.getLevel() + "_";
        }
        return result + modelConfig + modelVersion;
    }

    /**
     * 获取虚拟背景的CPU等级，优先SDK给定的虚拟背景规格，没有则取通用规格
     */
    public static CpuLevel getNorneRioCpuLevel() {
        SpecialResultJudgeResult specialResultJudgeResult = NativeSDK.getDeviceMgrApi().getSpecialDeviceCpuLevel(SpecialDeviceBusinessType.SPECIAL_DEVICE_BUSINESS_TYPE_VIRTUAL_BACKGROUND);
        CpuLevel cpuLevel;
        // The special level is used only when a level is present and getSupport() is true;
        // otherwise the general CPU level from CpuLevelUtil applies.
        if (specialResultJudgeResult != null && specialResultJudgeResult.getLevel() != null && specialResultJudgeResult.getSupport()) {
            CrashReporter.reportInfo(TAG, "getCpuLevelForNorneRio use special device cpu level");
            cpuLevel = specialResultJudgeResult.getLevel();
        } else {
            cpuLevel = CpuLevelUtil.getCpuLevel2();
        }
        return cpuLevel;
    }

    /**
     * CPU等级转性能等级
     */
    public static AppCpuLevel toPerfLevel(CpuLevel cpuLevel) {
        // HIGH and MIDDLE map directly; SUPER_LOW, LOW, any other level and null all map to
        // AppCpuLevel.LOW.
        if (cpuLevel == CpuLevel.CALL_CPU_LEVEL_HIGH) {
            return AppCpuLevel.HIGH;
        } else if (cpuLevel == CpuLevel.CALL_CPU_LEVEL_MIDDLE) {
            return AppCpuLevel.MIDDLE;
        } else {
            return AppCpuLevel.LOW;
        }
    }
}
