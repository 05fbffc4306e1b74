package shareevent;

/**
 * Posted on the EventBus when a data share starts, stops, is received or changes resolution.
 */
public class MultiShareEvent {
    public enum MultiShareEventType {
        START, STOP, RECV, RES_CHANGE
    }

    private final MultiShareEventType type;

    public MultiShareEvent(MultiShareEventType type) {
        this.type = type;
    }

    public MultiShareEventType getType() {
        return type;
    }
}
