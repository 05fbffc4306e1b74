/*
 * Empty base type with no subtypes here; its constructors only chain.
 */
package app.intent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignEvent {
    private SignEvent() {

    }

    public SignEvent(DefaultConstructorMarker marker) {
        this();
    }
}
