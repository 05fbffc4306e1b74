package conference.messages;

/**
 * Data sent within the data conference under a tag (for example uc_component_status_update): the
 * tag from the text part, the content from the binary part.
 */
public class ConfDataMessage extends BaseMessage {
    public String msgTag;
    public byte[] content;

    public String getMsgTag() {
        return msgTag;
    }

    public byte[] getContent() {
        return content;
    }

    @Override
    public void parse(String text, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(text)) {
            msgTag = parser.getString("msgtag");
        }
        content = binary;
    }
}
