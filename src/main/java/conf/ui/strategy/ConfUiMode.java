/*
 * Names the UI modes that select a menu strategy, each paired with a numeric value and a
 * description; enumOf maps a value back to its mode.
 */
package conf.ui.strategy;

/**
 * 会议UI 策略模式， 当进入某种特定的会议时，UI界面菜单会根据mode进行变化
 */
public enum ConfUiMode {
    MODE_MAIN_CONF(0, "主会议UI模式"),

    MODE_BREAK_OUT_CONF(1, "分组会议UI模式"),

    MODE_ENCRYPT_CONF(2, "保密通话UI模式"),

    MODE_UNKNOWN(9999999, "default");

    // 序号
    public int value;

    // 描述
    public String description;

    public static ConfUiMode enumOf(int value) {
        for (ConfUiMode mode: values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        // Any unmatched value, e.g. 5, yields MODE_UNKNOWN instead of null.
        return MODE_UNKNOWN;
    }

    ConfUiMode(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
    public int getValue() {
        return value;
    }
}
