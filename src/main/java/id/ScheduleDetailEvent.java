/*
 * Defines the events a schedule detail screen can receive: cancel, accept and refuse outcomes
 * carrying an untyped payload, a generic error with a text message, and the load result as either
 * the loaded detail or an API exception. Each variant is an immutable value whose equals, hashCode
 * and toString depend on its one field, so events can be compared or used as keys. The three
 * action variants reject a null payload when built, while the message, detail and exception fields
 * accept null and hash it as 0.
 */
package id;

import com.privira.ruiyun.mvi.schedule.model.ScheduleDetail;

import app.error2.ApiException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleDetailEvent {
    private ScheduleDetailEvent() {
    }

    public ScheduleDetailEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ScheduleCanceled extends ScheduleDetailEvent {
        public final Object data;

        public ScheduleCanceled(Object data) {
            super(null);
            // Throws at construction on a null payload, which is why hashCode below can call
            // data.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleCanceled)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((ScheduleCanceled) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The constructor has already rejected null, so this dereference always has an object.
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "scheduleCanceled(data=" + this.data + ")";
        }
    }

    public static final class ScheduleAccepted extends ScheduleDetailEvent {
        public final Object data;

        public ScheduleAccepted(Object data) {
            super(null);
            // Same null rejection as the cancel event, so an accepted event never carries a null
            // payload.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleAccepted)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((ScheduleAccepted) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "scheduleAccepted(data=" + this.data + ")";
        }
    }

    public static final class ScheduleRefused extends ScheduleDetailEvent {
        public final Object data;

        public ScheduleRefused(Object data) {
            super(null);
            // Same rule again: a refused event with a null payload cannot be created.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleRefused)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((ScheduleRefused) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "scheduleRefused(data=" + this.data + ")";
        }
    }

    public static final class ScheduleDetailGenericError extends ScheduleDetailEvent {
        public final String message;

        public ScheduleDetailGenericError() {
            // The no-argument form gives message "" through the mask-1 bridge, which differs from
            // passing null to the one-argument constructor.
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        // Kotlin default-argument bridge: bit 0 of the mask means "message" was omitted
        public ScheduleDetailGenericError(String str, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : str);
        }

        /**
         * Unlike the three action events above, no null check is made, so a null message is stored
         * as is.
         */
        public ScheduleDetailGenericError(String message) {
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
            if (!(obj instanceof ScheduleDetailGenericError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((ScheduleDetailGenericError) obj).message)) {
                return false;
            }
            return true;
        }

        /**
         * Overrides Object.hashCode even without the annotation; a null message hashes to 0 to
         * stay consistent with equals.
         */
        public int hashCode() {
            String str = this.message;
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

    public static final class LoadScheduleDetailSuccess extends ScheduleDetailEvent {
        public final ScheduleDetail detail;

        /**
         * Accepts a null detail; getDetail then returns null and hashCode returns 0.
         */
        public LoadScheduleDetailSuccess(ScheduleDetail scheduleDetail) {
            super((DefaultConstructorMarker) null);
            this.detail = scheduleDetail;
        }

        public final ScheduleDetail getDetail() {
            return this.detail;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadScheduleDetailSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.detail, ((LoadScheduleDetailSuccess) obj).detail)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            ScheduleDetail scheduleDetail = this.detail;
            if (scheduleDetail == null) {
                return 0;
            }
            return scheduleDetail.hashCode();
        }

        @Override
        public String toString() {
            // The text labels the value data, although the field itself is named detail.
            return "loadScheduleDetailSuccess(data=" + this.detail + ")";
        }
    }

    public static final class LoadScheduleDetailError extends ScheduleDetailEvent {
        /**
         * Equality relies on the exception's equals; unless ApiException overrides it, two events
         * are equal only when they hold the very same exception instance.
         */
        public final ApiException error;

        public LoadScheduleDetailError(ApiException exception) {
            super((DefaultConstructorMarker) null);
            this.error = exception;
        }

        public final ApiException getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadScheduleDetailError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((LoadScheduleDetailError) obj).error)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Held as Exception only for the null test; a non-null error contributes its own
            // hashCode.
            Exception exception = this.error;
            if (exception == null) {
                return 0;
            }
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return "loadScheduleDetailError(error=" + this.error + ")";
        }
    }
}
