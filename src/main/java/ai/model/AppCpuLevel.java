/*
 * Maps the three CPU level strings to constants and converts each constant to the SDK's CpuLevel
 * value.
 */
package ai.model;

import com.huawei.hwmsdk.enums.CpuLevel;

/**
 * @Desc CPU等级
 * 分为3档：高、中、低
 */
public enum AppCpuLevel {

    HIGH("high"),
    MIDDLE("middle"),
    LOW("low");

    public String level;

    AppCpuLevel(String level) {
        this.level = level;
    }

    /**
     * The match is exact and case-sensitive, so "High", any unknown text or null gives null, and
     * callers must check for it.
     */
    public static AppCpuLevel enumOf(String level) {
        for (AppCpuLevel item : AppCpuLevel.values()) {
            if (item.getLevel().equals(level)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Any level other than HIGH or MIDDLE falls through to the low SDK level.
     */
    public CpuLevel toCpuLevel() {
        if (this == HIGH) {
            return CpuLevel.CALL_CPU_LEVEL_HIGH;
        }
        if (this == MIDDLE) {
            return CpuLevel.CALL_CPU_LEVEL_MIDDLE;
        }
        return CpuLevel.CALL_CPU_LEVEL_LOW;
    }

    public String getLevel() {
        return level;
    }
}
