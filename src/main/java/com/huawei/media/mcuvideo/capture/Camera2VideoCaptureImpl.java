/*
 * Drives one Camera2 device for a native video engine and hands its frames back through JNI,
 * either as GL textures, as YUV images or as several hardware-encoded streams. initCapture starts
 * a looper thread, builds the EGL context on it and opens the camera. startCapture then builds one
 * repeating preview request and one capture session on that thread. stopCapture and destroyCapture
 * undo these steps in reverse order. The public entry points post work to the handler thread and
 * block on a lock object until a callback signals or a timeout passes. Per-stream calls
 * (resolution, bitrate, IDR, add/remove) edit the shared request builder and resend it as the
 * repeating request.
 */
package com.huawei.media.mcuvideo.capture;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;

import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.VideoCapture;

import gl.render.EglCore;
import gl.render.EglPbufferSurface;
import gl.render.Texture2dProgram;
import gl.render.TextureDrawer;

import app.trace.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Camera2VideoCaptureImpl implements VideoCapture {

    public static final String TAG = "hme_engine_java[cam2][mcu]";

    /**
     * Frame-count period for the texture log line: with 300, frames 1, 301, 601 and so on are
     * logged.
     */
    public static final int PRINT_FRAME_INTERVAL = 300;

    /**
     * Handle of the native peer; it is passed unchanged to JNIBridge and to every image reader so
     * their callbacks reach the same native object.
     */
    public long mNativeClassInstance;

    /**
     * Set only in onConfigured and cleared in stopCapture; resetCaptureRequest does nothing while
     * it is null.
     */
    public CameraCaptureSession mCaptureSession = null;
    /**
     * Assigned by mStateCallback on the handler thread; startCapture polls it and destroyCapture
     * closes it.
     */
    public CameraDevice mCameraDevice;

    // the request parameters for camera2
    public int mCapWidth = 0;
    public int mCapHeight = 0;

    /**
     * Filled in by openCamera from the camera characteristics before the device is opened.
     */
    public boolean mIsFaceFront = true;

    // capture routines
    public EglCore mEglCore = null;
    /**
     * Draws the camera's external (OES) texture; its texture id also backs the SurfaceTexture that
     * the camera renders into.
     */
    public TextureDrawer mFullFrameBlitExt = null;
    public TextureDrawer mFullFrameBlit2D = null;
    public int mTextureId;
    public SurfaceTexture mTexture = null;
    public Surface mGlSurface = null;

    /**
     * Handler of the "CapLooper" thread: camera callbacks, session callbacks and all EGL work run
     * on it.
     */
    public Handler mHandler;

    /**
     * Each lock object pairs with a flag so that a notify sent before the caller starts waiting is
     * not lost: the caller checks the flag before waiting.
     */
    public final Object mHandlerStartWait = new Object();
    public boolean mHandlerStartWaitNotified = false;
    public final Object mHandlerStopWait = new Object();
    public boolean mHandlerStopWaitNotified = false;

    /**
     * True only between onConfigured and the stop task; startCapture and stopCapture read it after
     * waiting to decide their return code.
     */
    public boolean mStarted = false;

    public CameraManager mCameraManager = null;
    public final Object mHandlerCreateWait = new Object();
    public boolean mHandlerCreateWaitNotified = false;
    /**
     * Camera id that allocateCamera asked for; the availability callback opens a camera only when
     * its id matches this one.
     */
    public int mCameraIdToOpen;

    /**
     * Small pbuffer that keeps the EGL context current on the handler thread when there is no
     * window surface.
     */
    public EglPbufferSurface mOffscreenSurface = null;

    public boolean mDeliverYUV = false;

    /**
     * Texture delivery is on by default; initCapture turns it off for virtual cameras, and
     * setDeliverFrameType may change it before startCapture.
     */
    public boolean mDeliverTexture = true;

    /**
     * Recomputed by startCapture from the capture size before the texture reader is built.
     */
    public boolean mEnableMipmap = true;

    public Camera2TextureImageReader textureImageReader;
    public Camera2YUVImageReader camera2YUVImageReader;
    public int mOrientation = 0;
    public CaptureRequest.Builder mPreviewBuilder;

    public int frameCount;
    /**
     * Shared by the frame listener and eglCapUninit, so the texture and reader are never released
     * while a frame is being drawn.
     */
    public Object mFrameProcessLock = new Object();

    /**
     * Supported AE target fps ranges, read in openCamera and searched in startCapture.
     */
    public Range<Integer>[] mFpsRanges;
    public int mMaxWidth;
    public int mMaxHeight;

    /**
     * True while an open is still pending; openCamera clears it only after openCamera on the
     * manager returns without throwing, and allocateCamera returns -3 while it stays true.
     */
    public boolean mCameraNeedOpen;

    /**
     * Indexed by stream id: streamConfigs, imageReaders and camera2EncodedImageReaders all use the
     * same index i for the same stream.
     */
    public ImageReader[] imageReaders;

    public Camera2EncodedImageReader[] camera2EncodedImageReaders;
    public List<StreamConfig> streamConfigs = new ArrayList<>();
    /**
     * Set by setEncodeParams; startCapture creates encoded readers and vendor keys only when it is
     * true.
     */
    public boolean isOutputEncodedStream = false;
    public int[] captureWidths;
    public int[] captureHeights;
    public int[] mBitrates;
    public int[] mIFrameIntervals;
    public int[] mfps;
    /**
     * Largest per-stream fps given to setEncodeParams, or 30 when all are zero; startCapture uses
     * it both for the stream configs and to pick the AE fps range.
     */
    public int defaultFps;
    public int format;

    public static final int IMAGEREADER_MAX_IMAGES = 2;
    public static final int SVC_MODE = 1;

    public Camera2VideoCaptureImpl(long nativeClassInstance) {
        Logger.info(TAG, "enter VideoCapture2Android!");
        mNativeClassInstance = nativeClassInstance;
    }

    /**
     * Adds a request target only in multi-stream mode, because with a single stream startCapture
     * already targets that stream's reader. If capture is running it also calls setResolution,
     * with the new size matched to the capture orientation. For example, with capture 1280x720
     * (landscape), addStream(360, 640) calls setResolution(360, 640, 640, 360); with capture
     * 720x1280 it calls setResolution(360, 640, 360, 640).
     */
    public void addStream(int width, int height, int fps){
        if (streamConfigs.size() > 1){
            Logger.info(TAG, "[addStream] resolution: " + width + ", " + height + ".");
            addStreamForData(width, height, fps);
        } else {
            Logger.info(TAG, "not need [addStream] resolution: " + width + ", "+ height + ".");
        }

        if(mStarted) {
            Logger.info(TAG, "reset resolution");
            setResolution(width, height, mCapWidth > mCapHeight ? Math.max(width, height): Math.min(width, height),
                    mCapWidth > mCapHeight ? Math.min(width, height) : Math.max(width, height));
        }
    }

    /**
     * The reader's surface is already in the session's output list, so adding it as a target only
     * needs a new repeating request, not a new session. The ODM_META tag sent with it tells the
     * HAL which stream id was added.
     */
    public void addStreamForData(int width, int height, int fps){
        StreamConfig streamConfig = getStreamConfigByResolution(width, height, streamConfigs);
        if (streamConfig == null){
            return;
        }
        mPreviewBuilder.addTarget(imageReaders[streamConfig.getStreamId()].getSurface());
        mPreviewBuilder.set(CaptureRequestExKeyUtils.ODM_META, CaptureRequestExKeyUtils.constructTargetTags("add", streamConfig.getStreamId()));
        resetCaptureRequest();
    }

    /**
     * Most callbacks only log; completion and start give no per-frame work here because frames
     * reach the app through the image readers and the SurfaceTexture.
     */
    public CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureBufferLost(CameraCaptureSession session,
                CaptureRequest request, Surface target, long frameNumber) {
            Logger.info(TAG,"Enter onCaptureBufferLost");
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session,
                CaptureRequest request, TotalCaptureResult result) {
        }

        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                CaptureFailure failure) {
            Logger.info(TAG,"Enter onCaptureFailed: " + failure.getReason());
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                CaptureRequest request, CaptureResult partialResult) {
            Logger.info(TAG,"Enter onCaptureProgressed");
        }

        @Override
        public void onCaptureSequenceAborted(
                CameraCaptureSession session, int sequenceId) {
            Logger.info(TAG,"Enter onCaptureSequenceAborted");
        }

        @Override
        public void onCaptureSequenceCompleted(
                CameraCaptureSession session, int sequenceId, long frameNumber) {
            Logger.info(TAG,"Enter onCaptureSequenceCompleted");
        }

        @Override
        public void onCaptureStarted(CameraCaptureSession session,
                CaptureRequest request, long timestamp, long frameNumber) {
        }
    };

    /**
     * Runs on mHandler because openCamera passes that handler; on disconnect or error the device
     * is closed and the field is cleared, so a later startCapture finds it null and fails after
     * its retries.
     */
    public CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onDisconnected(CameraDevice camera) {
            Logger.info(TAG, "Enter. StateCallback onDisconnected");
            camera.close();
            mCameraDevice  = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            Logger.info(TAG, "Enter. StateCallback  onError: " + error);
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onOpened(CameraDevice camera) {
            Logger.info(TAG, "Enter. StateCallback onOpened");
            mCameraDevice = camera;

            // tell the native side that the device is opened
            JNIBridge.msgSendCamera2(1, mNativeClassInstance);

        }
    };

    /**
     * Replaces the list with one StreamConfig per leading positive width. All streams share one
     * frame rate, format and svc mode.
     */
    public void createMultiEncodedStreamConfig(int[] streamResolutionWidth, int[] streamResolutionHeight
            , int[] bitRate, int frameRate, int[] iFrameInterval, int format, int svcMode){
        // Stream ids are list positions 0..streamNum-1, which later index imageReaders and
        // camera2EncodedImageReaders.
        Logger.info(TAG, "createMultiEncodedStreamConfig 2 steamNum:" + streamResolutionWidth.length);
        int streamNum = 0;
        for (int x : streamResolutionWidth) {
            if (x > 0) {
                streamNum += 1;
            }
        }
        streamConfigs.clear();
        for (int i = 0; i < streamNum; i++){
            StreamConfig streamConfig = new StreamConfig(i, bitRate[i], streamResolutionWidth[i], streamResolutionHeight[i],
                    format, frameRate, iFrameInterval[i], svcMode);
            streamConfigs.add(streamConfig);
        }
    }

    /**
     * Builds one encoded reader per config, in list order, so reader i serves stream id i. Calling
     * this again replaces both arrays without closing the old readers; retrieveImageReadersThread
     * closes only the current arrays.
     */
    public void createMultiImageReadersByStreamConfig(List<StreamConfig> streamConfigs){
        Logger.info(TAG, "createMultiImageReadersByStreamConfig.");
        int streamNum = streamConfigs.size();

        camera2EncodedImageReaders = new Camera2EncodedImageReader[streamNum];
        imageReaders = new ImageReader[streamNum];
        for (int i = 0; i < streamNum; i++){
            camera2EncodedImageReaders[i] = new Camera2EncodedImageReader(streamConfigs.get(i).getCaptureWidth(),
                    streamConfigs.get(i).getCaptureHeight(), streamConfigs.get(i).getFormat(), i, 2,
                    mNativeClassInstance);
            imageReaders[i] = camera2EncodedImageReaders[i].run();
        }
    }

    /**
     * Returns -1 if the looper thread never publishes its handler. Otherwise it returns what
     * allocateCamera returns: 0 when the open was started, -2 with no camera manager, -3 when
     * openCamera failed.
     */
    @Override
    public int initCapture(int camId, Context context) {

        Logger.info(TAG, "Enter. init");
        Thread CaptureMsgLoop = new Thread() {
            @Override
            public void run() {
                // The Handler must be created after Looper.prepare on this thread so it posts to
                // this thread's queue; Looper.loop then blocks here until destroyCapture quits it.
                Looper.prepare();
                mHandler = new Handler();
                Looper.loop();
            }
        };
        CaptureMsgLoop.setName("CapLooper");
        CaptureMsgLoop.start();

        // wait for sub-thread and handler created
        for (int i = 0; i < 100; i++) {
            if (mHandler != null) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.error(TAG, "sleep message =" + e.getMessage());
            }
        }

        if (mHandler == null) {
            return -1;
        }

        // The EGL context is created on the handler thread because a GL context is current on only
        // one thread; every later GL step is also posted there.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                eglContextInit();
            }
        });
        if(VideoCaptureDevInfoCamera2Impl.isVirtual(String.valueOf(camId))){
            mDeliverTexture = false;
        }
        return allocateCamera(camId, context);
    }

    /**
     * Returns 0 only if the session reached onConfigured within the wait. previewRate and
     * previewFormat are not read: the fps comes from defaultFps and the format from
     * setEncodeParams. Mipmapping is enabled only above 640x480 pixels: 1280x720 gives 921600 >
     * 307200, so true; 640x480 gives false.
     */
    @Override
    public int startCapture(int previewWidth, int previewHeight, int previewRate, int previewFormat) {
        Logger.info(TAG, "Enter startCapture " + previewWidth + "x"
                + previewHeight + " fps:"+defaultFps);

        this.mCapWidth = previewWidth;
        this.mCapHeight = previewHeight;

        this.mEnableMipmap = (previewWidth * previewHeight > 640 * 480);

        // The flag is reset before the task is posted, so an earlier start's notify cannot end
        // this wait early.
        synchronized (mHandlerStartWait) {
            mHandlerStartWaitNotified = false;
        }
        mHandler.post(new Runnable() {
            // Counts re-posts of this same Runnable; the field survives between runs because the
            // same instance is posted again.
            int tryCount = 0;

            @Override
            public void run() {

                try {
                    // The texture surface is created only on the first run, so retries do not leak
                    // SurfaceTextures.
                    if (tryCount == 0) {
                        eglCapInit();
                    }

                    // waiting for CameraDevice: up to five checks re-posted 10 ms apart, so this
                    // thread is free to deliver onOpened in between.
                    if (mCameraDevice == null && tryCount++ < 5) {
                        mHandler.postDelayed(this, 10);
                        return;
                    }
                    if (mCameraDevice == null) {
                        Logger.error(TAG, "CameraDevice is null");
                        return;
                    }
                    // Every start builds a fresh builder, so targets and vendor keys from a
                    // previous session are dropped.
                    mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    //设置控制模式每一帧的捕捉都有系统控制
                    mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    //  自动白平衡.  自动或者是环境白平衡 ,可以修改。
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                    //自动聚焦
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);

                    // The vendor keys take one int per stream, in stream-id order, produced from
                    // the named StreamConfig getter over the list.
                    if (isOutputEncodedStream){
                        createMultiEncodedStreamConfig(captureWidths, captureHeights, mBitrates, defaultFps, mIFrameIntervals, format, SVC_MODE);
                        createMultiImageReadersByStreamConfig(streamConfigs);

                        mPreviewBuilder.set(CaptureRequestExKeyUtils.H264_SVC, CaptureRequestExKeyUtils.createIntTagsByMethod("getSvcMode", streamConfigs));
                        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_IFRAMEINTERVAL, CaptureRequestExKeyUtils.createIntTagsByMethod("getIFrameInterval", streamConfigs));
                        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_ENCODEBITRATE, CaptureRequestExKeyUtils.createIntTagsByMethod("getBitrate",streamConfigs));
                        int[] bitrateMode = CaptureRequestExKeyUtils.createIntTagsByMethod("getBitrateMode", streamConfigs);
                        Logger.info(TAG, "bitrateMode :" + Arrays.toString(bitrateMode));
                        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_BITRATEMODE, bitrateMode);
                        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_MAXSTREAMLEN, CaptureRequestExKeyUtils.createIntTagsByMethod("getMaxStreamLen", streamConfigs));
                        // With several streams no encoded reader is targeted here; each is added
                        // later through addStream.
                        if (1 == streamConfigs.size()){
                            StreamConfig streamConfig = streamConfigs.get(0);
                            mPreviewBuilder.addTarget(imageReaders[streamConfig.getStreamId()].getSurface());
                        }
                    }
                    // Picks the range whose upper bound is at least defaultFps and closest to it,
                    // breaking ties by the higher lower bound. For defaultFps 30 and ranges
                    // [15,30], [30,30], [7,60]: [15,30] gives diff 0; [30,30] also gives 0 and has
                    // the higher lower bound, so it wins; [7,60] gives 30 and is rejected. If no
                    // range has an upper bound of at least defaultFps and a diff below 30, index 0
                    // is used.
                    int bestIndex = 0;
                    int bestDiff = 30;
                    //find  closely one .
                    for(int i=0;i< mFpsRanges.length;i++){
                        Range<Integer> fpsRange = mFpsRanges[i];
                        if(defaultFps > fpsRange.getUpper()){
                            continue;
                        }
                        int curDiff = fpsRange.getUpper() - defaultFps;
                        if(curDiff < bestDiff ){
                            bestIndex = i;
                            bestDiff = curDiff;
                        }else if (curDiff == bestDiff){
                            if(fpsRange.getLower() > mFpsRanges[bestIndex].getLower()){
                                bestIndex = i;
                            }
                        }
                    }
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFpsRanges[bestIndex]);

                    // Output surfaces.
                    final List<Surface> outputSurfaces = new ArrayList<>();
                    if (isOutputEncodedStream){
                        for (ImageReader imageReader: imageReaders) {
                            outputSurfaces.add(imageReader.getSurface());
                        }
                    }

                    // mGlSurface wraps the SurfaceTexture that eglCapInit created on the first run
                    // of this task.
                    if (mDeliverTexture) {
                        outputSurfaces.add(mGlSurface);
                        mPreviewBuilder.addTarget(mGlSurface);
                    }

                    if (mDeliverYUV) {
                        ImageReader imageReaderYUV = createYUVImageReader(previewWidth, previewHeight);
                        outputSurfaces.add(imageReaderYUV.getSurface());
                        mPreviewBuilder.addTarget(imageReaderYUV.getSurface());
                    }

                    Logger.info(TAG, "createCaptureSession before");
                    // The session callbacks run on mHandler. Each outcome, and each exception
                    // below, sets the start flag, so the waiting caller is released on success and
                    // on failure.
                    mCameraDevice.createCaptureSession(outputSurfaces,
                            new CameraCaptureSession.StateCallback() {

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Logger.error(TAG, "capture session onConfigureFailed");
                            synchronized (mHandlerStartWait) {
                                mHandlerStartWaitNotified = true;
                                mHandlerStartWait.notifyAll();
                            }
                        }
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            Logger.info(TAG, "capture session onConfigured");
                            mCaptureSession = session;
                            mStarted = true;
                            // tell the native side that the preview is started
                            JNIBridge.msgSendCamera2(2, mNativeClassInstance);

                            try {
                                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mCaptureCallback, mHandler);
                            } catch (CameraAccessException e) {
                                Logger.error(TAG, "setRepeatingRequest exception");
                            } catch (Exception e) {
                                Logger.error(TAG, "setRepeatingRequest exception:" + e.toString());
                            }

                            synchronized (mHandlerStartWait) {
                                mHandlerStartWaitNotified = true;
                                mHandlerStartWait.notifyAll();
                            }
                        }

                        @Override
                        public void onReady(CameraCaptureSession session) {
                            super.onReady(session);
                        }
                    }, mHandler);

                    Logger.info(TAG, "createCaptureSession after");
                } catch (CameraAccessException e) {
                    Logger.error(TAG, "Camera access exception");
                    synchronized (mHandlerStartWait) {
                        mHandlerStartWaitNotified = true;
                        mHandlerStartWait.notifyAll();
                    }
                } catch (IllegalArgumentException e){
                    Logger.error(TAG, "Camera IllegalArgumentException");
                    synchronized (mHandlerStartWait) {
                        mHandlerStartWaitNotified = true;
                        mHandlerStartWait.notifyAll();
                    }
                } catch (IllegalStateException e){
                    Logger.error(TAG, "Camera IllegalStateException");
                    synchronized (mHandlerStartWait) {
                        mHandlerStartWaitNotified = true;
                        mHandlerStartWait.notifyAll();
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "Camera exception");
                    synchronized (mHandlerStartWait) {
                        mHandlerStartWaitNotified = true;
                        mHandlerStartWait.notifyAll();
                    }
                }
            }
        });

        // Waits once for at most 2000 ms: the flag is forced true after the first wait, so a
        // wake-up without a notify also ends the loop. The result is then judged only by mStarted.
        try {
            synchronized (mHandlerStartWait) {
                while(!mHandlerStartWaitNotified) {
                    mHandlerStartWait.wait(2000);
                    mHandlerStartWaitNotified = true;
                }
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "lock InterruptedException.");
        }
        if (!mStarted) {
            Logger.error(TAG, "startProjection timeout or failed");
            return -1;
        }

        Logger.info(TAG, "startCapture succeed");
        return 0;
    }

    /**
     * Returns -1 if the teardown task has not cleared mStarted within about one second.
     */
    @Override
    public int stopCapture() {
        Logger.info(TAG, "Enter. stopcapture");

        synchronized (mHandlerStopWait) {
            mHandlerStopWaitNotified = false;
        }

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Order matters: the repeating request is stopped and the session closed before
                // the GL surface and readers it writes to are released.
                try {
                    if (mCaptureSession != null) {
                        mCaptureSession.stopRepeating();
                        mCaptureSession.close();
                        mCaptureSession = null;
                    }
                    eglCapUninit();
                    mStarted = false;
                    //close the ImageReader
                    retrieveImageReadersThread();
                } catch (CameraAccessException e) {
                    Logger.error(TAG, "stopCapture CameraAccessException "
                            + e.toString());
                } catch (IllegalStateException e) {
                    Logger.error(TAG, "stopCapture IllegalStateException "
                            + e.toString());
                } catch (Exception e) {
                    Logger.error(TAG, "stopCapture Exception "
                            + e.toString());
                } finally {
                    synchronized (mHandlerStopWait) {
                        mHandlerStopWaitNotified = true;
                        mHandlerStopWait.notifyAll();
                    }
                }
            }
        });

        // Same single timed wait as in startCapture, here for at most 1000 ms.
        try {
            synchronized (mHandlerStopWait) {
                while (!mHandlerStopWaitNotified) {
                    mHandlerStopWait.wait(1000);
                    mHandlerStopWaitNotified = true;
                }
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "lock InterruptedException.");
        }
        if (mStarted) {
            Logger.error(TAG, "startProjection timeout or failed");
            return -1;
        }
        Logger.info(TAG, "stopCapture succeed");
        return 0;
    }

    @Override
    public int restartCapture() {
        return 0;
    }

    /**
     * Returns 0 even if stopCapture failed. The camera device is closed directly on the calling
     * thread, not on the handler.
     */
    @Override
    public int destroyCapture() {
        Logger.info(TAG, "Enter. destroyCapture");


        stopCapture();

        mCameraManager.unregisterAvailabilityCallback(mAvailabilityCallback);

        try {
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }
        }catch (IllegalStateException e) {
            Logger.info(TAG, "mCameraDevice close failed");
        } catch (Exception e) {
            Logger.info(TAG, "mCameraDevice close failed:"+e.toString());
        }

        // quitSafely still runs messages already queued, so the posted EGL teardown runs before
        // the looper thread exits.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                eglContextUninit();
            }
        });
        mHandler.getLooper().quitSafely();
        Logger.info(TAG, "destroy succeed");
        return 0;
    }

    @Override
    public int resetCaptureFormat(int width, int height, int format) {
        return 0;
    }

    @Override
    public int setPreviewRotation(int orientation) {
        Logger.info(TAG, "Enter setPreviewRotation: "
                + orientation);
        mOrientation = orientation;
        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean yuv, boolean texture) {
        Logger.info(TAG, "enter setDeliverFrameType YUV:"
                +yuv
                +" TEXTURE:"+texture);
        mDeliverYUV = yuv;
        mDeliverTexture = texture;
    }

    // create YUV ImageReader
    public final ImageReader createYUVImageReader(int width, int height) {
        camera2YUVImageReader = new Camera2YUVImageReader(width, height,
                ImageFormat.YUV_420_888, 30,
                mNativeClassInstance);
        return camera2YUVImageReader.create();
    }

    /**
     * Null checks allow calls before any start, and arrays that contain missing entries.
     */
    public final void retrieveImageReadersThread() {
        if (camera2EncodedImageReaders != null) {
            for (Camera2EncodedImageReader camera2EncodedImageReader: camera2EncodedImageReaders) {
                if (camera2EncodedImageReader != null) {
                    camera2EncodedImageReader.close();
                }
            }
        }

        if (camera2YUVImageReader != null) {
            camera2YUVImageReader.close();
        }
    }

    @Override
    public int enableBeauty(boolean isBeauty, Context context) {
        return 0;
    }

    @Override
    public int openFlashLight(boolean isTorchMode) {
        return 0;
    }

    /**
     * Does not open the camera itself first: it sets the pending flags, waits once for up to 200
     * ms for openCamera (for example from the availability callback) to signal, then calls
     * openCamera directly. The return code reflects only whether some openCamera call got past
     * manager.openCamera.
     */
    public final int allocateCamera(int cameraId, Context context) {
        Logger.info(TAG, "Enter allocateCamera. id " + cameraId);
        mCameraManager = (CameraManager)context.getSystemService(Context.CAMERA_SERVICE);
        if(mCameraManager == null){
            Logger.error(TAG, "get camera manager failed");
            return -2;
        }

        synchronized (mHandlerCreateWait) {
            mHandlerCreateWaitNotified = false;
        }

        mCameraNeedOpen = true;
        mCameraIdToOpen = cameraId;

        try {
            synchronized (mHandlerCreateWait) {
                while(!mHandlerCreateWaitNotified) {
                    mHandlerCreateWait.wait(200);
                    mHandlerCreateWaitNotified = true;
                }
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "lock InterruptedException.");
        }

        openCamera(Integer.toString(cameraId));

        // -3 means openCamera threw before it could clear the pending flag.
        return mCameraNeedOpen ? -3 : 0;
    }

    /**
     * Opens the camera only while an open is pending and only for the requested id; availability
     * events for other cameras are logged and ignored.
     */
    public CameraManager.AvailabilityCallback mAvailabilityCallback =
            new CameraManager.AvailabilityCallback() {
                @Override
                public void onCameraAvailable(String cameraId) {
                    Logger.info(TAG, "Enter onCameraAvailable " + cameraId);
                    if(!mCameraNeedOpen){

                        return;
                    }
                    if(!cameraId.equals(Integer.toString(mCameraIdToOpen))) {
                        Logger.info(TAG, "mCameraIdToOpen: " + mCameraIdToOpen + ", cameraId: " + cameraId);
                        return;
                    }
                    openCamera(cameraId);
                }

                @Override
                public void onCameraUnavailable(String cameraId) {
                    Logger.info(TAG, "Enter onCameraUnavailable " + cameraId);
                }

            };

    /**
     * Reads the fps ranges, sensor active-array right and bottom edges, and facing before the
     * asynchronous open. The open result arrives later in mStateCallback on mHandler. The finally
     * block always wakes allocateCamera, whether the open started or threw.
     */
    public final void openCamera(String cameraId) {
        CameraCharacteristics characteristics ;
        try {
            Logger.info(TAG, "Start process " + cameraId);
                characteristics = mCameraManager.getCameraCharacteristics(cameraId);
                mFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

                mMaxWidth = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE).right;
                mMaxHeight = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE).bottom;
                mIsFaceFront = VideoCaptureDevInfoCamera2Impl.isFaceFront(mCameraManager, cameraId);

                mCameraManager.openCamera(cameraId, mStateCallback, mHandler);
                mCameraNeedOpen = false;
        }  catch (Exception e) {
            Logger.error(TAG, "CameraAccessException, maybe cameraDevice has been disconnected " + e.toString());
        } finally {
            synchronized (mHandlerCreateWait) {
                mHandlerCreateWaitNotified = true;
                mHandlerCreateWait.notifyAll();
            }
        }
    }

    /**
     * Runs on the handler thread: creates the EGL core, makes a 180x180 pbuffer current so GL
     * calls have a surface, then builds the two drawers that need that current context.
     */
    public final void eglContextInit() {

        Logger.info(TAG, "Enter eglContextInit");

        mEglCore = new EglCore(null, 1);

        mOffscreenSurface = new EglPbufferSurface(mEglCore, 180, 180);
        mOffscreenSurface.makeCurrent();

        mFullFrameBlitExt = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mFullFrameBlit2D = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
    }

    /**
     * Skipped when texture delivery is off, which leaves mGlSurface null and keeps it out of the
     * session. It must run on the handler thread with the context current, because it takes the
     * texture id from the external-texture drawer.
     */
    public final void eglCapInit() {

        if (!mDeliverTexture) {
            return;
        }

        textureImageReader = new Camera2TextureImageReader(
                mCapWidth,
                mCapHeight,
                mEnableMipmap,
                mNativeClassInstance,
                mFullFrameBlitExt
        );

        mTextureId = mFullFrameBlitExt.getTexture();
        mTexture = new SurfaceTexture(mTextureId);
        mTexture.setDefaultBufferSize(mCapWidth, mCapHeight);
        mTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture st) {
                synchronized (mFrameProcessLock) {
                    frameCount++;
                    if ((frameCount % PRINT_FRAME_INTERVAL) == 1) {
                        Logger.info(TAG, "texture onImageAvailable frame count: " + frameCount);
                    }
                    if (null == textureImageReader) {
                        return;
                    }
                    try {
                        long now = System.currentTimeMillis();
                        st.updateTexImage();
                        textureImageReader.onFrameAvailable(mEglCore.getEglContext(),
                                mTextureId, false, mCapWidth, mCapHeight, mOrientation, now*90);
                    } catch (Exception e) {
                        Logger.error(TAG, "onFrameAvailable : failed: " + e.toString());
                    }
                }
            }
        });

        mGlSurface = new Surface(mTexture);
    }

    /**
     * Makes the pbuffer current first so the GL releases act on this context. The listener is
     * removed before taking the lock, so no new frame starts while the texture, surface and reader
     * are released.
     */
    public final void eglCapUninit() {

        if (!mDeliverTexture) {
            return;
        }

        Logger.info(TAG, "Enter eglCapUninit");
        mOffscreenSurface.makeCurrent();

        if(mTexture != null) {
            mTexture.setOnFrameAvailableListener(null);
        }
        synchronized (mFrameProcessLock) {

            if(mGlSurface != null) {
                mGlSurface.release();
                mGlSurface = null;
            }

            if(mTexture != null) {
                mTexture.release();
                mTexture = null;
            }

            if (null != textureImageReader){
                textureImageReader.destroy();
                textureImageReader = null;
            }

            if(mTextureId > 0) {
                mFullFrameBlitExt.setTexture(mTextureId);
                mTextureId = 0;
            }
        }
    }

    /**
     * The drawers are released while the context is still current; only after that is the context
     * detached, the pbuffer destroyed and the core released.
     */
    public final void eglContextUninit() {
        Logger.info(TAG, "Enter eglContextUninit");
        if(mFullFrameBlitExt != null) {
            mFullFrameBlitExt.release(true);
            mFullFrameBlitExt = null;
        }
        if(mFullFrameBlit2D != null) {
            mFullFrameBlit2D.release(true);
            mFullFrameBlit2D = null;
        }

        if(mEglCore != null) {
            mEglCore.makeNothingCurrent();
        }

        if (mOffscreenSurface != null) {
            mOffscreenSurface.releaseSurface();
            mOffscreenSurface = null;
        }
        if(mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    /**
     * Looks the stream up by its original size, then updates the stream's reader, its config, and
     * the vendor request. The request array is {1, stream id, new width, new height}: for stream 1
     * going to 640x360 it is {1, 1, 640, 360}. Nothing happens if no stream matches oldWidth x
     * oldHeight.
     */
    public void setResolution(int oldWidth, int oldHeight, int newWidth, int newHeight) {
        Logger.info(TAG, "[setResolution] Old: " + oldWidth + ", " + oldHeight + ".");

        StreamConfig streamConfig = getStreamConfigByResolution(oldWidth, oldHeight, streamConfigs);
        if (null == streamConfig){
            return;
        }

        camera2EncodedImageReaders[streamConfig.getStreamId()].setCaptureResolution(newWidth, newHeight);

        streamConfig.setCaptureWidth(newWidth);
        streamConfig.setCaptureHeight(newHeight);
        streamConfigs.set(streamConfig.getStreamId(), streamConfig);
        int[] request_capture = {1, streamConfig.getStreamId(),  newWidth, newHeight};
        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_STREAMRESOLUTION, request_capture);
        resetCaptureRequest();
        Logger.info(TAG, "[setResolution] New: " + newWidth + ", " + newHeight + ".");
    }

    /**
     * Stores per-stream parameters for the next startCapture and switches on encoded output.
     * defaultFps becomes the largest value seen, compared also against its current value: fps 15,
     * 30, 24 gives 30, and all zeros falls back to 30.
     */
    public void setEncodeParams(StreamResolution[] streamResolutions, int format) {
        if (null == streamResolutions) {
            Logger.info(TAG, "[setEncodeParams] streamResolutions is null.");
            return;
        }

        isOutputEncodedStream = true;

        Logger.info(TAG, "[setEncodeParams] streamResolutions size: " + streamResolutions.length + ", format: " + format);

        captureWidths = new int[streamResolutions.length];
        captureHeights = new int[streamResolutions.length];
        mBitrates = new int[streamResolutions.length];
        mIFrameIntervals = new int[streamResolutions.length];
        mfps = new int[streamResolutions.length];

        for (int i = 0; i < streamResolutions.length; i ++) {
            captureWidths[i] = streamResolutions[i].getWidth();
            captureHeights[i] = streamResolutions[i].getHeight();
            mBitrates[i] = streamResolutions[i].getBitRate();
            mIFrameIntervals[i] = streamResolutions[i].getIFrameInterval();
            mfps[i] = streamResolutions[i].getFrameRate();

            defaultFps = Math.max(mfps[i], defaultFps);
        }

        this.format = format;
        if (defaultFps == 0) {
            defaultFps = 30;
        }
    }

    /**
     * Removal is ignored when at most one stream is configured, which mirrors addStream.
     */
    public void removeStream(int removedWidth, int removedHeight) {
        if (streamConfigs.size() > 1) {
            Logger.info(TAG, "[removeStream] resolution: " + removedWidth + ", " + removedHeight + ".");
            removeStreamForData(removedWidth, removedHeight);
        } else {
            Logger.info(TAG, "not need [removeStream] resolution: " + removedWidth + ", " + removedHeight + ".");
        }
    }

    /**
     * Only the request target is removed; the surface stays in the session and its reader stays
     * open, so addStreamForData can target it again.
     */
    public void removeStreamForData(int removedWidth, int removedHeight) {
        StreamConfig streamConfig = getStreamConfigByResolution(removedWidth, removedHeight, streamConfigs);
        if (streamConfig == null){
            return;
        }
        mPreviewBuilder.removeTarget(imageReaders[streamConfig.getStreamId()].getSurface());
        mPreviewBuilder.set(CaptureRequestExKeyUtils.ODM_META, CaptureRequestExKeyUtils.constructTargetTags("remove", streamConfig.getStreamId()));
        resetCaptureRequest();
    }

    public void setFrameRate(int removedWidth, int removedHeight, int frameRate) {
        Logger.info(TAG, "setFrameRate is not supported.");
    }

    public void setEncodeType(int encodeType, int ltrNum, int w) {
        Logger.error(TAG, "setEncodeType is not supported.");
    }

    /**
     * The I-frame key is set, sent in one repeating request and then cleared in the builder, so
     * later resends triggered by other calls do not carry the request again. The bytes are {1,
     * stream id, 1}.
     */
    public void requestIDR(int requestIDRWidth, int requestIDRHeight) {
        Logger.info(TAG, "[requestIDR] resolution: " + requestIDRWidth + ", " + requestIDRHeight + ".");
        StreamConfig streamConfig = getStreamConfigByResolution(requestIDRWidth, requestIDRHeight, streamConfigs);
        if (streamConfig == null){
            return;
        }

        final byte[] rqRequestIFrameValues = {1, (byte) streamConfig.getStreamId(), 1};
        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_REQUESTIFRAME, rqRequestIFrameValues);
        resetCaptureRequest();
        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_REQUESTIFRAME, null);
        Logger.info(TAG, "[requestIDR] requestIFrameValue: " + Arrays.toString(rqRequestIFrameValues));
    }

    /**
     * The value sent is bitRate multiplied by 1000: 800 becomes {1, id, 800000}.
     */
    public void setBitrate(int encodedWidth, int encodedHeight, int bitRate) {
        Logger.info(TAG, "[setBitrate] resolution: " + encodedWidth + ", " + encodedHeight + ".");

        StreamConfig streamConfig = getStreamConfigByResolution(encodedWidth, encodedHeight, streamConfigs);
        if (streamConfig == null){
            return;
        }

        int[] setBitRateValue = {1, streamConfig.getStreamId(), bitRate*1000};
        mPreviewBuilder.set(CaptureRequestExKeyUtils.VIDEO_AUTO_ENCODEBITRATE, setBitRateValue);
        resetCaptureRequest();

        Logger.info(TAG, "[setBitrate] setBitRateValue: " + Arrays.toString(setBitRateValue));
    }

    /**
     * Returns the first non-null config whose original size matches, or null; every caller treats
     * null as a no-op.
     */
    public final StreamConfig getStreamConfigByResolution(int encodedWidth, int encodedHeight, List<StreamConfig> streamConfigs) {
        for (StreamConfig streamConfig: streamConfigs) {
            if (streamConfig != null && streamConfig.equalsOriginSize(encodedWidth, encodedHeight)) {
                return streamConfig;
            }
        }

        Logger.error(TAG, "Can not find corresponding streamConfig by input resolution.");
        return null;
    }

    /**
     * Replaces the repeating request with the builder's current state, so every builder edit takes
     * effect only through here. It is a no-op when no session is configured, and errors are only
     * logged.
     */
    public final void resetCaptureRequest() {
        if (null == mCaptureSession) {
            Logger.error(TAG, "mCaptureSession is null.");
            return;
        }
        try {
            mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mCaptureCallback, mHandler);
        } catch (CameraAccessException e) {
            Logger.error(TAG, "setRepeatingRequest CameraAccessException: " + e.toString());
        } catch (Exception e) {
            Logger.error(TAG, "setRepeatingRequest exception. Error: " + e.toString());
        }
    }
}
