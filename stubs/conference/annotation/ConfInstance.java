// Stand-in for the auxiliary-stream engine's conference instance (the native engine behind com.huawei.mediaaux.data.Conference is not served): a data-conference instance (the share view binds it like one) that keeps its listener, this device's share number, and the document page shown; no engine answers, so an annotation background cannot be had and frames go nowhere.
package conference.annotation;

import annotation.ActivityTracker;

import conference.ImMessageManager;

public class ConfInstance extends conference.messages.ConfInstance implements ImMessageManager {
    private volatile ActivityTracker activityTracker;
    private volatile long shareUserNo;
    private volatile long docId;
    private volatile long pageId;

    public void setActivityTracker(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    public void start() {
    }

    /**
     * Asks the engine for the shared screen's background; with no engine the request fails (-1).
     */
    public int requestAnnotationBg() {
        return -1;
    }

    public void setShareUserNo(long shareUserNo) {
        this.shareUserNo = shareUserNo;
    }

    public void setCurrentDocPage(long docId, long pageId) {
        this.docId = docId;
        this.pageId = pageId;
    }

    /** Readies the engine's renderer before a view binds the instance; no engine here. */
    public void prepareRender() {
    }

    /** Hands a captured frame to the engine, which would encode and send it; no engine here. */
    public void sendFrame(int[] data, int step, int length, int width, int height, int type) {
    }

    /** Hands a captured YUV frame to the engine; no engine here. */
    public void pushVideoFrame(int format, int type, java.nio.ByteBuffer vBuffer, int vRowStride, int vPixelStride,
            java.nio.ByteBuffer uBuffer, int uRowStride, int uPixelStride, java.nio.ByteBuffer yBuffer, int yRowStride,
            int yPixelStride) {
    }

    /** Tells the engine which area of the shared screen the viewer shows; no engine here. */
    public void updateViewport(int x, int y, int width, int height) {
    }
}
