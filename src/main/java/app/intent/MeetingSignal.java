package app.intent;

import uu.g_2;

/**
 * No variants are declared here, and the marker constructor ignores its argument.
 */
public abstract class MeetingSignal {
    private MeetingSignal() {

    }

    public MeetingSignal(g_2 marker) {
        this();
    }
}
