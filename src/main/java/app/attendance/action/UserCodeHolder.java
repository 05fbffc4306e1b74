/*
 * Wraps a single user code in an immutable holder. Its no-argument constructor fills the code from
 * the logged-in user's session data at creation time and leaves it null when no user info is
 * available. An explicit code, including null, is stored unchanged.
 */
package app.attendance.action;

import app.di2.UserSession;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class UserCodeHolder {

    public static final class UserCode extends UserCodeHolder {
        public final String code;

        public UserCode() {
            this(null, 1, null);
        }

        // Defaults to the logged-in user's code
        public UserCode(String code, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? UserSession.INSTANCE.getLoginUserInfo() != null ? UserSession.INSTANCE.getLoginUserInfo().getCode() : null : code);
        }

        public final String getCode() {
            return this.code;
        }

        public UserCode(String code) {
            this.code = code;
        }
    }
}
