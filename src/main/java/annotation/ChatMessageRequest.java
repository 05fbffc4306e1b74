package annotation;

/**
 * A message of the auxiliary-stream engine: its type (2833 carries whiteboard data).
 */
public class ChatMessageRequest {
    public final int msgType;

    public ChatMessageRequest(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
