/*
 * Callback contract delivering one media event as an int and two longs.
 */
package app.callback3;

public interface MediaEventListener {
    void onMediaEvent(int videoSizeHeight,long zoomInfo,long mediaChannelType);
}
