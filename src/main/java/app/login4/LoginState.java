/*
 * Models login states as a closed hierarchy: an Idle singleton for the resting state and
 * UserInfoFail carrying a failure message, compared by that message.
 */
package app.login4;

public abstract class LoginState {

    private LoginState() {
    }

    public static final class Idle extends LoginState {

        /**
         * The private constructor makes this the only Idle, and Idle has no fields or equals, so
         * identity comparison is enough.
         */
        public static final Idle instance = new Idle();

        private Idle() {
        }
    }

    public static final class UserInfoFail extends LoginState {
        public final String message;

        public UserInfoFail(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UserInfoFail)) {
                return false;
            }
            UserInfoFail other = (UserInfoFail) o;
            return message.equals(other.message);
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "GetLoginUserInfoFail(message=" + message + ")";
        }
    }

}
