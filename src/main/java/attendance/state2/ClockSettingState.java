/*
 * Represents the auto-clock setting lookup as either a shared idle value or a loaded
 * AutoClockSetting that must be non-null. The loaded state compares and hashes by its setting. The
 * idle state keeps identity equality, and its private constructor makes the static instance the
 * only one.
 */
package attendance.state2;

import com.privira.ruiyun.mvi.attendance.model.AutoClockSetting;

import kotlin.jvm.internal.Intrinsics;

public class ClockSettingState {

    public static final class ClockSettingIdle extends ClockSettingState {
        public static final ClockSettingIdle instance = new ClockSettingIdle();

        private ClockSettingIdle() {
            super();
        }
    }

    public static final class ClockSettingLoaded extends ClockSettingState {
        public final AutoClockSetting clockSetting;

        public final AutoClockSetting getClockSetting() {
            return clockSetting;
        }

        public ClockSettingLoaded(AutoClockSetting clockSetting) {
            super();
            Intrinsics.checkNotNullParameter(clockSetting, "clockSetting");
            this.clockSetting = clockSetting;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ClockSettingLoaded) {
                    ClockSettingLoaded that = (ClockSettingLoaded) other;
                    if (Intrinsics.areEqual(this.clockSetting, that.clockSetting)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Relies on the constructor's null check, since clockSetting.hashCode() is called with no
         * null test.
         */
        public int hashCode() {
            return this.clockSetting.hashCode();
        }

        public String toString() {
            return "queryClockSettingSuccess(clockSetting=" + this.clockSetting + ")";
        }
    }
}
