package app.callengine;

/** Holds the tracking engine the SDK config names and hands the meeting screens' clicks to it. */
public final class CallEngineBuilder {
    private static volatile CallEngine engine;

    private CallEngineBuilder() {
    }

    public static void setEngine(CallEngine callEngine) {
        engine = callEngine;
    }

    /** A click on the named control of the named page; dropped while no engine is set. */
    public static void reportClickEvent(String page, String control) {
        CallEngine current = engine;
        if (current != null) {
            current.trackUserClick(page, control);
        }
    }
}
