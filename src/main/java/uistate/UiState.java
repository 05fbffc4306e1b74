/*
 * Abstract base for screen UI states whose public constructor only forwards to the private one.
 * Idle is a field-less singleton held in INSTANCE.
 */
package uistate;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState {
    private UiState() {
    }

    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends UiState {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }
}
