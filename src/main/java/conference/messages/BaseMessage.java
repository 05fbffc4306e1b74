package conference.messages;

/**
 * A message of the data-conference engine: the engine hands its XML text (and any binary part) to
 * the message of the matching kind, which reads its own fields from them.
 */
public abstract class BaseMessage {
    public BaseMessage() {
    }

    public abstract void parse(String content, byte[] binary);
}
