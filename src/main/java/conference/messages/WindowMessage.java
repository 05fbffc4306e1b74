/*
 * Reads a message type and two numeric parameters from the msgtype, wparam and lparam keys of
 * textual content. Binary data is ignored, and the fields have no getters.
 */
package conference.messages;

public class WindowMessage extends BaseMessage {
    public WindowMessage() {
        super();
    }

    public long msgType = 0L;
    public long wParam = 0L;
    public long lParam = 0L;

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            msgType = parser.getLong("msgtype");
            wParam = parser.getLong("wparam");
            lParam = parser.getLong("lparam");
        }
    }
}
