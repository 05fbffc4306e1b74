/*
 * Sharing status made of sharing and paused flags and the sharer name; paused has no accessor and
 * is read or written only through the field.
 */
package conference.model;

/**
 * 分享状态
 */

public class SharingState {

    public boolean paused = false;

    public boolean sharing = false;

    public String sharer;

    public String getSharer() {
        return sharer;
    }

    public boolean isSharing() {
        return sharing;
    }

    public void setSharing(boolean sharing) {
        this.sharing = sharing;
    }

    public void setSharer(String sharer) {
        this.sharer = sharer;
    }

}
