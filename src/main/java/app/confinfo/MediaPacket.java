/*
 * Holds a byte array with offset and length fields, a PayloadHeader and an AccountManager as
 * public fields with getters; nothing here checks or derives the values.
 */
package app.confinfo;

public class MediaPacket {
    public byte[] data;
    public int length;
    public int offset;
    public PayloadHeader header;
    public AccountManager accountManager;

    public MediaPacket() {
    }

    public AccountManager getAccountManager() {
        return this.accountManager;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getLength() {
        return this.length;
    }

    public PayloadHeader getHeader() {
        return this.header;
    }
}
