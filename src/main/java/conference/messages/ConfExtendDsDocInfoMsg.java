package conference.messages;

/**
 * A whiteboard document created: the document and the user who created it.
 */
public class ConfExtendDsDocInfoMsg extends BaseMessage {
    public long userId = 0L;
    public long docId = 0L;

    public long getUserId() {
        return userId;
    }

    public long getDocId() {
        return docId;
    }

    @Override
    public void parse(String content, byte[] binary) {
        MessageParser parser = new MessageParser();
        if (parser.load(content)) {
            userId = parser.getLong("userid");
            docId = parser.getLong("docid");
        }
    }
}
