/*
 * Reads a view's width and height from the cx and cy keys of textual content through
 * MessageParser; binary data is ignored.
 */
package conference.messages;

public class ViewSizeMessage extends BaseMessage {

    public ViewSizeMessage() {
        super();
    }

    public int width = 0;
    public int height = 0;

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            // Both keep their previous values, 0 initially, if the content does not load.
            width = parser.getInt("cx");
            height = parser.getInt("cy");
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
