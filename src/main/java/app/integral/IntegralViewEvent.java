/*
 * Three field-less signals for an integral screen: refresh, submit and cancel. Each subtype
 * exposes a single INSTANCE made in its static block. None override equals, so consumers tell them
 * apart by type or identity.
 */
package app.integral;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntegralViewEvent {

    /**
     * Private base constructor; the public marker overload only delegates here, and no subtype
     * adds state.
     */
    private IntegralViewEvent() {
    }

    public IntegralViewEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class IntegralRefreshEvent extends IntegralViewEvent {
        public static final IntegralRefreshEvent INSTANCE;

        private IntegralRefreshEvent() {
            super();
        }

        static {
            INSTANCE = new IntegralRefreshEvent();
        }
    }

    public static final class IntegralSubmitEvent extends IntegralViewEvent {
        public static final IntegralSubmitEvent INSTANCE;

        private IntegralSubmitEvent() {
            super();
        }

        static {
            INSTANCE = new IntegralSubmitEvent();
        }
    }

    public static final class IntegralCancelEvent extends IntegralViewEvent {
        public static final IntegralCancelEvent INSTANCE;

        private IntegralCancelEvent() {
            super();
        }

        static {
            INSTANCE = new IntegralCancelEvent();
        }
    }
}
