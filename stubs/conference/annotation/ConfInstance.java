// Stand-in for the auxiliary-stream engine's conference instance (the native engine behind com.huawei.mediaaux.data.Conference is not served): keeps the conference handle, its listener, this device's share number and the document page shown; no engine answers, so an annotation background cannot be had.
package conference.annotation;

import annotation.ActivityTracker;

import conference.ImMessageManager;

public class ConfInstance implements ImMessageManager {
    private volatile int confHandle;
    private volatile ActivityTracker activityTracker;
    private volatile long shareUserNo;
    private volatile long docId;
    private volatile long pageId;

    public void setConfHandle(int confHandle) {
        this.confHandle = confHandle;
    }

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
}
