/*
 * Closed set of states for a reset flow: idle and done are shared singletons, and two failure
 * types carry a message and compare by it.
 */
package login;

import java.util.Objects;

public abstract class ResetState {
    /**
     * Private so only the nested types can extend ResetState.
     */
    private ResetState() {
    }

    public static final class ResetIdle extends ResetState {
        /**
         * One shared instance each; with private constructors no second copy exists, so reference
         * comparison is enough.
         */
        public static final ResetIdle instance = new ResetIdle();

        private ResetIdle() {
        }
    }

    public static final class ResetDone extends ResetState {
        public static final ResetDone instance = new ResetDone();

        private ResetDone() {
        }
    }

    public static final class ResetFail extends ResetState {
        public final String message;

        public ResetFail(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetFail)) {
                return false;
            }
            // Equal when the messages match, nulls included.
            return Objects.equals(this.message, ((ResetFail) other).message);
        }

        @Override
        public int hashCode() {
            // equals accepts a null message, and so does hashing.
            return Objects.hashCode(this.message);
        }

        @Override
        public String toString() {
            return "ResetFail(message=" + this.message + ')';
        }
    }

    /**
     * Has the same message field and equality rules as ResetFail but is a distinct type, so a
     * ResetFail and a ResetVerifyCodeFail are never equal.
     */
    public static final class ResetVerifyCodeFail extends ResetState {
        public final String message;

        public ResetVerifyCodeFail(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetVerifyCodeFail)) {
                return false;
            }
            return Objects.equals(this.message, ((ResetVerifyCodeFail) other).message);
        }

        @Override
        public int hashCode() {
            // Hashes through message.hashCode() directly, so this variant needs a non-null
            // message.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "GetVerifyCodeFail(message=" + this.message + ')';
        }
    }
}
