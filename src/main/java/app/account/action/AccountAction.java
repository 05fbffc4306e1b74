/*
 * Models account requests as immutable value objects: asking for a captcha for a phone number, and
 * changing a password with the old password, a verification code and the new password. Each
 * subtype compares and hashes all of its fields, so two actions built from equal strings are
 * interchangeable as keys or in comparisons.
 */
package app.account.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccountAction {

    public static final class SendCaptcha extends AccountAction {
        public final String phone;
        public SendCaptcha(String phone) {
            this.phone = phone;
        }

        public final String getPhone() {
            return phone;
        }

         @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendCaptcha)) {
                return false;
            }
            SendCaptcha other = (SendCaptcha) obj;
            // Intrinsics.areEqual is null-tolerant equality: two nulls match, and one null against
            // a value does not.
            if (!Intrinsics.areEqual(phone, other.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phone.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "SendCaptcha(phone=" + phone + ')';
        }
    }

    public static final class ModifyPassword extends AccountAction {
        public final String oldPwd;
        public final String verificationCode;
        public final String newPwd;

        public ModifyPassword(String oldPwd, String verificationCode, String newPwd) {
            this.oldPwd = (String)oldPwd;
            this.verificationCode = (String)verificationCode;
            this.newPwd = (String)newPwd;
        }

        public final String getOldPwd() {
            return this.oldPwd;
        }

        public final String getVerificationCode() {
            return this.verificationCode;
        }

        public final String getNewPwd() {
            return this.newPwd;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ModifyPassword)) {
                return false;
            }
            ModifyPassword other = (ModifyPassword) obj;
            if (!Intrinsics.areEqual(this.oldPwd, other.oldPwd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.verificationCode, other.verificationCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.newPwd, other.newPwd)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with multiplier 31, in the same order equals
            // compares them; for example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            return (this.oldPwd.hashCode() * 31 + this.verificationCode.hashCode()) * 31 + this.newPwd.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            // Both passwords are masked with *** so that logging the action does not print them,
            // while the verification code is printed as it is.
            return "ModifyPassword(oldPwd=***, verificationCode=" + verificationCode + ", newPwd=***)";
        }
    }

    /**
     * Private, so code outside the class builds instances only through the nested subtypes or the
     * marker constructor below.
     */
    private AccountAction() {
    }

    /**
     * The marker argument is never read, so null is accepted; the constructor only delegates to
     * the private one.
     */
    public AccountAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
