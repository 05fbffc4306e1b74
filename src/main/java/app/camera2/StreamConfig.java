package app.camera2;

/**
 * One encoded stream of the multi-stream capture: its id (its index in the engine's resolutions),
 * the stream's size and the size it is encoded at, encode type, frame rate, bit rate, I-frame
 * interval, bit-rate mode and SVC mode, and its run state (started, a pending I-frame request, the
 * last I-frame time). CaptureRequestExKeyUtils reads the int getters by name for the camera's tags.
 */
public class StreamConfig {
    private final int streamId;
    private final int width;
    private final int height;
    private final int iFrameInterval;
    private final int bitrateMode;
    private final int svcMode;
    private int bitrate;
    private int encodeWidth;
    private int encodeHeight;
    private int encodeType;
    private int frameRate;
    private boolean started;
    private boolean encodeDelayNeeded;
    private boolean requestIFrame;
    private long lastIFrameTime = -1;

    public StreamConfig(int streamId, int bitrate, int width, int height, int encodeType, int frameRate,
                        int iFrameInterval, int bitrateMode, int svcMode) {
        this.streamId = streamId;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.encodeWidth = width;
        this.encodeHeight = height;
        this.encodeType = encodeType;
        this.frameRate = frameRate;
        this.iFrameInterval = iFrameInterval;
        this.bitrateMode = bitrateMode;
        this.svcMode = svcMode;
    }

    public boolean matchesResolution(int width, int height) {
        return this.width == width && this.height == height;
    }

    public int getStreamId() {
        return streamId;
    }

    /** The stream's index in the camera's stream tags. */
    public int getStreamIndex() {
        return streamId;
    }

    /** The stream's type in the camera's stream tags: its encode type. */
    public int getStreamType() {
        return encodeType;
    }

    /** A stream is in the camera's tags while it is started. */
    public boolean isEnabled() {
        return started;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getEncodeWidth() {
        return encodeWidth;
    }

    public void setEncodeWidth(int encodeWidth) {
        this.encodeWidth = encodeWidth;
    }

    public int getEncodeHeight() {
        return encodeHeight;
    }

    public void setEncodeHeight(int encodeHeight) {
        this.encodeHeight = encodeHeight;
    }

    public int getEncodeType() {
        return encodeType;
    }

    public void setEncodeType(int encodeType) {
        this.encodeType = encodeType;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getRealBitrate() {
        return bitrate;
    }

    public int getIFrameInterval() {
        return iFrameInterval;
    }

    public int getBitrateMode() {
        return bitrateMode;
    }

    public int getSvcMode() {
        return svcMode;
    }

    public boolean isStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isEncodeDelayNeeded() {
        return encodeDelayNeeded;
    }

    public void setEncodeDelayNeeded(boolean encodeDelayNeeded) {
        this.encodeDelayNeeded = encodeDelayNeeded;
    }

    public boolean isRequestIFrame() {
        return requestIFrame;
    }

    public void setRequestIFrame(boolean requestIFrame) {
        this.requestIFrame = requestIFrame;
    }

    public long getLastIFrameTime() {
        return lastIFrameTime;
    }

    public void setLastIFrameTime(long lastIFrameTime) {
        this.lastIFrameTime = lastIFrameTime;
    }
}
