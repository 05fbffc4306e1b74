/*
 * Covers signature outcomes: three failure variants named for clipping a bitmap, uploading the
 * signature and sending sign data, a success holding a bitmap path, and the SignEmpty and SignIdle
 * singletons. Every data-carrying variant has one String field that its constructor checks for
 * null, and its equals, hashCode and toString use only that field. The two singletons have private
 * constructors and no equals, so each is compared by identity against its INSTANCE.
 */
package app.official.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SignUploadState {
    public static final class ClipBitmapFailed extends SignUploadState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        /**
         * Takes msg but stores it as message; the check throws before the assignment when msg is
         * null.
         */
        public ClipBitmapFailed(String msg) {
            super(null);
            // The name passed here, message, is what the exception text shows when msg is null.
            Intrinsics.checkNotNullParameter(msg, "message");
            this.message = msg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClipBitmapFailed)) {
                return false;
            } else {
                // The local name signEmpty is only the cast of other; it refers to a
                // ClipBitmapFailed, not the SignEmpty singleton.
                ClipBitmapFailed signEmpty = (ClipBitmapFailed) other;
                if (!Intrinsics.areEqual(this.message, signEmpty.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // No null guard is needed because the constructor already rejected null.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Printed as ClipBitmapFail.
            return "ClipBitmapFail(message=" + this.message + ")";
        }
    }

    /**
     * Carries no data; INSTANCE is the only instance because the constructor is private.
     */
    public static final class SignEmpty extends SignUploadState {

        public static final SignEmpty INSTANCE = new SignEmpty();

        private SignEmpty() {
            super(null);
        }
    }

    public static final class SignUploadFailed extends SignUploadState {

        public final String message;

        public final String getMessage() {
            return this.message;
        }

        public SignUploadFailed(String msg) {
            super(null);
            // As in ClipBitmapFailed, the exception text names message even though the parameter
            // is msg.
            Intrinsics.checkNotNullParameter(msg, "message");
            this.message = msg;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignUploadFailed)) {
                return false;
            } else {
                SignUploadFailed signUploadFail = (SignUploadFailed) other;
                if (!Intrinsics.areEqual(this.message, signUploadFail.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Hashes only the message, which matches equals, so two failures with the same text
            // hash alike.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Printed as uploadSignFail, starting in lowercase.
            return "uploadSignFail(message=" + this.message + ")";
        }
    }

    public static final class SignUploadSucceeded extends SignUploadState {

        /**
         * Required bitmap path. There is no getter, so callers read this public field directly.
         */
        public final String bitmapPath;

        public SignUploadSucceeded(String bitmapPath) {
            super(null);
            Intrinsics.checkNotNullParameter(bitmapPath, "bitmapPath");
            this.bitmapPath = bitmapPath;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignUploadSucceeded)) {
                return false;
            } else {
                SignUploadSucceeded uploadSignSucc = (SignUploadSucceeded) other;
                if (!Intrinsics.areEqual(this.bitmapPath, uploadSignSucc.bitmapPath)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Hashes the path directly, since the constructor guarantees it is non-null. Example:
            // path "a" hashes to 97.
            return this.bitmapPath.hashCode();
        }

        @Override
        public String toString() {
            // Printed as uploadSignSucc.
            return "uploadSignSucc(bitmapPath=" + this.bitmapPath + ")";
        }
    }

    public static final class SignDataFailed extends SignUploadState {
        public final String message;

        public final String getMessage() {
            return this.message;
        }

        /**
         * Throws on a null message, so the later message.hashCode needs no guard.
         */
        public SignDataFailed(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SignDataFailed)) {
                return false;
            } else {
                SignDataFailed sendSignDataFail = (SignDataFailed) other;
                if (!Intrinsics.areEqual(this.message, sendSignDataFail.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            // Printed as sendSignDataFail.
            return "sendSignDataFail(message=" + this.message + ")";
        }
    }

    /**
     * A second variant with no data, separate from SignEmpty; compare it by identity against its
     * own INSTANCE.
     */
    public static final class SignIdle extends SignUploadState {

        public static final SignIdle INSTANCE = new SignIdle();

        private SignIdle() {
            super(null);
        }
    }

    private SignUploadState() {
    }

    // Entry point for subclasses, which call super(null).
    public SignUploadState(DefaultConstructorMarker marker) {
        this();
    }

}
