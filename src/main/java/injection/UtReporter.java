package injection;

/**
 * Injected into the meeting library through Injection (its notification provider, the SDK's
 * user-tracking handle): the meeting code reports clicks and events to it. Its members come in with
 * the meeting-side callers that call them.
 */
public interface UtReporter {
    void addMultiWindowModeUsed();
}
