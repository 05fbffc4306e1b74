package conference.messages;

/**
 * One notification of the data-conference engine: its message type and the two values that come
 * with it; the parsed payload travels beside it as a BaseMessage.
 */
public class ConfEvent {
    public final int type;
    public final int value1;
    public final long value2;

    public ConfEvent(int type, int value1, long value2) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
    }

    public int getType() {
        return type;
    }

    public int getValue1() {
        return value1;
    }

    public long getValue2() {
        return value2;
    }

    @Override
    public String toString() {
        return "ConfEvent{type=" + type + ", value1=" + value1 + ", value2=" + value2 + "}";
    }
}
