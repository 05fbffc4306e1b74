/*
 * Captures several encoded video streams from one Camera2 device, each delivered through its own
 * EncodedImageReader, and lets callers start, stop and retune those streams while capture runs.
 * setEncodeParams records the stream list, buildCaptureRequest turns it into StreamConfig objects,
 * readers and initial request tags, and buildOutputSurfaces hands the reader surfaces to the
 * session. addStream and removeStream act at once through addStreamConfig and removeStreamConfig
 * when a session exists, and otherwise queue the stream id until a session callback replays the
 * queue and rewrites every tag. mPreviewBuilder, mCaptureSession and streamConfigs are shared
 * under mCaptureSessionLock. The preview surface callbacks switch the request between the view's
 * surface and a default reader surface by rebuilding the session.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.trace.Logger;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.ViERenderer;
import com.huawei.media.video.capture.Camera2VideoCaptureImpl;
import com.huawei.media.video.capture.StreamResolution;
import com.huawei.media.video.render.ViECustomSurfaceView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 本文件功能：
 *     1.创建对应码流的ImageReader用于接收对应码流的数据，
 *     2.所有码流由外部一次性设置
 *     3.开流动态调用addstream，关流动态调用removestream
 *     4.码流帧率，编码格式，码率，IDR在创建码流CameraSession时进行设置
 *     5.码流参数修改，动态调用api设置            **/
@SuppressWarnings("deprecation")
public class Camera2MultiStreamCapture extends Camera2VideoCaptureImpl {
    /**
     * Copied into every StreamConfig that createMultiEncodedStreamConfig builds; setEncodeType
     * later changes the format of individual configs without touching this field.
     */
    private int format;                        // 编码格式TYPE_H264：0  TYPE_H265：1
    /**
     * A value of 1 changes behaviour in several places: setEncodeType returns before sending a
     * tag, the encode slice becomes 0 instead of 3, and add/remove always take the id-set path
     * with the flag passed to buildIntParams.
     */
    private int capabilityType;                // 能力类型  0:默认方式   1:B2方式
    /**
     * Rebuilt from resolutions by createMultiEncodedStreamConfig. Several methods index this list
     * directly with a stream id, so they rely on a stream's id matching its position.
     */
    private final List<StreamConfig> streamConfigs = new ArrayList<>();
    /**
     * Set by the first non-null setEncodeParams and never cleared; buildCaptureRequest and
     * buildOutputSurfaces do nothing until it is true.
     */
    private boolean multiEncodeEnabled = false;
    /**
     * Indexed by position in streamConfigs at creation time, and looked up everywhere else with a
     * stream id.
     */
    private EncodedImageReader[] streamReaders;                                // 用于处理码流的对象
    /**
     * Parallel to streamReaders: entry i is the ImageReader that streamReaders[i] created, and its
     * surface is the one added to or removed from the request.
     */
    private ImageReader[] imageReaders;                                        // 用于处理码流的对象
    /**
     * Shallow copy of the last non-null array given to setEncodeParams;
     * createMultiEncodedStreamConfig reads it each time it rebuilds.
     */
    private StreamResolution[] resolutions;                                    // setParams传下来的参数

    /**
     * Also used as the "not set" sentinel for lastFormat in setEncodeParams and for a config's
     * last I-frame time in requestIDR.
     */
    private static final int INVALID_STREAM_ID = -1;                           // 无效的streamId
    private static final String TAG = "hme_engine_java[cam2]";

    /**
     * Passed to JNIBridge.notifyCapFail when a session reconfiguration fails.
     */
    private long lastCaptureTime = 0;                                        // 上次请求的时间戳
    /**
     * Written after every add or remove sent to the camera; delayIfTooFrequent measures the gap
     * from it.
     */
    private long lastStreamChangeTime = 0L;                                // 上次请求码流操作时的时间戳

    /**
     * Set together with surfaceView in addPreviewSurfaceCallback; PreviewSurfaceCallback ignores
     * any holder that is not this one.
     */
    private SurfaceHolder surfaceHolder;
    private ViECustomSurfaceView surfaceView;
    /**
     * Kept so removePreviewSurfaceCallback can unregister the same instance it registered.
     */
    private PreviewSurfaceCallback surfaceCallback;

    /**
     * Incremented at the start of each reConfigCaptureSession; waitForReconfigFinish polls while
     * it is ahead of reconfigDoneCount.
     */
    private volatile int reconfigRequestCount = 0;
    /**
     * Incremented once per reconfiguration outcome: configured, failed, or an exception thrown by
     * createCaptureSession.
     */
    private volatile int reconfigDoneCount = 0;
    /**
     * Reset to -1 before each createCaptureSession; reConfigCaptureSession spins until a callback
     * or catch block changes it or the wait times out.
     */
    private volatile int reconfigStatus = -1;        // reconfig状态,-1未返回，0:失败，1:成功
    /**
     * Index into both outputSurfaceList and imageReaders. setEncodeParams sets it to the last
     * 640x360 entry; if there is none it keeps its earlier value, which starts at 0.
     */
    private int defaultSurfaceIndex;       // 用于创建默认surface控制器对应的分辨率，根据分辨率进行选择，默认surface选择值非固定值

    /**
     * Used only on the id-set path (multi-stream tag support or capability type 1); each add sends
     * the whole set in sorted order.
     */
    private HashSet<Integer> activeStreamIds;    // 当前已add进captureRequest的码流分辨率，需要与SetRequest同步更新
    /**
     * Ids are added at most once, and a later removeStream for the same id cancels the entry
     * instead of queuing a remove.
     */
    private List<Integer> waitingAddStreamIds;   // 因captureSession未创建成功，等待执行的addStream
    /**
     * Ids are added at most once, and a later addStream for the same id cancels the entry.
     */
    private List<Integer> waitingRemoveStreamIds; // 因captureSession未创建成功，等待执行的removeStream

    /**
     * Bit n set means stream n must reapply its encode type, frame rate and bitrate when
     * addStreamConfig next starts it.
     */
    private int encodeChangeMask = 0;                     // 按streamId记录编码格式变更的掩码
    /**
     * Highest per-stream frame rate from the last setEncodeParams, falling back to 30 when every
     * stream reports 0.
     */
    private int frameRate = 30;
    /**
     * Read once at construction; when true, adds and removes go through the id-set path that sends
     * all active stream ids.
     */
    private final boolean supportsMultiStreamTag =  ViERenderer.getIsSupportAddOrRemoveMultiStreamTag();
    /**
     * When true, setEncodeType writes the format for every configured stream instead of only the
     * one being changed.
     */
    private final boolean supportsEncTypeMultiStreams = ViERenderer.getIsSupportSetEncTypeMutipleStreams();

    /**
     * Only allocates the bookkeeping collections; readers and configs do not exist until
     * buildCaptureRequest runs with multi-encode enabled.
     */
    public Camera2MultiStreamCapture(long nativeClassInstance) {
        super(nativeClassInstance);
        activeStreamIds = new HashSet<>();
        waitingAddStreamIds = new ArrayList<>();
        waitingRemoveStreamIds = new ArrayList<>();
        defaultSurfaceIndex = 0;

        Logger.info(TAG, "isSupportAddOrRemoveMultiStreamTag: " + supportsMultiStreamTag);
        Logger.info(TAG, "isSupportSetEncTypeMutipleStreams: " + supportsEncTypeMultiStreams);
    }

