package conference.messages;

/**
 * A user entering, leaving or changing in the data conference: the user's id.
 */
public class ConfUserMsg extends BaseMessage {
    public long userId = 0L;

    public long getUserId() {
        return userId;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            userId = parser.getLong("userid");
        }
    }
}
