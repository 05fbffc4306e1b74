package app.util3;

import java.util.Timer;

/** A timer whose thread carries a name, so its tasks show up in thread dumps and logs. */
public class NamedTimer extends Timer {
    public NamedTimer(String name) {
        super(name);
    }

    /** Drops the cancelled tasks still held in the timer's queue. */
    public void release() {
        purge();
    }
}
