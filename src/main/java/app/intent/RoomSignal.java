package app.intent;

import uu.g_2;

/**
 * No variants are declared here, and the marker constructor ignores its argument.
 */
public abstract class RoomSignal {
    private RoomSignal() {

    }

    public RoomSignal(g_2 marker) {
        this();
    }
}
