/*
 * Reads the userid key from textual content into a public userId field; it has no getter and
 * ignores binary data.
 */
package conference.messages;

public class UserIdMessage extends BaseMessage {
    public UserIdMessage() {
        super();
    }

    public long userId = 0L;

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            userId = parser.getLong("userid");
        }
    }
}
