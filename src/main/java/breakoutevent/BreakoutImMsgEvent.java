package breakoutevent;

/**
 * Event: a chat message for the breakout bubble; alignedMessage is the sender's name shown beside
 * the message text.
 */
public class BreakoutImMsgEvent {
    public final String alignedMessage;

    public final String message;

    public BreakoutImMsgEvent(String alignedMessage, String message) {
        this.alignedMessage = alignedMessage;
        this.message = message;
    }
}
