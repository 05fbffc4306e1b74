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

    /** The meeting server the app is set to: address, port, and whether a user is logged in. */
    void setServer(String address, int port, boolean loggedIn);

    /** An event with its parameters, or null. */
    void reportEvent(String event, org.json.JSONObject params);

    /** An upgrade event: the event, its argument or null, the running and the new version. */
    void reportEvent(String event, String arg, String fromVersion, String toVersion);

    /** Called once the SDK's login API is set up, before the engine libraries load. */
    void initialize();

    /** A request to the meeting cloud: its URL and the stack that sent it. */
    void recordRequest(String url, String stack);

    /** A signed privacy statement: accepted, its version, the language, "success" or "fail". */
    void reportPrivacySign(boolean accepted, String version, String language, String result);

    /** The user experience plan joined (1) or declined (0), and the event. */
    void reportUserExperienceEvent(int joined, String event);

    /** The privacy statements were signed. */
    void onPrivacySigned();

    /**
     * A feedback upload: its type, whether logs went with it, the user's text, whether an image went
     * with it, the contact (phone or email), the error or null, the log size and the uploaded file's URL.
     */
    void reportFeedbackResult(int type, boolean withLog, String description, boolean withImage, String contact,
        Throwable error, long logSize, String obsUrl);

    /**
     * An upgrade package installed: "success" or "fail", the time it took (ms), its URL and size (-1 when
     * gone), the new and the running package, version, target SDK and minimum SDK (-1 below API 24).
     */
    void reportUpgradeInstall(String result, String cost, String url, long size, String targetPackage,
        String srcPackage, String targetVersion, String srcVersion, int targetSdk, int srcSdk, int targetMinSdk,
        int srcMinSdk);
}
