package app.callengine;

/** Takes the meeting screens' user-tracking events: clicks, pages shown and closed, receivers. */
public interface CallEngine {
    void trackUserClick(String parentName, String childName);

    void trackPageStart(String page);

    void trackUserClickWithStatus(String parentName, String childName, String enable);

    void trackPageClose(String page);

    void ignoreCustomEvent(String eventCode, String password, CharSequence timestamp);

    void trackReceiverUnregister(String receiverHost, String receiver);

    void trackReceiverRegister(String receiverHost, String receiver);
}
