package shareevent;

/**
 * Posted on the EventBus when the sharer (their user id and name) changes.
 */
public class ShareUserInfoEvent {
    public final int userId;
    public final String userName;

    public ShareUserInfoEvent(int userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
