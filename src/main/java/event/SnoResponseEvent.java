package event;

/**
 * Event: the answer code of a web page's pending request; GalaxyHybridActivity stops its back-key
 * timeout on code -10.
 */
public class SnoResponseEvent {
    public final int code;

    public SnoResponseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
