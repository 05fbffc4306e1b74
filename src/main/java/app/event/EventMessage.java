/*
 * Pairs a listener with the event code and payload that EventHandler delivers to it; the
 * two-argument constructor leaves payload null.
 */
package app.event;

public class EventMessage {
    public EventListener listener;
    public int what;
    public Object payload = null;

    public EventMessage(EventListener listener, int what) {
        this.listener = listener;
        this.what = what;
    }

    public EventMessage(EventListener listener, int what, Object payload) {
        this.listener = listener;
        this.what = what;
        this.payload = payload;
    }
}
