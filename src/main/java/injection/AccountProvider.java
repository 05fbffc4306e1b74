package injection;

/**
 * Injected into the meeting library through Injection: where its log files go.
 */
public interface AccountProvider {
    String getLogPath();
}
