/*
 * Message that reads one numeric action value from textual content through MessageParser; binary
 * data is ignored.
 */
package conference.messages;

public class ActionMessage extends BaseMessage {

    public ActionMessage() {
        super();
    }

    public long action = 0L;

    public long getAction() {
        return action;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            // If the content fails to load, action keeps its previous value, which is 0 on a fresh
            // instance.
            action = parser.getLong("action");
        }
    }
}
