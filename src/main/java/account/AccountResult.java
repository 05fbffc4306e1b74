/*
 * Models the outcomes of account operations as a closed set of values: three stateless singletons
 * (Idle, Loading, Done) and three failure cases that carry a message, one of which also carries an
 * integer code. The failure classes compare by their fields, using Kotlin's null-tolerant
 * Intrinsics.areEqual, so two failures with the same text are equal. Each singleton has a private
 * constructor and one INSTANCE, so identity comparison is enough for it. The base class has no
 * members, so the cases are told apart only by their concrete subclass.
 */
package account;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountResult {


    /**
     * The private constructor keeps INSTANCE the only Idle, so the inherited identity-based equals
     * is enough to compare it.
     */
    public static final class Idle extends AccountResult{
        public static final Idle INSTANCE = new Idle();

        private Idle() {

        }
    }

    public static final class SendCaptchaFail extends AccountResult{
        public SendCaptchaFail(String message) {
            this.message = message;
        }

        public final String message;

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SendCaptchaFail)) {
                return false;
            }
            SendCaptchaFail obj = (SendCaptchaFail) other;
            // Intrinsics.areEqual treats two null messages as equal and otherwise defers to
            // String.equals.
            if (!Intrinsics.areEqual(this.message, obj.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is just the message's String hash, so equal messages hash alike, as the
            // equals contract requires.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "SendCaptchaFail(" + "message=" + this.message + ')';
        }
    }

    /**
     * Same shape as SendCaptchaFail but a distinct class, so a check failure never equals a send
     * failure with the same text.
     */
    public static final class CheckPwdFail extends AccountResult{
        public CheckPwdFail(String message) {
            this.message = message;
        }

        public final String message;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckPwdFail)) {
                return false;
            }
            CheckPwdFail obj = (CheckPwdFail) other;
            if (!Intrinsics.areEqual(this.message, obj.message)) {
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
            return "CheckPwdFail(" + "message=" + this.message + ')';
        }
    }

    public static final class ChangePwdFail extends AccountResult{
        public ChangePwdFail(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public final int code;
        public final String message;

        public final int getCode() {
            return this.code;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangePwdFail)) {
                return false;
            }
            ChangePwdFail obj = (ChangePwdFail) other;
            // The primitive code is compared first, before the message.
            if (!(code == obj.code)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, obj.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields as code * 31 + message hash; for code 1 and message "a" (hash
            // 97) this gives 31 + 97 = 128.
            int _hash = code;
            _hash = _hash * 31 + this.message.hashCode();
            return _hash;
        }

        @Override
        public String toString() {
            return "ChangePwdFail(" + "code=" + this.code + ", " + "message=" + this.message + ')';
        }
    }

    /**
     * Same singleton pattern as Idle; compare it with == or instanceof.
     */
    public static final class Done extends AccountResult {
        public static final Done INSTANCE = new Done();

        private Done() {

        }
    }

    /**
     * Another identity-compared singleton; it holds no data.
     */
    public static final class Loading extends AccountResult {
        public static final Loading INSTANCE = new Loading();

        private Loading() {

        }
    }


}
