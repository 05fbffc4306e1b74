/*
 * Carries a single nullable refresh flag as a value object whose equality depends on that flag
 * alone.
 */
package app.common;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessUpdateMessage {
    public final Boolean refresh;
    public ProcessUpdateMessage(Boolean refresh) {
        this.refresh = refresh;
    }

    public ProcessUpdateMessage() {
        // Mask bit 1 replaces the null argument, so the no-argument form holds refresh TRUE, not
        // null.
        this(null, 1, null);
    }

    public ProcessUpdateMessage(Boolean refresh, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Boolean.TRUE : refresh);
    }

    /**
     * Two messages are equal when their flags match, nulls included; hashCode maps a null flag to
     * 0 to stay consistent with this.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessUpdateMessage)) {
            return false;
        }

        ProcessUpdateMessage processUpdateMessage = (ProcessUpdateMessage) other;
        if (!Intrinsics.areEqual(this.refresh, processUpdateMessage.refresh)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Boolean refresh = this.refresh;
        return (refresh == null ? 0 : refresh.hashCode());
    }

    public String toString() {
        return "OnProcessUpdateMessage(refresh=" + this.refresh + ")";
    }
}
