/*
 * Message whose only data is binary: parse ignores the text and keeps its own copy of the byte
 * array.
 */
package conference.messages;

public class RawMessage extends BaseMessage {

    public RawMessage() {
        super();
    }

    // binary content only
    public byte[] payload = null;
    @Override
    public void parse(String content, byte[] binary) {
        new MessageParser();
        setPayload(binary);
    }

    public void setPayload(byte[] binary) {
        // A null array leaves payload unchanged, which is null on a new instance. Otherwise the
        // copy stops later changes to the caller's array from reaching payload.
        if (binary != null) {
            payload = new byte[binary.length];
            System.arraycopy(binary, 0, payload, 0, binary.length);
        }
    }

    /**
     * Returns the internal array itself rather than a copy.
     */
    public byte[] getPayload() {
        return payload;
    }

}
