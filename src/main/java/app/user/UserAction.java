/*
 * Sealed hierarchy that permits only UserIdAction, which carries a user id string and keeps
 * Object's identity equality.
 */
package app.user;

public abstract sealed class UserAction permits UserAction.UserIdAction {
    public static final class UserIdAction extends UserAction {
        public final String userId;

        public UserIdAction(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
