package app.intent;

import uu.g_2;

public abstract class SignEvent {
    private SignEvent() {

    }

    /**
     * No variants are declared here, and the marker constructor ignores its argument.
     */
    public SignEvent(g_2 marker) {
        this();
    }
}
