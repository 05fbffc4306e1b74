/*
 * Represents how a schedule create-or-edit flow ends: a failed modify or a failed create, each
 * with a non-null message, or one of two field-less outcomes, success and cancel. The failures are
 * value objects compared by message. The two outcomes are singletons with private constructors,
 * reached through INSTANCE, so callers test them by reference or instanceof; they keep Object's
 * equals and hashCode.
 */
package id;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleEditResult {
    private ScheduleEditResult() {
    }

    public ScheduleEditResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ModifyScheduleFail extends ScheduleEditResult {
        public final String message;

        public ModifyScheduleFail(String message) {
            super(null);
            // Fails fast on a null message, so hashCode can call message.hashCode() with no guard.
            Intrinsics.checkNotNullParameter(message, "message");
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
            if (!(obj instanceof ModifyScheduleFail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((ModifyScheduleFail) obj).message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Never null because the constructor checked it; equal messages give equal hashes.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "ModifyScheduleFail(message=" + this.message + ")";
        }
    }

    public static final class NewScheduleFail extends ScheduleEditResult {
        public final String message;

        public NewScheduleFail(String message) {
            super(null);
            // Same null rejection as the modify failure, keeping hashCode free of a null branch.
            Intrinsics.checkNotNullParameter(message, "message");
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
            if (!(obj instanceof NewScheduleFail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((NewScheduleFail) obj).message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "NewScheduleFail(message=" + this.message + ")";
        }
    }

    public static final class ScheduleEditSuccess extends ScheduleEditResult {
        /**
         * Created once when the class initializes; callers reuse this constant because the
         * constructor is private.
         */
        public static final ScheduleEditSuccess INSTANCE = new ScheduleEditSuccess();

        private ScheduleEditSuccess() {
            super(null);
        }
    }

    public static final class ScheduleEditCancel extends ScheduleEditResult {
        /**
         * The single cancel instance; comparing against it by reference is enough since no other
         * instance can be built from outside.
         */
        public static final ScheduleEditCancel INSTANCE = new ScheduleEditCancel();

        private ScheduleEditCancel() {
            super(null);
        }
    }
}
