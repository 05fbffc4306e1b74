package injection;

/**
 * Injected into the meeting library through Injection: told the user id once the user has logged in.
 */
public interface MeetingListener {
    void setUserId(String userId);
}
