/*
 * Models the outcome of binding a schedule as one of two variants: a failure carrying a text
 * message, or a success carrying an untyped payload. The nested classes reach the private base
 * constructor through the public marker-taking overload, passing null. Each variant compares,
 * hashes and prints by its single field, so two instances holding equal contents behave as the
 * same value.
 */
package id;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleBindState {
    private ScheduleBindState() {
    }

    /**
     * Subclasses call this with null; the marker is ignored and serves only to give a signature
     * distinct from the private constructor.
     */
    public ScheduleBindState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class BindError extends ScheduleBindState {
        public final String message;

        /**
         * Yields message "" rather than null by routing mask 1 through the bridge below.
         */
        public BindError() {
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        // Kotlin default-argument bridge: bit 0 of the mask means "message" was omitted
        public BindError(String str, int mask, DefaultConstructorMarker marker) {
            // With the bit set the passed str is discarded, e.g. BindError(null, 1, null) stores
            // "" and BindError("x", 1, null) also stores "".
            this((mask & 1) != 0 ? "" : str);
        }

        /**
         * No null check here, so message may be null; equals and hashCode are written to accept
         * that.
         */
        public BindError(String message) {
            super((DefaultConstructorMarker) null);
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BindError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((BindError) obj).message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, consistent with Intrinsics.areEqual treating two nulls
            // as equal.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ")";
        }
    }

    public static final class BindSuccess extends ScheduleBindState {
        /**
         * Untyped and nullable; equality defers to the payload's own equals.
         */
        public final Object datas;

        public BindSuccess(Object datas) {
            super((DefaultConstructorMarker) null);
            this.datas = datas;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BindSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.datas, ((BindSuccess) obj).datas)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object obj = this.datas;
            if (obj == null) {
                return 0;
            }
            return obj.hashCode();
        }

        @Override
        public String toString() {
            return "bindSuccess(datas=" + this.datas + ")";
        }
    }
}
