/*
 * Decides the device's CPU level and compares it with a required level. The level comes from the
 * native device manager. When that gives null, the raw native value is reported and counted, and a
 * level is derived from DeviceUtils instead, so callers always get a non-null CpuLevel.
 */
package app.conf.util;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.CpuLevel;
import com.huawei.hwmsdk.jni.IHwmDeviceMgr;

import app.conference.util.AppUtils;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.util3.DeviceUtils;

public class CpuLevelUtil {
    public static final String TAG = "CpuLevelUtil";

    /**
     * CPU等级必须大于规格
     *
     * @param cpuLevel 规格CPU等级
     * @return 当前CPU等级是否大于规格
     */
    public static boolean isCpuLevelAbove(CpuLevel cpuLevel) {
        if (cpuLevel == null) {
            CrashReporter.reportWarning(TAG, "param is null");
            return false;
        }
        // Strictly greater: a current level equal to the spec returns false. The comparison uses
        // the enums' numeric getValue(), not their ordinal.
        return getCpuLevel2().getValue() > cpuLevel.getValue();
    }

    /**
     * 获取CPU等级
     *
     * @return CPU等级
     * @see com.huawei.hwmsdk.jni.IHwmDeviceMgr#getCpuLevel()
     */
    public static CpuLevel getCpuLevel2() {
        CpuLevel cpuLevel = NativeSDK.getDeviceMgrApi().getCpuLevel();
        if (cpuLevel != null) {
            return cpuLevel;
        }
        // The raw integer is read only so it can be logged and counted as an unexpected value; it
        // plays no part in the returned level.
        int value = IHwmDeviceMgr.getInstance().getCpuLevel();
        CrashReporter.reportWarning(TAG, "getCpuLevel return error! value: " + value);
        Injection.getNotificationProvider().addActionCounter("ut_event_unexpected_cpu_level", null, String.valueOf(value));
        int deviceCpuLevel = DeviceUtils.getDeviceLevel(AppUtils.getApplication());
        // Fallback mapping: -1 gives SUPER_LOW, 0 gives LOW, 1 gives MIDDLE, and any other value,
        // such as 2 or -5, gives HIGH.
        if (deviceCpuLevel == -1) {
            return CpuLevel.CALL_CPU_LEVEL_SUPER_LOW;
        } else if (deviceCpuLevel == 0) {
            return CpuLevel.CALL_CPU_LEVEL_LOW;
        } else if (deviceCpuLevel == 1) {
            return CpuLevel.CALL_CPU_LEVEL_MIDDLE;
        }
        return CpuLevel.CALL_CPU_LEVEL_HIGH;
    }

}
