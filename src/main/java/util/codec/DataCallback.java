/*
 * Callback that takes a DataBuffer through its onData method.
 */
package util.codec;

public interface DataCallback {

    void onData(DataBuffer data);
}
