// Stand-in for the data-conference engine's conference instance (the native engine is not served): keeps the conference handle, the documents and pages each view shows, the share parameters and the annotation pen; it draws and sends nothing.
// As the engine does, it tells the listener the app set (ConfMsgListener) the join result, each component loaded and who owns or released a token;
// nobody else is in the data conference, so a token asked for is granted and a released one is free.
package conference.messages;

import android.opengl.EGLContext;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfInstance {
    private volatile int confHandle;
    private volatile Object callback;
    private volatile ConfParams confParams;
    private volatile ConfDataParam dataParam;
    private volatile boolean joined;
    private volatile boolean sharing;
    private final Map<Integer, Long> docIds = new ConcurrentHashMap<>();
    private final Map<Integer, Integer> pageIds = new ConcurrentHashMap<>();
    private final Map<Long, Long> asParams = new ConcurrentHashMap<>();
    private volatile int shareWidth;
    private volatile int shareHeight;
    private volatile int mediaTransMode;
    private volatile int recvMaxBandwidth;
    private volatile int asBackgroundColor;
    private volatile int componentFlags;
    private volatile long nextDocId = 1;

    public ConfInstance() {
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public boolean createConf(ConfParams params) {
        this.confParams = params;
        return params != null;
    }

    public void setDataParam(ConfDataParam param) {
        this.dataParam = param;
    }

    /** 0: joined; the join result follows as message 1001 (0: success). */
    public int joinConf() {
        joined = confParams != null;
        if (joined) {
            notifyListener(new ConfEvent(1001, 0, 0), null);
        }
        return joined ? 0 : -1;
    }

    private void notifyListener(ConfEvent event, BaseMessage extendMsg) {
        if (callback instanceof ConfMsgListener) {
            ((ConfMsgListener) callback).onConfMsg(event, extendMsg);
        }
    }

    public void leaveConf() {
        joined = false;
        sharing = false;
    }

    public void releaseConf() {
        leaveConf();
        confHandle = 0;
        docIds.clear();
        pageIds.clear();
        asParams.clear();
    }

    public int getConfHandle() {
        return confHandle;
    }

    public void setConfHandle(int confHandle) {
        this.confHandle = confHandle;
    }

    /** Records the loaded components (a bit each); 0: loaded. Each loaded component follows as message 1031 (result 0, the component). */
    public int loadComponent(int flags) {
        componentFlags |= flags;
        for (int bit = 1; bit != 0 && bit <= flags; bit <<= 1) {
            if ((flags & bit) != 0) {
                notifyListener(new ConfEvent(1031, 0, bit), null);
            }
        }
        return 0;
    }

    public int initAnnot(String logPath, int components) {
        return 0;
    }

    public void registerAnnot(int components) {
    }

    public void setMediaTransMode(int mode) {
        this.mediaTransMode = mode;
    }

    public void updateRecvMaxBandwidth(int bandwidth) {
        this.recvMaxBandwidth = bandwidth;
    }

    /** Asks for (1) or releases (0) a token; the engine answers with message 3000: the user owns it (2) or released it (3). */
    public int operateToken(int srcId, int operType, int tokenType) {
        if (!joined) {
            return -1;
        }
        ConfExtendTokenMsg token = new ConfExtendTokenMsg();
        token.msgType = operType == 1 ? 2 : 3;
        token.tokenType = tokenType;
        token.userId = srcId;
        notifyListener(new ConfEvent(3000, 0, 0), token);
        return 0;
    }

    public void sendMessage(String name, byte[] data) {
    }

    // ---- documents and pages ----

    public long getDocId(int viewType) {
        Long id = docIds.get(viewType);
        return id == null ? 0L : id;
    }

    public int getPageId(int viewType) {
        Integer id = pageIds.get(viewType);
        return id == null ? 0 : id;
    }

    /** A whiteboard opens as a new document on the whiteboard view (type 1). */
    public void openWhiteboard() {
        docIds.put(1, nextDocId++);
        pageIds.put(1, 0);
    }

    public void newPage(long docId, int pageId, int option) {
        for (Map.Entry<Integer, Long> e : docIds.entrySet()) {
            if (e.getValue() == docId) {
                pageIds.put(e.getKey(), pageId);
            }
        }
    }

    public void deleteDoc(long docId) {
        docIds.values().removeIf(id -> id == docId);
    }

    public int setCurrentPage(long docId, int pageId) {
        newPage(docId, pageId, 0);
        return 0;
    }

    public int setCurrentPageWithLock(long docId, int pageId, int lock) {
        return setCurrentPage(docId, pageId);
    }

    /** No page content is kept, so a page has no info. */
    public int getPageInfo(long docId, int pageId) {
        return 0;
    }

    public int setPageBgColor(long docId, int pageId, int color, int option) {
        return 0;
    }

    public void notifyWhiteboardContent(int type, byte[] content) {
    }

    // ---- application (screen) share ----

    public void startAs() {
        sharing = true;
    }

    public void stopAs() {
        sharing = false;
    }

    public void queryAs() {
    }

    public void stopRecord() {
    }

    public void asBeginAnnot() {
    }

    public void asEndAnnot() {
    }

    public void asDetach(long param) {
    }

    public int setAsParam(long key, long value) {
        asParams.put(key, value);
        return 0;
    }

    /** The value last set for the key (0 when none); the engine also reports some through the callback. */
    public int getAsParam(long key) {
        Long value = asParams.get(key);
        return value == null ? 0 : value.intValue();
    }

    public void setAsParamsEx(long key, int width, int height, int frameRate, boolean enable, int bitRate, int option) {
        shareWidth = width;
        shareHeight = height;
    }

    public void setAsBackgroundColor(int color) {
        this.asBackgroundColor = color;
    }

    public int resetAsView() {
        return 0;
    }

    public int getShareWidth() {
        return shareWidth;
    }

    public int getShareHeight() {
        return shareHeight;
    }

    public void createAsView(int viewType, int width, int height, int option) {
        shareWidth = width;
        shareHeight = height;
    }

    public void clearAsView() {
    }

    public void createView(int viewType, int width, int height) {
    }

    public void setViewTexture(EGLContext context, int texture, int width, int height) {
    }

    public void updateViewData(int[] data, int width, int height, int stride, int format, int rotation) {
    }

    public void updateViewYuv(int width, int height, ByteBuffer y, int yStride, int yOffset, ByteBuffer u, int uStride,
            int uOffset, ByteBuffer v, int vStride, int vOffset) {
    }

    public void inputAsMsg(int msg, int x, int y) {
    }

    // ---- annotation ----

    public int setAnnotPen(int type, int color, int width, int style, int option) {
        return 0;
    }

    public void hitTestPoint(int viewType, long docId, int pageId, int x, int y, int option, long selected, int mode) {
    }

    public void hitTestRect(int viewType, long docId, int pageId, int left, int top, int right, int bottom, int option,
            int selected, int mode) {
    }

    public void startCreateAnnot(int viewType, long docId, int pageId, int type, int subType, float x, float y) {
    }

    public void updateDrawing(int viewType, float x, float y) {
    }

    public void finishAnnot(int viewType, int x, int y, boolean cancel) {
    }

    public void startEditAnnot(int viewType, int x, int y) {
    }

    public void updateEditAnnot(int viewType, int x, int y) {
    }

    public void finishEditAnnot(int viewType, int x, int y, int option) {
    }

    public void updateCustomerAnnot(int viewType, int type, int x, int y, int width, int height, int color, String text) {
    }

    public void deleteAnnot(int viewType) {
    }

    public void createLaser(int viewType, int x, int y, int option) {
    }

    public void moveLaser(int viewType, int x, int y) {
    }

    public void stopLaser(int viewType) {
    }
}
