/*
 * Empty base type with no subtypes here; its two constructors only chain to each other.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MeetingSignal {
    private MeetingSignal() {

    }

    public MeetingSignal(DefaultConstructorMarker marker) {
        this();
    }
}
