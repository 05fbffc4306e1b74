/*
 * Message that reads an integer type from textual content through MessageParser; binary data is
 * ignored.
 */
package conference.messages;

public class TypedMessage extends BaseMessage{
    public int type;

    public int getType() {
        return type;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            // Content that cannot be loaded leaves type at its previous value, 0 by default.
            type = parser.getInt("type");
        }
    }
}
