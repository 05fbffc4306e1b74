/*
 * Empty base type with no subtypes here; its constructors only chain.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RoomSignal {
    private RoomSignal() {

    }

    public RoomSignal(DefaultConstructorMarker marker) {
        this();
    }
}
