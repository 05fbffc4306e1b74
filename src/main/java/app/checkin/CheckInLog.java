/*
 * Immutable value pairing a long date with a non-null action string; equality and hashing use both
 * fields, so entries with the same date and action collapse into one in sets and maps.
 */
package app.checkin;

import kotlin.jvm.internal.Intrinsics;

public final class CheckInLog {
    public final long date;
    public final String action;

    public final String getAction() {
        return this.action;
    }

    public final long getDate() {
        return this.date;
    }

    public CheckInLog(long date, String action) {
        // A null action throws here before any field is set, which lets hashCode and toString use
        // the field without null checks.
        Intrinsics.checkNotNullParameter(action, "action");
        this.date = date;
        this.action = action;
    }

    public String toString() {
        return "CheckInLog(date=" + this.date + ", action=" + this.action + ")";
    }

    public int hashCode() {
        // Combines fields as 31 * Long.hashCode(date) + action.hashCode(); for example, date 1
        // (hash 1) and action "A" (hash 65) give 31 + 65 = 96.
        int result = Long.hashCode(this.date);
        return result * 31 + this.action.hashCode();
    }

    public boolean equals(Object other) {
        // Identity returns true at once; otherwise only another CheckInLog with the same date and
        // an equal action matches.
        if (this != other) {
            if (other instanceof CheckInLog) {
                CheckInLog that = (CheckInLog) other;
                if (this.date == that.date && Intrinsics.areEqual(this.action, that.action)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
