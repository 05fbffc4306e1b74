package app.confinfo;

/**
 * The frame format of an external video frame (MediaPacket.getHeader): its index is the SDK's
 * VideoFrameFormat value.
 */
public class PayloadHeader {
    public int index;

    public PayloadHeader(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