    // 从streamConfig中初始化ImageReader List
    private void createMultiImageReaders(List<StreamConfig> streamsConfig) {

        Logger.info(TAG, "createMultiImageReadersByStreamConfig.");
        int streamNum = streamsConfig.size();
        // Both arrays are replaced on every call, so any readers made earlier are no longer
        // referenced from here.
        streamReaders = new EncodedImageReader[streamNum];
        imageReaders = new ImageReader[streamNum];
        // 该情况下，streamId与encodeType创建分辨率对应

        for(int i = 0; i < streamNum; i++) {
            // The fourth argument is the list position i, except in data mode, where every reader
            // gets the fixed value 555.
            streamReaders[i] = new EncodedImageReader(streamsConfig.get(i).getEncodeWidth(),
                    streamsConfig.get(i).getEncodeHeight(), streamsConfig.get(i).getEncodeType(),
                    mIsData ? 555 : i, 2, true, mIsData,
                    mNativeClassInstance);
            // The surface of this ImageReader is what buildOutputSurfaces hands to the session and
            // what addStreamConfig targets.
            imageReaders[i] = streamReaders[i].createImageReader();
        }
    }


    /**
     * On the first call this only stores the parameters for buildCaptureRequest, because
     * streamConfigs is still empty. Later calls outside data mode rebuild the configs under the
     * lock and push frame rate and format to streams that are running.
     */
    @Override
    public void setEncodeParams(StreamResolution[] streamParams, int encodeFormat, int mCapabilityType, boolean isData) {

        // A null array returns before multi-encode is enabled. An empty array is accepted:
        // frameRate falls back to 30 and no configs will be built.
        if (streamParams == null) {
            Logger.info(TAG, "[setEncodeParams] streamResolutions is null.");
            return;
        }

        multiEncodeEnabled = true;
        mIsData = isData;
        Logger.info(TAG, "[setEncodeParams] streamResolutions size: " + streamParams.length
                + ", format: " + encodeFormat + ",capabilityType :"+ mCapabilityType  + ",isData:" + (isData ? 1 : 0));

        frameRate = 0;
        // Example: streams at 15, 30 and 25 fps give frameRate = max(max(max(0, 15), 30), 25) =
        // 30.
        for (int i = 0; i < streamParams.length; i++) {
            frameRate = Math.max(frameRate, streamParams[i].getFrameRate());
            // If several entries are 640x360 the last one wins, because the loop keeps overwriting
            // the index.
            if(streamParams[i].width == 640 && streamParams[i].height == 360){
                defaultSurfaceIndex = i;
                Logger.info(TAG, "[setEncodeParams] set default surface index: " + defaultSurfaceIndex);
            }
        }
        format = encodeFormat;
        capabilityType = mCapabilityType;

        // 默认30帧
        if (0 == frameRate) {
            frameRate = 30;
        }

        // Stays -1 unless a config list already exists, which means the format comparison below
        // always differs on a first rebuild.
        int lastFormat = INVALID_STREAM_ID;
        // 判断码流数大于0且为非接口共路模式
        boolean streamChanged = streamConfigs.size() > 0 && (!mIsData);
        if (streamChanged) {
            // The format of the first existing config stands for the previous format of all
            // streams.
            lastFormat = streamConfigs.get(0).getEncodeType();
            Logger.info(TAG,  "lastFormat:"+lastFormat+"newFormate:"+encodeFormat);
        }
        this.resolutions = new StreamResolution[streamParams.length];
        // The copy must be in place before createMultiEncodedStreamConfig runs, because that
        // method reads this.resolutions.
        System.arraycopy(streamParams, 0, this.resolutions, 0, streamParams.length);
        if (streamChanged) {
            synchronized (mCaptureSessionLock) {
                // The rebuild carries the started and encode-delay flags over from old configs
                // that match a new resolution, so running streams stay marked as running.
                createMultiEncodedStreamConfig();
                // Cleared so that bits left over from an earlier format change do not survive this
                // one.
                encodeChangeMask = 0;

                // 编码格式变更时标记所有码流，开流时刷新编码参数
                if (encodeFormat != lastFormat && mStarted && capabilityType == 0) {
                    // Example: configs with ids 0, 1 and 2 give 1 + 2 + 4 = 7. With distinct ids
                    // the sum equals a bitwise OR.
                    for (StreamConfig config : streamConfigs)
                        encodeChangeMask += 1 << config.getStreamId();
                }
                for (int i = 0; i < streamParams.length; i++){
                    Logger.info(TAG, "streamResolution w: "+streamParams[i].getWidth() +", h: "
                            +streamParams[i].getHeight()
                            + ", frameRate:"+streamParams[i].getFrameRate()  + ", bitRate:"+streamParams[i].getBitRate()
                            + ",iFrameInterval:"+streamParams[i].getIFrameInterval());
                    // Position i is used as the stream id. This matches because
                    // createMultiEncodedStreamConfig assigns id = i.
                    StreamConfig paramConfig = findStreamConfigById(i, streamConfigs);
                    // Only running streams are updated now; the others keep the new values in
                    // their StreamConfig. setEncodeType clears a running stream's mask bit, so
                    // only stopped streams keep their bit until their next add.
                    if (paramConfig != null && paramConfig.isStarted()) {
                        setFrameRate(streamParams[i].getWidth(), streamParams[i].getHeight(),
                                streamParams[i].getFrameRate());
                        setEncodeType(streamParams[i].getWidth(), streamParams[i].getHeight(),
                                encodeFormat);
                        // Under capability type 1, stream 0 is also resized: the reader gets the
                        // new size, and setResolution, called with the same origin and target,
                        // resends the sizes of all started streams.
                        if( i == 0 && capabilityType == 1){
                            streamReaders[paramConfig.getStreamId()].setSize(streamParams[i].getWidth(), streamParams[i].getHeight());
                            setResolution(streamParams[i].getWidth(), streamParams[i].getHeight(),streamParams[i].getWidth(), streamParams[i].getHeight());
                        }
                    }
                }

            }
        }
    }

    // 通过分辨率从队列中查找StreamResolution ，输入w*h
    private StreamConfig findStreamConfigByResolution(int width, int height, List<StreamConfig> streamConfigList){
        // Returns the first entry that matches and skips null entries; when nothing matches it
        // logs the size and returns null, and callers then return without acting.
        for (StreamConfig streamConfig : streamConfigList) {
            if (streamConfig != null && streamConfig.matchesResolution(width, height)) {
                return streamConfig;
            }
        }
        Logger.error(TAG, "Can not find corresponding streamConfig "
                + "by input resolution."  + "w:" + width+ ",h:"+ height);
        return null;
    }

