/*
 * Holds one shared strategy per mode and a static current mode, so getStrategy returns the
 * strategy for whichever mode setMode last chose, starting at and resetting to the main
 * conference. All of this state is static and process-wide.
 */
package conf.ui.strategy;

import java.util.HashMap;
import java.util.Map;

import app.log3.CrashReporter;

/**
 * 会议UI策略工厂
 */
public class ConfUiStrategyFactory {
    public static final String TAG = "ConfUiStrategyFactory";
    // 所有策略
    public static final Map<ConfUiMode, ConfUiStrategy> STRATEGIES = new HashMap<>();

    static {
        STRATEGIES.put(ConfUiMode.MODE_MAIN_CONF, new MainConfUiStrategy()); // 主会议
        STRATEGIES.put(ConfUiMode.MODE_BREAK_OUT_CONF, new BreakoutSubConfUiStrategy()); // 分组会议
        STRATEGIES.put(ConfUiMode.MODE_ENCRYPT_CONF, new EncryptConfUiStrategy()); // 保密通话
    }


    public static ConfUiMode currentMode = ConfUiMode.MODE_MAIN_CONF; // 默认是主会议

    public static void setMode(ConfUiMode newMode) {
        // Only a real change is logged and applied.
        if (currentMode != newMode) {
            CrashReporter.reportInfo(TAG,"ConfUiMode changed from " + currentMode + " to " + newMode);
            currentMode = newMode;
        }
    }

    public static ConfUiStrategy getStrategy() {
        // Returns null when the mode is MODE_UNKNOWN or null, since no strategy is registered for
        // either.
        return STRATEGIES.get(currentMode);
    }

    public static ConfUiMode getMode() {
        return currentMode;
    }

    /**
     * 重置为主会议模式
     */
    public static void resetMode() {
        currentMode = ConfUiMode.MODE_MAIN_CONF;
    }
}
