/*
 * Closed set of states for a login screen. Idle and reset are singletons, while the other variants
 * carry a failure message, the entered phone and password, a loaded helper model, or the login
 * result. The private constructor keeps every subclass inside this class, so instanceof checks
 * over the nested types cover each case. Data variants compare by their fields, so two states
 * holding the same values are equal.
 */
package login;

import com.privira.ruiyun.mvi.accountlogin.model.AccountLoginResultParams;
import com.privira.ruiyun.mvi.helpecenter.model.LoginHelperModel;

import java.util.Objects;

public abstract class LoginState {
    /**
     * Private so no type outside this file can extend LoginState.
     */
    private LoginState() {
    }

    public static final class LoginIdle extends LoginState {
        /**
         * Single shared instance; the constructor is private, so this is the only one and identity
         * comparison is enough.
         */
        public static final LoginIdle instance = new LoginIdle();

        private LoginIdle() {
        }
    }

    public static final class LoginReset extends LoginState {
        /**
         * Same single-instance pattern as LoginIdle.
         */
        public static final LoginReset instance = new LoginReset();

        private LoginReset() {
        }
    }

    public static final class LoginFail extends LoginState {
        public final String message;

        public LoginFail(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * Two failures are equal when their messages are equal, a null message matching only
         * another null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginFail)) {
                return false;
            }
            return Objects.equals(this.message, ((LoginFail) other).message);
        }

        @Override
        public int hashCode() {
            // Hashing calls message.hashCode() directly, so it needs a non-null message.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "LoginFail(message=" + this.message + ')';
        }
    }

    public static final class PhoneSuccess extends LoginState {
        public final String phone;
        public final String password;

        public PhoneSuccess(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        public final String getPassword() {
            return this.password;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PhoneSuccess)) {
                return false;
            }
            PhoneSuccess phoneSuccess = (PhoneSuccess) other;
            return Objects.equals(this.phone, phoneSuccess.phone) && Objects.equals(this.password, phoneSuccess.password);
        }

        @Override
        public int hashCode() {
            // The phone hash is multiplied by 31 and the password hash is added, with a null
            // password adding 0. For phone "1" (hash 49) and no password, the result is 1519. The
            // phone must be non-null here.
            int result = this.phone.hashCode() * 31;
            String password = this.password;
            return result + (password == null ? 0 : password.hashCode());
        }

        @Override
        public String toString() {
            // The password never appears in the text; *** stands in its place, while the phone is
            // printed as is.
            return "GetPhoneSuccess(phone=" + this.phone + ", password=***)";
        }
    }

    public static final class VerifyCodeFail extends LoginState {
        public final String message;

        public VerifyCodeFail(String message) {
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
            if (!(other instanceof VerifyCodeFail)) {
                return false;
            }
            // Compares messages with Objects.equals, so null messages match each other.
            return Objects.equals(this.message, ((VerifyCodeFail) other).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "GetVerifyCodeFail(message=" + this.message + ')';
        }
    }

    public static final class LoginHelperLoaded extends LoginState {
        /**
         * Holds the help content model once it is loaded; equality and hash delegate to that
         * model.
         */
        public final LoginHelperModel helperModel;

        public LoginHelperLoaded(LoginHelperModel helperModel) {
            this.helperModel = helperModel;
        }

        public final LoginHelperModel getHelperModel() {
            return this.helperModel;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginHelperLoaded)) {
                return false;
            }
            return Objects.equals(this.helperModel, ((LoginHelperLoaded) other).helperModel);
        }

        @Override
        public int hashCode() {
            // Delegates to the model's hashCode, so a LoginHelperLoaded needs a non-null model to
            // be hashed.
            return this.helperModel.hashCode();
        }

        @Override
        public String toString() {
            return "GetLoginHelper(helperModel=" + this.helperModel + ')';
        }
    }

    public static final class LoginHelperFail extends LoginState {
        /**
         * Unlike the other failure states this one has no getter; readers use the public field.
         */
        public final String message;

        public LoginHelperFail(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginHelperFail)) {
                return false;
            }
            return Objects.equals(this.message, ((LoginHelperFail) other).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "GetLoginHelperFail(message=" + this.message + ')';
        }
    }

    public static final class LoginSuccess extends LoginState {
        /**
         * Login result given on success; equals and hashCode delegate to it, so its own equals
         * decides when two successes match.
         */
        public final AccountLoginResultParams result;

        public LoginSuccess(AccountLoginResultParams accountLoginResultParams) {
            this.result = accountLoginResultParams;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoginSuccess)) {
                return false;
            }
            return Objects.equals(this.result, ((LoginSuccess) other).result);
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public String toString() {
            // The text names the field accountLoginResultParams after the constructor parameter,
            // not after the field result.
            return "LoginSuccess(accountLoginResultParams=" + this.result + ')';
        }
    }

    public static final class UserInfoFail extends LoginState {
        public final String message;

        public UserInfoFail(String message) {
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
            if (!(other instanceof UserInfoFail)) {
                return false;
            }
            return Objects.equals(this.message, ((UserInfoFail) other).message);
        }

        @Override
        public int hashCode() {
            // Same message-based equality and hashing as LoginFail; only the type and the toString
            // label differ.
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "GetLoginUserInfoFail(message=" + this.message + ')';
        }
    }
}