    // 通过StreamId从队列中查找 StreamResolution
    private StreamConfig findStreamConfigById(int streamId,List<StreamConfig> streamConfigList){
        // Returns the first config whose id is equal, or null after logging when no config has
        // that id.
        for (StreamConfig streamConfig : streamConfigList) {
            if (streamConfig.getStreamId() == streamId) {
                return streamConfig;
            }
        }
        Logger.error(TAG, "Can not find corresponding streamConfig by id:" + streamId);
        return null;
    }
    /**
     * 使用setting中所有码流信息创建所有码流StreamConfig对象。
     */
    void createMultiEncodedStreamConfig() {
        Logger.info(TAG, "createMultiEncodedStreamConfig. "
                + "format:" + format);
        // The old list is copied before it is cleared so that the started state can be carried
        // over by resolution.
        List<StreamConfig> tempStreamsConfig = new ArrayList<>(streamConfigs);
        streamConfigs.clear();
        int w = 0;
        int h = 0;
        for (int i = 0; i < resolutions.length; i++) {
            w = resolutions[i].getWidth();
            h = resolutions[i].getHeight();
            Logger.info(TAG, "add streamResolution w: " + w + ", h: " + h
                    + ", frameRate:" + resolutions[i].getFrameRate()  + ", bitRate:" + resolutions[i].getBitRate()
                    +",iFrameInterval:"+resolutions[i].getIFrameInterval());
            // Entries with width 0 or less are skipped but still use up their index, so the ids of
            // the remaining configs can have gaps.
            if( w > 0) {
                int streamId = i;
                // Slice setting passed to the StreamConfig: 0 under capability type 1 and 3
                // otherwise.
                int encodeSlice = capabilityType ==1 ?0:3;
                StreamConfig config = new StreamConfig(streamId,
                        resolutions[i].getBitRate(),
                        w, h, format,resolutions[i].getFrameRate(),resolutions[i].getIFrameInterval(),
                        1,
                        encodeSlice);
                // The lookup uses the new width and height, so state carries over only when an old
                // config matches that size; a resized stream starts out as not started.
                StreamConfig lastStreamConfig = findStreamConfigByResolution(w, h, tempStreamsConfig);
                if (null != lastStreamConfig) {
                    config.setStarted(lastStreamConfig.isStarted());
                    config.setEncodeDelayNeeded(lastStreamConfig.isEncodeDelayNeeded());
                }
                streamConfigs.add(config);
            }
        }
    }
    /**
     * originW and originH identify the stream and w and h are its new encode size. The config and
     * reader are updated even when the stream is stopped or there is no session, so the size
     * applies at the next start or reconfiguration.
     */
    @Override
    public void setResolution(int originW, int originH, int w, int h) {
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[setResolution] origin: " + originW + ", " + originH + ".");

            StreamConfig config = findStreamConfigByResolution(originW, originH, streamConfigs);
            if (null == config) {
                return;
            }
            // The reader's capture size changes first, so frames arriving after the request update
            // are read at the new size.
            streamReaders[config.getStreamId()].setCaptureSize(w, h);
            config.setEncodeWidth(w);
            config.setEncodeHeight(h);

            if (!config.isStarted() ) {
                return;
            }
            if (null == mCaptureSession) {
                Logger.info(TAG, "[setFrameRate] mCaptureSession is null, execute later");
                return;
            }

            // Resends the encode sizes of all started streams, not just this one, and pushes the
            // repeating request.
            resetBypassStreamResolution();
            Logger.info(TAG, "[setResolution] New: " + w + ", " + h + ".");
        }
    }


    /**
     * @param width  码流宽
     * @param height 码流高
     * @brief 设置码流编码格式
     */
    @Override
    public void setEncodeType(int width, int height, int encodeType) {
        // The whole update runs under the session lock, so it cannot interleave with a session
        // being replaced or with stream add and remove.
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[setEncodeType] resolution: " + width + ", " + height +
                    ",encodeType " + encodeType);
            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }
            // b2 模式不需要更改码流编码格式
            if(capabilityType == 1){
                Logger.info(TAG, "b2 note need change encode type");
                return;
            }
            Integer[] encodeTypeValue = null;
            // encodeType 0 maps to 0xa001 and any other value maps to 0xa002.
            int setValue = (encodeType == 0) ? 0xa001 : 0xa002;
            if (supportsEncTypeMultiStreams) {
                // Layout is count, then (id, value) pairs. Example: two configs with ids 0 and 1
                // and encodeType 0 give [2, 0, 0xa001, 1, 0xa001], so every stream gets the same
                // format.
                encodeTypeValue = new Integer[streamConfigs.size() * 2 + 1];
                encodeTypeValue[0] = streamConfigs.size();
                for (int i = 0; i < streamConfigs.size(); i++) {
                    encodeTypeValue[2 * i + 1] = streamConfigs.get(i).getStreamId();
                    encodeTypeValue[2 * i + 2] = setValue;
                }
            } else {
                // Without multi-stream support only this stream is sent: [1, id, value].
                encodeTypeValue = new Integer[3];
                encodeTypeValue[0] = 1; // resolution count
                encodeTypeValue[1] = config.getStreamId();
                encodeTypeValue[2] = setValue;
            }

            config.setEncodeType(encodeType);
            streamConfigs.set(config.getStreamId(), config);
            // The session check only logs. The tag is still written to the builder and
            // updateRepeatingRequest returns without sending, so the tag goes out with the next
            // request built after a session exists.
            if (null == mCaptureSession) {
                Logger.info(TAG, "[setEncodeType] mCaptureSession is null, execute later");
            }
            // add unsurpost 抛出异常
            try {
                mPreviewBuilder.set(CaptureRequestExKeyUtils.dynamicFormatKey, encodeTypeValue);
                updateRepeatingRequest();
                Logger.info(TAG, "[setEncodeType] setEncodeTypeValue: "
                        + Arrays.toString(encodeTypeValue));
                streamReaders[config.getStreamId()].setFormat(encodeType);
            } catch (Exception e) {
                Logger.info(TAG, "[dynamicFormat] is not available");
            }
            // The bit is cleared whether or not the tag was accepted. It is not reached under
            // capability type 1, which returns earlier.
            encodeChangeMask &= ~(1 << config.getStreamId());
        }
    }

    // 设置码流帧率
    @Override
    public void setFrameRate(int width, int height, int frameRate) {
        // Same pattern as setBitrate: always store the value, and send it only when the stream is
        // running and a session exists.
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[setFrameRate] resolution: " + width + ", " + height + ".");
            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }
            // Stored before the started and session checks, so resetBypassStreamTags or
            // applyEncodeSettings can apply it later.
            config.setFrameRate(frameRate);
            if (!config.isStarted()) {
                return;
            }
            if (null == mCaptureSession) {
                Logger.info(TAG, "[setFrameRate] mCaptureSession is null, execute later");
                return;
            }
            // The tag value is built from every config in streamConfigs, not only the one that
            // changed.
            Byte[] frameRateValue = CaptureRequestExKeyUtils.buildTagParams(streamConfigs);
            mPreviewBuilder.set(CaptureRequestExKeyUtils.dynamicFpsKey, frameRateValue);
            updateRepeatingRequest();
            Logger.info(TAG, "[setFrameRate] setFrameRate: "
                    + Arrays.toString(frameRateValue));
        }
    }

    // 动态设置码率
    @Override
    public void setBitrate(int width, int height, int bitrate) {
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[setBitrate] resolution: " + width + ", " + height + ".");
            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }
            // Stored in the units the caller passed; only the tag sent below is scaled.
            config.setBitrate(bitrate);

            if (!config.isStarted()) {
                return;
            }

            if (null == mCaptureSession) {
                Logger.info(TAG, "[setBitrate] mCaptureSession is null, execute later");
                return;
            }
            // Example: 2000 becomes 2,000,000 in the tag [1, id, 2000000]. The config keeps 2000,
            // so applyEncodeSettings scales it only once.
            bitrate = bitrate * 1000  ;
            int[] bitRateValue = new int[]{1, config.getStreamId(), bitrate};
            mPreviewBuilder.set(CaptureRequestExKeyUtils.encodeBitrateKey, bitRateValue);
            updateRepeatingRequest();
            Logger.info(TAG, "[setBitrate] setBitRateValue: "
                    + Arrays.toString(bitRateValue));
        }
    }

    /**
     * Closes the current device and asks the manager to open it again; open failures are only
     * logged. reCapture always follows, and its posted task stops if mCameraDevice is still null
     * when it runs.
     */
    @Override
    public void reopenCamera() {
        try {
            if (mCameraDevice != null) {
                Logger.info(TAG, "close Camera");
                mCameraDevice.close();
                mCameraDevice = null;
            }
            Logger.info(TAG, "open Camera");
            mCameraManager.openCamera(mCameraId, mStateCallback, mHandler);
        } catch (IllegalStateException | CameraAccessException | IllegalArgumentException e) {
            Logger.info(TAG, "mCameraDevice reopen failed: " + e.toString());
        } catch (Exception e) {
            Logger.info(TAG, "mCameraDevice reopen failed, unexpected error: "
                    + e.toString());
        }
        reCapture();
    }

    // 重新创建CaptureRequest与CaptureSession，并恢复已开启及等待开启的码流
    private void reCapture() {
        Logger.info(TAG, "enter reCapture");
        // Copied to a local so the null check and the post use the same handler even if the field
        // changes between them.
        Handler handler = mHandler;
        if (handler == null) {
            Logger.info(TAG, "capture destroyed, reCapture return.");
            return;
        }
        // Posted to the camera handler, so the session is rebuilt on that thread after
        // reopenCamera returns.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mCameraDevice == null) {
                        Logger.error(TAG, "CameraDevice is null");
                        return;
                    }
                    Logger.info(TAG, "reset mPreviewBuilder");
                    // A new builder drops every target and tag of the old one, so all stream tags
                    // are written again below and stream targets come back through
                    // addStreamConfig.
                    mPreviewBuilder = mCameraDevice.createCaptureRequest(1073741825);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, 1);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, 1);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, 3);
                    // Same stream-wide tags as buildCaptureRequest, each built from the current
                    // streamConfigs.
                    mPreviewBuilder.set(CaptureRequestExKeyUtils.h264SvcKey, CaptureRequestExKeyUtils.createIntTagsByMethod("getSvcMode", streamConfigs));
                    int[] iFrameValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getIFrameInterval", streamConfigs);
                    Logger.info(TAG, "buildCaptureRequest getIFrameInterval :" + Arrays.toString(iFrameValue));
                    mPreviewBuilder.set(CaptureRequestExKeyUtils.iframeIntervalKey, iFrameValue);
                    int[] realBitRateValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getRealBitrate", streamConfigs);
                    Logger.info(TAG, "buildCaptureRequest getRealBitRate :" + Arrays.toString(realBitRateValue));
                    mPreviewBuilder.set(CaptureRequestExKeyUtils.encodeBitrateKey, realBitRateValue);
                    int[] bitrateModeValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getBitrateMode", streamConfigs);
                    Logger.info(TAG, "buildCaptureRequest bitrateMode :" + Arrays.toString(bitrateModeValue));
                    mPreviewBuilder.set(CaptureRequestExKeyUtils.bitrateModeKey, bitrateModeValue);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFpsRanges[mFpsIndex]);
                    // Uses the view's surface when its status is 1, otherwise the reader surface
                    // at defaultSurfaceIndex, the same choice addPreviewSurfaceCallback makes.
                    if (surfaceView != null && surfaceView.getSurfaceStatus() == 1) {
                        mPreviewBuilder.addTarget(surfaceHolder.getSurface());
                    } else {
                        mPreviewBuilder.addTarget(outputSurfaceList.get(defaultSurfaceIndex));
                    }
                    Logger.info(TAG, "createCaptureSession before");
                    mCameraDevice.createCaptureSession(outputSurfaceList, new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            Logger.info(TAG, "capture session onConfigured");
                            synchronized (mCaptureSessionLock) {
                                // Stored under the lock before the repeating request is sent, so
                                // setters waiting on the lock see the new session.
                                mCaptureSession = session;
                                JNIBridge.msgSendCamera2(2, mNativeClassInstance);
                                try {
                                    // The base request starts first; each addStreamConfig below
                                    // then adds its reader target and pushes the request again.
                                    mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mCaptureCallback,
                                            mHandler);
                                } catch (CameraAccessException e) {
                                    Logger.error(TAG, "setRepeatingRequest CameraAccessException " + e.toString());
                                } catch (Exception e) {
                                    Logger.error(TAG, "setRepeatingRequest exception " + e.toString());
                                }
                                // 恢复已开启及等待开启的码流
                                Logger.info(TAG, "reAddStreams");
                                Logger.info(TAG, "waitingAddStreamList: " + waitingAddStreamIds.toString());
                                // Streams marked as started or waiting to be added are re-added in
                                // list order. The waiting list is read here but not cleared.
                                for (int i = 0; i < streamConfigs.size(); i++) {
                                    StreamConfig streamConfig = streamConfigs.get(i);
                                    if (streamConfig.isStarted()
                                            || waitingAddStreamIds.contains(streamConfig.getStreamId())) {
                                        Logger.info(TAG, "reAddStreams res: " + streamConfig.getWidth() + "x"
                                                + streamConfig.getHeight());
                                        addStreamConfig(streamConfig);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            // Only logs: no retry happens and the stream state is left as it was.
                            Logger.error(TAG, "capture session onConfigureFailed");
                        }

                        @Override
                        public void onReady(CameraCaptureSession session) {
                            super.onReady(session);
                        }
                    }, mHandler);
                    Logger.info(TAG, "createCaptureSession after");
                } catch (CameraAccessException e) {
                    Logger.error(TAG, "Camera access exception " + e.toString());
                } catch (Exception e) {
                    Logger.error(TAG, "Camera exception " + e.toString());
                }
            }
        });
        Logger.info(TAG, "exit reCapture");
    }

    /**
     * With a session the stream is added at once; without one the id is queued, and a pending
     * remove for the same id is cancelled first.
     */
    @Override
    public void addStream(int width, int height, int pFormat) {
        // captureSession未创建时保存addStream操作，待创建成功后执行；已创建则直接执行
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[addStream] resolution: " + width + ", " + height
                    + ",format " + pFormat);
            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }
            if (null == mCaptureSession) {
                Logger.info(TAG, "[addStream] mCaptureSession is null, execute later");
                // 处理未开流的removeStream操作
                if (waitingRemoveStreamIds.contains(config.getStreamId()) ) {
                    waitingRemoveStreamIds.remove((Integer) config.getStreamId());
                    if (config.isStarted()) {
                        Logger.info(TAG, "[addStream] mCaptureSession streamConfig isStarted,return");
                        return;
                    }
                }
                // 初始状态下多次addStream属于无效操作
                if (!waitingAddStreamIds.contains(config.getStreamId())){
                    waitingAddStreamIds.add(config.getStreamId());
                    Logger.info(TAG, "[addStream] waitingAddStreamList add " + config.getStreamId());
                }
                return;
            }
            // Applied at once without checking the started flag.
            addStreamConfig(config);
        }
    }

    /**
     * Mirror of addStream: with a session the stream is removed at once, otherwise a pending add
     * is cancelled or a remove is queued.
     */
    @Override
    public void removeStream(int width, int height) {
        // captureSession未创建时保存removeStream操作，待创建成功后执行；已创建则直接执行
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "[removeStream] resolution: " + width + ", " + height + ".");
            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }
            if (null == mCaptureSession) {
                Logger.info(TAG, "[removeStream] mCaptureSession is null, execute later");
                // 处理未开流的addStream操作
                if (waitingAddStreamIds.contains(config.getStreamId())) {
                    waitingAddStreamIds.remove(Integer.valueOf(config.getStreamId()));
                    return;
                }
                // 初始状态下多次removeStream属于无效操作
                if (!waitingRemoveStreamIds.contains(config.getStreamId())){
                    waitingRemoveStreamIds.add(config.getStreamId());
                    Logger.info(TAG, "[removeStream] waitingRemoveStreamList add " + config.getStreamId());
                }
                return;
            }
            // Applied at once without checking the started flag.
            removeStreamConfig(config);
        }
    }

    @Override
    public void requestIDR(int width, int height) {
        // 码流未开启或captureSession未创建时只记录IDR请求，码流已开启时执行动态请求IDR
        synchronized (mCaptureSessionLock) {
            // The time is taken before the lookup and used both for throttling and as the new last
            // I-frame time.
            Logger.info(TAG, "[requestIDR] resolution: " + width + ", " + height + ".");
            long requestIFrameTime = System.currentTimeMillis();

            StreamConfig config = findStreamConfigByResolution(width, height, streamConfigs);
            if (null == config) {
                return;
            }

            // The flag is set before any check, so a request for a stopped stream, or one made
            // without a session, is delivered later by resetBypassStreamTags.
            config.setRequestIFrame(true);

            if (!config.isStarted()) {
                return;
            }
            // Unless the stored time is -1, requests within 1000 ms of the last one sent are
            // dropped. Example: last at 10,000 ms and new at 10,600 ms gives 600 < 1000, so the
            // request is dropped while the flag stays set.
            if (INVALID_STREAM_ID != config.getLastIFrameTime()) {
                if (requestIFrameTime - config.getLastIFrameTime() < 1000L) {
                    Logger.info(TAG, "[requestIDR] requestIFrame too frequendtly");
                    return;
                }
            }

            if (null == mCaptureSession) {
                Logger.info(TAG, "[requestIDR] mCaptureSession is null, execute later");
                return;
            }

            // The time is recorded only once the request is actually about to be sent.
            config.setLastIFrameTime(requestIFrameTime);
            streamConfigs.set(config.getStreamId(), config);

            // Layout [count 1, id, 1]; the id is cast to a byte.
            byte[] requestIFrameValue = {1, (byte) config.getStreamId(), 1};
            mPreviewBuilder.set(CaptureRequestExKeyUtils.requestIFrameKey, requestIFrameValue);
            updateRepeatingRequest();

            // Cleared after the push so that later repeating requests built from the same builder
            // do not keep asking for I-frames.
            mPreviewBuilder.set(CaptureRequestExKeyUtils.requestIFrameKey, null);

            config.setRequestIFrame(false);
            Logger.info(TAG, "[requestIDR] requestIFrameValue: "
                    + Arrays.toString(requestIFrameValue));
        }
    }

    /**
     * Order matters: the configs must exist before the readers are made from them, and both before
     * the tags are built from the configs. The tags go into mPreviewBuilder.
     */
    @Override
    public void buildCaptureRequest(CaptureRequest.Builder builder) {
        if(multiEncodeEnabled){
            // 创建 StreamConfig List
            createMultiEncodedStreamConfig();
            // 创建ImageReader List
            createMultiImageReaders(streamConfigs);
            // Each tag is an int array produced by the helper from the named StreamConfig getter
            // over all configs.
            mPreviewBuilder.set(CaptureRequestExKeyUtils.h264SvcKey, CaptureRequestExKeyUtils.createIntTagsByMethod("getSvcMode", streamConfigs));
            int[] iFrameValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getIFrameInterval", streamConfigs);
            Logger.info(TAG, "buildCaptureRequest getIFrameInterval :" + Arrays.toString(iFrameValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.iframeIntervalKey, iFrameValue);
            int[] realBitRateValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getRealBitrate", streamConfigs);
            Logger.info(TAG, "buildCaptureRequest getRealBitRate :" + Arrays.toString(realBitRateValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.encodeBitrateKey, realBitRateValue);
            int[] bitrateModeValue = CaptureRequestExKeyUtils.createIntTagsByMethod("getBitrateMode", streamConfigs);
            Logger.info(TAG, "buildCaptureRequest bitrateMode :" + Arrays.toString(bitrateModeValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.bitrateModeKey, bitrateModeValue);

            // In data mode only the first config's reader is targeted from the start, and preview
            // through the view is turned off, so addPreviewSurfaceCallback returns early.
            if (mIsData) {
                StreamConfig streamConfig = streamConfigs.get(0);
                mPreviewBuilder.addTarget(imageReaders[streamConfig.getStreamId()].getSurface());
                isCameraSupportPreviewViaVo = false;
            }
        }
    }

    @Override
    public void buildOutputSurfaces(List<Surface> surfaceList) {
        // Every reader surface is added in reader order, whether or not its stream has been
        // started; streams are switched later only through request targets.
        if (multiEncodeEnabled) {
            for (ImageReader imageReader : imageReaders) {
                surfaceList.add(imageReader.getSurface());
            }
        }
    }

    // 将码流加入captureRequest并下发开流参数
    private void addStreamConfig(StreamConfig streamConfig) {
        // The window size used in the single-stream tag and for applyEncodeSettings is the
        // config's width and height, not its encode size.
        int windowWidth = streamConfig.getWidth();
        int windowHeight = streamConfig.getHeight();

        // The reader is told first, then its surface becomes a request target, so frames for this
        // stream reach it once the request is pushed.
        streamReaders[streamConfig.getStreamId()].addStream();
        mPreviewBuilder.addTarget(imageReaders[streamConfig.getStreamId()].getSurface());
        // Id-set path. Example: active {2, 0}, adding 1 sends "add" with the sorted [0, 1, 2] and
        // the encode sizes of all three streams.
        if (supportsMultiStreamTag || capabilityType ==1) {
            // 多次调用 add streamId
            activeStreamIds.add(streamConfig.getStreamId());
            Logger.info(TAG, "[addStream] print all streamId:" + activeStreamIds.toString());
            Integer[] value = activeStreamIds.toArray(new Integer[0]);
            Arrays.sort(value);
            // 设置request tag 通知底层调整码流分辨率
            mPreviewBuilder.set(CaptureRequestExKeyUtils.odmMetaKey,
                    CaptureRequestExKeyUtils.buildIntParams("add", value, capabilityType == 1));
            setStreamResolutions(value);
        } else {
            // Single-stream path: waits if the last change was under 60 ms ago, then sends only
            // this id and [1, id, width, height].
            delayIfTooFrequent("addStream", streamConfig);

            // 非连续调用add streamId
            mPreviewBuilder.set(CaptureRequestExKeyUtils.odmMetaKey,
                    CaptureRequestExKeyUtils.buildStreamParams("add", streamConfig.getStreamId()));
            int[] resolutionValue = new int[] {1, streamConfig.getStreamId(), windowWidth, windowHeight};
            mPreviewBuilder.set(CaptureRequestExKeyUtils.elementaryStreamResolutionKey, resolutionValue);
        }
        // One push carries the new target and the add tags together.
        updateRepeatingRequest();

        lastStreamChangeTime = System.currentTimeMillis();

        Logger.info(TAG, "streamConfig streamId:" + streamConfig.getStreamId()
                + ",mEncodeTypeChange:" + encodeChangeMask );
        boolean isEncodeChange = false;
        // Example: mask 5 (bits 0 and 2) with stream 2 gives 5 & 4 = 4 > 0, so this stream's
        // encode settings are reapplied.
        if( (encodeChangeMask & (1 << streamConfig.getStreamId()) )> 0){
            isEncodeChange = true ;
        }
        Logger.info(TAG,  "isEncodeChange:"+ isEncodeChange);
        if(isEncodeChange){
            // When the config's delay flag is set, the settings are reapplied 1000 ms later on a
            // Timer thread; applyEncodeSettings takes the lock itself.
            if(streamConfig.isEncodeDelayNeeded()) {
                new Timer().schedule(new TimerTask(){
                    public void run(){
                        Logger.info(TAG, "add stream and encodeType changed.");
                        applyEncodeSettings(windowWidth, windowHeight);
                    }
                }, 1000L);
            }
            else{
                applyEncodeSettings(windowWidth, windowHeight);
            }
        }
        // The started flag is set only after the tags were pushed, and the delay flag is used up
        // by this add.
        streamConfig.setStarted(true);
        streamConfig.setEncodeDelayNeeded(false);
    }
    private void removeStreamConfig(StreamConfig streamConfig) {
        // The reader's target goes first, so the request pushed below no longer feeds that reader.
        mPreviewBuilder.removeTarget(imageReaders[streamConfig.getStreamId()].getSurface());

        // The id-set path sends only the removed id, while activeStreamIds drops it so that later
        // adds send the remaining set.
        if (supportsMultiStreamTag || capabilityType ==1) {
            Logger.info(TAG, "[removeStream] remove streamId:" + streamConfig.getStreamId());
            activeStreamIds.remove(streamConfig.getStreamId());

            Integer[] removedIds = {streamConfig.getStreamId()};
            mPreviewBuilder.set(CaptureRequestExKeyUtils.odmMetaKey,
                    CaptureRequestExKeyUtils.buildIntParams("remove", removedIds, capabilityType == 1));
        } else {
            // Same 60 ms spacing as addStreamConfig's single-stream path.
            delayIfTooFrequent("removeStream", streamConfig);
            mPreviewBuilder.set(CaptureRequestExKeyUtils.odmMetaKey,
                    CaptureRequestExKeyUtils.buildStreamParams("remove", streamConfig.getStreamId()));
        }
        updateRepeatingRequest();

        lastStreamChangeTime = System.currentTimeMillis();

        // The reader is told last, after the camera was asked to stop the stream.
        streamConfig.setStarted(false);
        streamReaders[streamConfig.getStreamId()].removeStream();
    }

    // 校验两次设置码流最小时间间隔，所有次流分辨率修改都需要调用该功能进行校验
    private void delayIfTooFrequent(String methodName, StreamConfig streamConfig) {
        // Sleeps a fixed 60 ms rather than the remaining gap. Example: a gap of 45 ms sleeps 60
        // ms, giving about 105 ms between changes. The caller keeps holding mCaptureSessionLock
        // while it sleeps.
        long timeDelta = System.currentTimeMillis() - lastStreamChangeTime;
        if(timeDelta < 60L ){
            try {
                Thread.sleep(60L);
                Logger.info(TAG, methodName + " resolution: " +
                        streamConfig.getWidth() + ", " + streamConfig.getHeight() + ". need sleep 60ms");
            } catch (Exception e) {
                Logger.error(TAG, methodName + " delay failed, " + e.toString());
            }
        }
    }
    // 处理因未开流造成的addStream操作
    private void addWaitingStreams(){
        // Runs inside onConfigured, which already holds this lock; Java monitors are reentrant, so
        // this does not block.
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "addWaitingStreams enter, " +
                    "waitingAddStreamList: " + waitingAddStreamIds.toString());
            for(int i = 0; i < waitingAddStreamIds.size(); i ++){
                // Each queued id is used directly as a position in streamConfigs.
                addStreamConfig(streamConfigs.get(waitingAddStreamIds.get(i)));
            }
            // Cleared after replay so that a later session does not add these streams a second
            // time.
            waitingAddStreamIds.clear();
        }
    }
    // 处理因未开流造成的removeStream操作
    private void removeWaitingStreams(){
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "removeWaitingStreams enter, " +
                    "waitingRemoveStreamList: " + waitingRemoveStreamIds.toString());
            for(int i = 0; i < waitingRemoveStreamIds.size(); i ++){
                // Each queued id is used directly as a position in streamConfigs.
                removeStreamConfig(streamConfigs.get(waitingRemoveStreamIds.get(i)));
            }
            waitingRemoveStreamIds.clear();
        }
    }

    @Override
    public void addPreviewSurfaceCallback() {
        Logger.info(TAG, "addPreviewSurfaceCallback");

        // False in data mode, set by buildCaptureRequest, so data capture never attaches the view.
        if (!isCameraSupportPreviewViaVo) {
            Logger.info(TAG, "Camera does not support preview via vo.");
            return;
        }

        if (null == mLocalSurfaceView) {
            Logger.info(TAG, "mLocalSurfaceView is null.");
            return;
        }
        // Same monitor as addOutputSurface and removeOutputSurface, so surface changes from the
        // holder callbacks wait for this setup.
        synchronized (this) {
            this.surfaceView = (ViECustomSurfaceView)mLocalSurfaceView;
            this.surfaceHolder = mLocalSurfaceView.getHolder();
            Handler mainHandler = new Handler(Looper.getMainLooper());

            // The fixed size is posted to the main looper rather than set on the calling thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    surfaceHolder.setFixedSize(1920, 1080);
                }
            });
            surfaceCallback = new PreviewSurfaceCallback();
            surfaceHolder.addCallback(surfaceCallback);
            surfaceView.setSurfaceDestroyCallback(new ViECustomSurfaceView.SurfaceDestroyCallback() {});

            // If the view's surface already exists it joins the outputs and targets now. Otherwise
            // the default reader surface is targeted and mAddDefaultSurface records this, so
            // addOutputSurface can take it out later.
            if(surfaceView.surfaceStatus == 1){
                Logger.info(TAG, "mLocalSurfaceView is created.");
                outputSurfaceList.add(surfaceView.getHolder().getSurface());
                mPreviewBuilder.addTarget(surfaceView.getHolder().getSurface());
            }else{
                //load default surface
                mPreviewBuilder.addTarget(outputSurfaceList.get(defaultSurfaceIndex));
                mAddDefaultSurface = true;
                Logger.info(TAG, "add default Surface");
            }
        }
    }

    // surface生命周期管理监听
    private class PreviewSurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger.info(TAG, "Enter surfaceCreated:" + holder.getSurface());
            // Callbacks from any other holder are ignored.
            if(holder != surfaceHolder){
                Logger.info(TAG, "Enter surfaceDestroyed,surface is error");
                return ;
            }
            Logger.info(TAG, "startPreview:" + surfaceHolder.getSurface());
            // The status is checked again because the surface may have been destroyed before this
            // callback ran.
            if(surfaceView.getSurfaceStatus() == 1) {
                addOutputSurface(surfaceHolder.getSurface());
            }else{
                Logger.info(TAG, "startPreview failed:surface is destory");
            }
            Logger.info(TAG, "Enter surfaceCreated finish:" + holder.getSurface());
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Logger.info(TAG, "Enter surfaceDestroyed");
            if(holder != surfaceHolder){
                Logger.info(TAG, "Enter surfaceDestroyed,surface is error");
                return ;
            }
            // Waits for a pending reconfiguration, at most about half a second, so that this
            // removal does not start a new one while the earlier one is still running.
            waitForReconfigFinish();
            removeOutputSurface(surfaceHolder.getSurface());
            Logger.info(TAG, "Enter surfaceDestroyed finish");
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int heightIn) {
            Logger.info(TAG, "Enter surfaceChanged width=" + width + ", heightIn = " + heightIn);
        }
    }

    /**
     * Holds the same monitor as removeOutputSurface, so a create and a destroy cannot rebuild the
     * session at the same time.
     */
    private void addOutputSurface(Surface surface){
        synchronized (this) {
            outputSurfaceList.add(surface);
            mPreviewBuilder.addTarget(surface);
            // The default stream's reader target is removed only when that stream is not started,
            // so an active stream keeps receiving frames.
            if(mAddDefaultSurface && !streamConfigs.get(defaultSurfaceIndex).isStarted()){
                // startPreview
                mPreviewBuilder.removeTarget(imageReaders[defaultSurfaceIndex].getSurface());
                mAddDefaultSurface = false;
            }
            // Blocks while the session is rebuilt with the list that now holds the view's surface.
            reConfigCaptureSession(outputSurfaceList);
        }
    }

    private void removeOutputSurface(Surface surface){
        synchronized (this) {
            Logger.info(TAG, "stop preview:" + surfaceHolder.getSurface());
            // Does nothing when the surface was never added, so a second destroy causes no second
            // rebuild.
            if (outputSurfaceList.contains(surface)) {
                outputSurfaceList.remove(surface);
                mPreviewBuilder.removeTarget(surface);

                // 返回默认surface
                mPreviewBuilder.addTarget(outputSurfaceList.get(defaultSurfaceIndex));
                mAddDefaultSurface = true;
                reConfigCaptureSession(outputSurfaceList);
            }
        }
    }
    // 等待reconfig结束，最多等待500ms
    private void waitForReconfigFinish(){
        // Returns at once when every reconfiguration request has already been settled.
        if(reconfigRequestCount <= reconfigDoneCount){
            return;
        }
        Logger.info(TAG, "enter waitReconfigFinish");
        int loop = 0;
        // Sleeps 10 ms per step and gives up on the 51st sleep, about 510 ms in all. An interrupt
        // is logged and the wait goes on.
        while(reconfigRequestCount > reconfigDoneCount){
            try {
                Thread.sleep(10);
                if(loop++ >= 50){
                    Logger.info(TAG, "waitReconfigFinish 500ms timeout");
                    return;
                }
            } catch (InterruptedException e) {
                Logger.error(TAG, "wait reConfigCaptureSession failed: " +e.toString());
            }
        }
    }
    private void  reConfigCaptureSession(List<Surface> surfaceList){
        // Counted before the empty-list check, so the request is counted even when no session is
        // created.
        reconfigRequestCount ++;
        Logger.info(TAG, "into reConfigCaptureSession");
        if(surfaceList.size() == 0){
            Logger.info(TAG, "reConfigCaptureSession invalid " +
                    "surfaceList size = 0");
            return;
        }
        Logger.info(TAG, "reConfigCaptureSession surfaceList size = " + surfaceList.size());
        try {
            synchronized (mCaptureSessionLock) {
                // Closed and nulled under the lock, so setters that run during the rebuild see no
                // session and only record their values.
                if (null != mCaptureSession) {
                    mCaptureSession.close();
                    mCaptureSession = null;
                }
            }
        } catch (Exception e) {
            Logger.info(TAG, "CameraAccessException stopCapture. Error: " + e.toString());
        }
        // Must be reset before createCaptureSession, so the wait below sees only this attempt's
        // outcome.
        reconfigStatus = -1;
        try {
            mCameraDevice.createCaptureSession(surfaceList, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    Logger.info(TAG, "reConfigCaptureSession onConfigured: init  ");
                    synchronized (mCaptureSessionLock) {
                        // Under the lock: pending removes, then pending adds, then all tags are
                        // rewritten, and a single repeating push follows.
                        mCaptureSession = session;
                        reconfigStatus = 1;
                        // 复位即将添加的码流，执行addStream、remove、resetBypass
                        resetStreamsAndTags();
                        // 添加码流后执行repeat
                        updateRepeatingRequest();
                        reconfigDoneCount++;
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    Logger.info(TAG, "reConfigCaptureSession onConfigureFailed: 2" );
                    reconfigStatus = 0;
                    // The native side is told of the failure with code 5 and lastCaptureTime.
                    JNIBridge.notifyCapFail(5, lastCaptureTime);
                    reconfigDoneCount++;
                }
            }, mHandler);
        } catch (CameraAccessException e) {
            Logger.info(TAG, "CameraAccessException restart capture. Error: " + e.toString());
            reconfigStatus = 0;
            reconfigDoneCount++;
        } catch (Exception e) {
            Logger.info(TAG, "createCaptureSession Error: " + e.toString());
            reconfigDoneCount++;
        }

        // 最多等待约500ms
        int loop = 0;
        // Sleeps 1 ms per step for at most 500 steps, roughly 500 ms or more because of sleep
        // granularity, then logs whether it timed out, succeeded or failed.
        while(reconfigStatus == -1){
            if (loop++ >= 500) {
                break;
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Logger.error(TAG, "reConfigCaptureSession: InterruptedException.");
            }
        }
        if (loop >= 500) {
            Logger.info(TAG, "reConfigCaptureSession: timeout");
        } else {
            Logger.info(TAG, "reConfigCaptureSession: " + (reconfigStatus == 1? "success" : "failed"));
        }
    }

    @Override
    public void removePreviewSurfaceCallback() {
        Logger.info(TAG, "CremovePreviewSurfaceCallback");
        // Unregisters only the instance registered in addPreviewSurfaceCallback; both must have
        // been set.
        if (surfaceHolder != null && surfaceCallback != null) {
            surfaceHolder.removeCallback(surfaceCallback);
        }
    }

    @Override
    public void setPreviewSurface(Object surfaceView) {
        // Ignores its argument, because the preview surface comes from mLocalSurfaceView in
        // addPreviewSurfaceCallback.
        Logger.info(TAG, "setPreviewSurface returned.");
    }

    /**
     * Layout is count, then (id, encode width, encode height) triples. Example: ids [0, 2] at
     * 1280x720 and 640x360 give [2, 0, 1280, 720, 2, 640, 360]. It only sets the tag; the caller
     * pushes the request.
     */
    private void setStreamResolutions(Integer[] streamIds) {
        Logger.info(TAG, "[setResolutionWithoutRepeating] start");
        int[] resolutionValue = new int[streamIds.length * 3 + 1];
        resolutionValue[0] = streamIds.length;
        StreamConfig streamConfig;
        int valueIdx = 0;
        for (int i = 0; i < streamIds.length; i++) {
            int streamId = streamIds[i];
            streamConfig = findStreamConfigById(streamId, streamConfigs);
            if (null == streamConfig) {
                continue;
            }
            // The reader's capture size is aligned with the stored encode size before that size is
            // sent.
            streamReaders[streamConfig.getStreamId()].setCaptureSize(streamConfig.getEncodeWidth(), streamConfig.getEncodeHeight());
            streamConfig.setEncodeWidth(streamConfig.getEncodeWidth());
            streamConfig.setEncodeHeight(streamConfig.getEncodeHeight());

            resolutionValue[valueIdx * 3 + 1] = streamConfig.getStreamId();
            resolutionValue[valueIdx * 3 + 2] = streamConfig.getEncodeWidth();
            resolutionValue[valueIdx * 3 + 3] = streamConfig.getEncodeHeight();
            valueIdx++;
        }
        mPreviewBuilder.set(CaptureRequestExKeyUtils.elementaryStreamResolutionKey,
                resolutionValue);
        Logger.info(TAG, "[setResolutionWithoutRepeating] end");
    }

    // 重置bypass码流分辨率
    protected void resetBypassStreamResolution() {
        Logger.info(TAG, "Enter resetBypassStreamResolution");
        List<Integer> resTagValueList = new ArrayList<>();
        int bypassStreamCount = 0;

        for (int streamId = 0; streamId < streamConfigs.size(); streamId++) {
            StreamConfig streamConfig = streamConfigs.get(streamId);
            if (streamConfig.isStarted()) {
                bypassStreamCount++;
                resTagValueList.add(streamId);
                resTagValueList.add(streamConfig.getEncodeWidth());
                resTagValueList.add(streamConfig.getEncodeHeight());
            }
        }

        // The count goes to the front after the loop because it is known only once every config
        // has been checked. With no started streams the tag is [0].
        resTagValueList.add(0, bypassStreamCount);

        Integer[] resTagValue =
                resTagValueList.toArray(new Integer[resTagValueList.size()]);
        Logger.info(TAG, "resetBypassStreamResolution resTagValue: "
                + Arrays.toString(resTagValue));
        mPreviewBuilder.set(CaptureRequestExKeyUtils.elementaryStreamResolutionKey, resTagValue);
        updateRepeatingRequest();
    }

    /**
     * @Description: 重新读取分辨率帧率码率等配置写入节点
     */
    private void resetBypassStreamTags() {

        // Rewrites every per-stream tag from the configs after a session is rebuilt. Example: only
        // stream 1 running at 30 fps with encode type 1 gives fps [1, 1, 30] and format [1, 1,
        // 0xa002].
        synchronized (mCaptureSessionLock) {
            Logger.info(TAG, "Enter resetBypassStreamTags");
            if (null == mCaptureSession) {
                Logger.info(TAG, "[resetBypassStreamTags] mCaptureSession is null, execute later");
                return;
            }

            List<Integer> resolutionValue = new ArrayList<>();
            List<Byte> frameRateValue = new ArrayList<>();
            List<Byte> requestIFrameValue = new ArrayList<>();
            List<Integer> bitrate = new ArrayList<>();
            List<Integer> dynamicFormatIds = new ArrayList<>();

            int bypassStreamCount = 0;
            for (int streamId = 0; streamId < streamConfigs.size(); streamId++) {
                StreamConfig streamConfig = streamConfigs.get(streamId);
                if (streamConfig.isStarted()) {
                    bypassStreamCount++;

                    resolutionValue.add(streamId);
                    resolutionValue.add(streamConfig.getEncodeWidth());
                    resolutionValue.add(streamConfig.getEncodeHeight());

                    frameRateValue.add((byte) streamId);
                    frameRateValue.add((byte) streamConfig.getFrameRate());

                    requestIFrameValue.add((byte) streamId);
                    // A pending IDR request is sent as 1 and then cleared, so it is delivered
                    // once.
                    requestIFrameValue.add(streamConfig.isRequestIFrame() ? (byte) 1 : (byte) 0);
                    streamConfig.setRequestIFrame(false);

                    bitrate.add(streamId);
                    // Uses getRealBitrate, the same getter buildCaptureRequest uses, rather than
                    // the stored caller value.
                    bitrate.add(streamConfig.getRealBitrate());

                    dynamicFormatIds.add(streamId);
                    dynamicFormatIds.add(streamConfig.getEncodeType() == 0 ? 0xa001 : 0xa002);
                }
            }

            // With no running stream it returns before writing any tag, so the builder keeps the
            // tags it had.
            if (0 == bypassStreamCount) {
                Logger.info(TAG, "no BypassStream started, "
                        + "resetBypassStreamTags return");
                return;
            }

            resolutionValue.add(0, bypassStreamCount);

            frameRateValue.add(0, (byte) bypassStreamCount);

            requestIFrameValue.add(0, (byte) bypassStreamCount);

            bitrate.add(0, bypassStreamCount);

            dynamicFormatIds.add(0, bypassStreamCount);

            Integer[] resTagValue = resolutionValue.toArray(new Integer[0]);
            Logger.info(TAG, "resolutionTagValue: "
                    + Arrays.toString(resTagValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.elementaryStreamResolutionKey, resTagValue);

            Byte[] fpsTagValue = frameRateValue.toArray(new Byte[0]);
            Logger.info(TAG, "frameRateValue: "
                    + Arrays.toString(resTagValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.dynamicFpsKey, fpsTagValue);

            Byte[] iFrameTagValue = requestIFrameValue.toArray(new Byte[0]);
            Logger.info(TAG, "requestIFrameValue: "
                    + Arrays.toString(iFrameTagValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.requestIFrameKey, iFrameTagValue);

            Integer[] bitRateValue = bitrate.toArray(new Integer[0]);
            Logger.info(TAG, "resolutionTagValue: "
                    + Arrays.toString(bitRateValue));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.encodeBitrateKey, bitRateValue);

            Integer[] dynamicFormat = dynamicFormatIds.toArray(new Integer[0]);
            Logger.info(TAG, "resolutionTagValue: "
                    + Arrays.toString(dynamicFormat));
            mPreviewBuilder.set(CaptureRequestExKeyUtils.dynamicFormatKey, dynamicFormat);

            // One push carries all five tags together.
            updateRepeatingRequest();
        }
    }

    // 更新 capturesessionrepeating状态
    private void updateRepeatingRequest(){
        // The single place that sends the builder to the session. Without a session it only logs,
        // so any tags already set wait for the next push.
        synchronized (mCaptureSessionLock) {
            if (null == mCaptureSession) {
                Logger.error(TAG, "mCaptureSession is null.");
                return;
            }
            try {
                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mCaptureCallback,
                        mHandler);
            } catch (CameraAccessException e) {
                Logger.error(TAG, "setRepeatingRequest exception. Error: " + e.toString());
            } catch (Exception e) {
                Logger.error(TAG, "setRepeatingRequest exception:" + e.toString());
            }
        }
    }



    // captureSession创建成功后执行等待中的码流操作并重新设置码流参数
    private void resetStreamsAndTags(){
        // 保持先删除再添加流的顺序
        removeWaitingStreams();
        // Replayed here on every successful reconfiguration, and always before the tags are
        // rebuilt from the now-updated started flags.
        addWaitingStreams();

        // 重新设置KEY
        resetBypassStreamTags();
    }

    // 按码流配置重新设置编码格式、帧率和码率
    private void applyEncodeSettings(int width, int height){
        // Reapplies the stored format, frame rate and bitrate through the public setters, each of
        // which takes this reentrant lock again. The bitrate is stored unscaled, so setBitrate
        // multiplies it only once.
        synchronized (mCaptureSessionLock) {
            StreamConfig config = findStreamConfigByResolution(width, height,
                    streamConfigs);
            if (null == config) {
                return;
            }
            setEncodeType(width, height, config.getEncodeType());
            setFrameRate(width, height, config.getFrameRate());
            setBitrate(width, height,
                    config.getBitrate());
        }

    }

    @Override
    public void retrieveImageReadersThread() {
        // The base class is cleaned up first, then each non-null reader is closed; the arrays
        // themselves stay referenced.
        super.retrieveImageReadersThread();

        if (streamReaders == null) {
            return;
        }
        for (EncodedImageReader streamReader : streamReaders) {
            if (streamReader != null) {
                streamReader.close();
            }
        }
    }
}
