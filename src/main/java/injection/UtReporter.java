package injection;

/**
 * Injected into the meeting library through Injection (its notification provider, the SDK's
 * user-tracking handle): the meeting code reports clicks and events to it. Its members come in with
 * the meeting-side callers that call them.
 */
public interface UtReporter {
    void addMultiWindowModeUsed();

    /** A conference job stopped before the SDK was asked: event, ConfErrorCode code, description. */
    void report(String event, int errorCode, String description);

    void reportInterrupt(String event, int errorCode, String description);

    void reportEvent(String event, int errorCode, String description);

    /** The result of creating or joining a conference (conference id, kind, result code, description). */
    void reportConfResult(String confId, int kind, String resultCode, String description);

    void reportUtEvent(String event, String arg, String value);

    /** A screen event: module (e.g. "InMeeting"), event name, its parameters or null. */
    void trackEvent(String module, String event, org.json.JSONObject params);

    /** A click on a meeting control: page, control, extra detail (may be null). */
    void trackClick(String page, String control, String detail);

    /** The result of a conference-control request: its subject and "success" or "fail". */
    void trackResult(String subject, String result);

    /** An SDK error code from leaving (false) or ending (true) a conference. */
    void notifyError(int errorCode, boolean endConf);
}
