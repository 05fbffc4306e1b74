/*
 * Message that reads the userid key from textual content into userId through MessageParser,
 * ignoring binary data.
 */
package conference.messages;

public class ParticipantMessage extends BaseMessage {
    public ParticipantMessage() {
        super();
    }

    public long userId = 0L;

    public long getUserId() {
        return userId;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            // Keeps its previous value, 0 on a fresh instance, when the content does not load.
            userId = parser.getLong("userid");
        }
    }
}
