package app.attendance.action;

import app.di2.UserSession;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class LoginCodeAction {
    // Code of the logged-in user, or null when no user info is available
    private static String currentUserCode() {
        GetLoginUserInfoResultParams params = UserSession.INSTANCE.getLoginUserInfo();
        if (params != null) {
            return params.getCode();
        } else {
            return null;
        }
    }

    public static final class WithUserCode extends LoginCodeAction {
        public final String code;

        public WithUserCode(String code) {
            this.code = code;
        }

        // Default-argument constructor: bit 0 of the mask takes the logged-in user's code
        public WithUserCode(String code, int mask, DefaultConstructorMarker marker) {
            // The session is read once, when the action is built. Later session changes do not
            // update code, and code is null if no user info was present.
            this((mask & 1) != 0 ? currentUserCode() : code);
        }

        public WithUserCode() {
            this(null, 1, null);
        }

        public final String getCode() {
            return code;
        }
    }
}
