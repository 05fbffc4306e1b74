/*
 * Host hook for receiving raw byte payloads.
 */
package app.callback2;

public interface DataListener {
    void onDataReceived(byte[] data);
}
