/*
 * Defines the auto clock-in intents as nested subclasses of MviIntent: a stateless singleton and a
 * save request carrying one int setting, with value-based equality so that equal save requests
 * compare and hash alike.
 */
package app.attendance.action;

/**
 * 自动打卡设置模块 MVI 意图。
 * 封装用户自动打卡配置操作（保存设置等）。
 */
public class AutoClockIntent extends MviIntent {

    /**
     * Stateless intent exposed as one shared INSTANCE; the private constructor blocks further
     * instances, so identity comparison is enough to recognise it.
     */
    public static final class AutoClockDefault extends AutoClockIntent {
        public static final AutoClockDefault INSTANCE = new AutoClockDefault();
        private AutoClockDefault() {}
    }

    /** 保存自动打卡设置 */
    public static final class SaveAutoClock extends AutoClockIntent {
        public final int enableAutoClock;

        /**
         * @param enableAutoClock 是否启用自动打卡
         */
        public SaveAutoClock(int enableAutoClock) {
            this.enableAutoClock = enableAutoClock;
        }

        public int getEnableAutoClock() { return enableAutoClock; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SaveAutoClock)) {
                return false;
            }
            SaveAutoClock other = (SaveAutoClock) o;
            return enableAutoClock == other.enableAutoClock;
        }

        @Override
        public int hashCode() {
            // Uses the int itself as the hash, which stays consistent with equals because equals
            // compares only this field; for example 1 hashes to 1.
            return enableAutoClock;
        }

        @Override
        public String toString() {
            return "saveAutoClockSetting(enableAutoClock=" + enableAutoClock + ")";
        }
    }
}
