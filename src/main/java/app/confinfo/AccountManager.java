package app.confinfo;

/**
 * The rotation of an external video frame (MediaPacket.getAccountManager): its index is the
 * rotation the SDK's VideoFrameParam takes.
 */
public class AccountManager {
    public int index;

    public AccountManager(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
