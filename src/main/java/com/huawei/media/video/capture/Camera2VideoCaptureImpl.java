/*
 * Drives one Camera2 device for a native video engine and hands its frames back through JNIBridge.
 * initCapture starts a looper thread whose handler runs all camera callbacks and EGL work, builds
 * an offscreen EGL context there, and then opens the camera. startCapture posts a runnable to that
 * thread. The runnable picks an exposure fps range, builds a preview request and its output
 * surfaces (a SurfaceTexture feeding a texture reader, a YUV ImageReader, or the preview-via-VO
 * path), and creates a session, while the caller waits on mHandlerStartWait. stopCapture and
 * destroyCapture undo this on the same thread. Calls must go initCapture, startCapture,
 * stopCapture, destroyCapture, because mHandler is null before init and after destroy.
 */
package com.huawei.media.video.capture;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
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
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;
import android.view.SurfaceView;

import com.huawei.media.video.Camera2VideoCapture;
import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.ViERenderer;

import java.util.ArrayList;
import java.util.List;

import app.trace.Logger;

import app.camera2.VoPreviewSupport;

import gl.render.EglCore;
import gl.render.TextureDrawer;
import gl.render.EglPbufferSurface;
import gl.render.Texture2dProgram;

/**
 * Most interface methods for streams, bitrate, resolution and encoding do nothing here. The
 * working paths are initCapture, startCapture, stopCapture and destroyCapture, plus enableBeauty
 * and setDeliverFrameType, which only set fields that startCapture reads.
 */
public class Camera2VideoCaptureImpl implements Camera2VideoCapture {
    public static final String TAG = "hme_engine_java[cam2]";

    /**
     * onFrameAvailable logs when frameCount % 300 == 1, so frames 1, 301, 601 and so on are
     * logged.
     */
    public static final int PRINT_FRAME_INTERVAL = 300;

    /**
     * Static, so shared by every instance. -1 means not yet checked, 0 means unsupported or the
     * check failed, and 1 means supported. Only the first enableBeauty call moves it off -1.
     */
    public static int isSupportBeautyFlag = -1;

    public Context mContext;
    public Handler mHandler;
    /**
     * Opaque handle that is only passed back to JNIBridge and to the readers; this class never
     * interprets it.
     */
    public long mNativeClassInstance;

    /**
     * Written on the handler thread in onConfigured and read by enableBeauty and stopCapture.
     * Writes and nulling happen under mCaptureSessionLock.
     */
    public volatile CameraCaptureSession mCaptureSession = null;

    public String mCameraId;
    public int mCapWidth = 0;
    public int mCapHeight = 0;
    public int mCapFps = 0;
    /**
     * Set by setPreviewRotation and passed unchanged with every texture frame.
     */
    public int mOrientation = 0;
    /**
     * GL texture name created in eglCapInit; 0 means none, and eglCapUninit deletes it only when
     * it is greater than 0.
     */
    public int mTextureId;
    public EglCore mEglCore = null;
    public TextureDrawer mFullFrameBlitExt = null;
    public TextureDrawer mFullFrameBlit2D = null;
    public SurfaceTexture mTexture = null;
    public Surface mGlSurface = null;
    /**
     * Each wait object is paired with a flag, so a notify that fires before the caller starts
     * waiting is not lost.
     */
    public final Object mHandlerStartWait = new Object();
    public boolean mHandlerStartWaitNotified = false;
    public final Object mHandlerStopWait = new Object();
    public boolean mHandlerStopWaitNotified = false;
    public boolean mStarted = false;
    public CameraManager mCameraManager = null;
    public CameraDevice mCameraDevice;
    public CaptureRequest.Builder mPreviewBuilder;
    /**
     * Small pbuffer whose only job here is to make the EGL context current on the handler thread;
     * its size does not follow the capture size.
     */
    public EglPbufferSurface mOffscreenSurface = null;
    public boolean mAddDefaultSurface;
    /**
     * Index into mFpsRanges picked in startCapture. mFpsRanges is filled from the camera
     * characteristics in openCamera.
     */
    public int mFpsIndex;
    public Range<Integer>[] mFpsRanges;
    /**
     * Delivery flags read when startCapture builds its surfaces. Texture delivery is on by
     * default, initCapture turns it off for a virtual camera, and setDeliverFrameType can set
     * both.
     */
    public boolean mDeliverYUV = false;
    public boolean mDeliverTexture = true;
    public boolean mEnableMipmap = true;
    /**
     * Serializes onFrameAvailable against eglCapUninit, so the texture, surface and reader are not
     * released while a frame is being processed.
     */
    public final Object mFrameProcessLock = new Object();

    /**
     * Set from the camera characteristics in openCamera. startCapture clears it when the renderer
     * does not enable VO preview, and onError uses it to decide whether to call reopenCamera.
     */
    public boolean isCameraSupportPreviewViaVo = false;

    public HandlerThread mPreviewThread = null;
    public Handler mPreviewHandler = null;
    public SurfaceView mLocalSurfaceView = null;

    /**
     * Guarded by synchronized(this) in startCapture, stopCapture and destroyCapture.
     */
    public List<Surface> outputSurfaceList;

    public Camera2YUVImageReader camera2YUVImageReader;
    public Camera2TextureImageReader textureImageReader;

    /**
     * Guards mCaptureSession among onConfigured, stopCapture and enableBeauty.
     */
    public final Object mCaptureSessionLock = new Object();
    /**
     * onError compares the device error code against this value to decide on reopenCamera.
     */
    public static final int CAMERA_FATAL_ERROR_CODE = 4;

    /**
     * This class only reads this flag. When true, startCapture never takes the VO path and
     * destroyCapture skips removePreviewSurfaceCallback.
     */
    public boolean mIsData = false;
    public int frameCount;
    /**
     * Counts consecutive failures. onCaptureStarted and onCaptureCompleted reset it, so only the
     * first failure of a run reaches the native side.
     */
    public int captureFailureCount = 0;

    public boolean mEnableBeauty = false;
    public float mBuffingLevel;
    public float mComplexionAlpha;

    /**
     * Attached through setRepeatingRequest with mHandler, so these callbacks run on the capture
     * looper thread.
     */
    public CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request,
                                    CaptureFailure result) {
            Logger.info(TAG, "Enter onCaptureFailed: " + result.getReason());
            // A burst of failures reports to native once; after a started or completed capture
            // resets the count, the next failure reports again.
            captureFailureCount++;
            if (captureFailureCount == 1) {
                JNIBridge.notifyCapFail(6, mNativeClassInstance);
            }
        }

        @Override
        public void onCaptureBufferLost(CameraCaptureSession session,
                                        CaptureRequest request, Surface target, long frameNumber) {
            Logger.info(TAG, "Enter onCaptureBufferLost");
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session,
                                       CaptureRequest request,
                                       TotalCaptureResult result) {
            captureFailureCount = 0;
        }

        @Override
        public void onCaptureProgressed(CameraCaptureSession session,
                                        CaptureRequest request, CaptureResult partialResult) {
            Logger.info(TAG, "Enter onCaptureProgressed");
        }

        @Override
        public void onCaptureSequenceAborted(CameraCaptureSession session,
                                             int sequenceId) {
            Logger.info(TAG, "Enter onCaptureSequenceAborted");
        }

        @Override
        public void onCaptureSequenceCompleted(CameraCaptureSession session,
                                               int sequenceId, long frameNumber) {
            Logger.info(TAG, "Enter onCaptureSequenceCompleted");
        }

        @Override
        public void onCaptureStarted(CameraCaptureSession session,
                                     CaptureRequest request, long timestamp, long frameNumber) {
            captureFailureCount = 0;
        }
    };

    /**
     * Only stores the native handle; initCapture must be called before any other method.
     */
    public Camera2VideoCaptureImpl(long nativeClassInstance) {
        Logger.info(TAG, "enter VideoCapture2Android!");
        this.mNativeClassInstance = nativeClassInstance;
    }

    /**
     * Returns -2 when no CameraManager is available and -3 when openCamera threw. A 0 result only
     * means the open was requested: onOpened later sets mCameraDevice on the handler thread.
     */
    public final int allocateCamera(int id, Context context) {
        Logger.info(TAG, "Enter allocateCamera." + " id " + id);
        mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (mCameraManager == null) {
            Logger.error(TAG, "get camera manager failed");
            return -2;
        }
        // The callback runs on mHandler, and destroyCapture unregisters it.
        mCameraManager.registerAvailabilityCallback(mAvailabilityCallback, mHandler);
        // The camera id string is the decimal form of the integer, so id 1 becomes "1".
        mCameraId = Integer.toString(id);
        return openCamera(Integer.toString(id)) ? 0 : -3;
    }

    /**
     * Keeps the wrapper in camera2YUVImageReader so that enableBeauty and
     * retrieveImageReadersThread can reach it. Returns null if the wrapper constructor throws, and
     * startCapture then leaves YUV out of the session.
     */
    public final ImageReader createYUVImageReader(int width, int height) {
        try {
            camera2YUVImageReader = new Camera2YUVImageReader(width, height,
                    ImageFormat.YUV_420_888, 30, mNativeClassInstance);
        } catch (Exception e) {
            camera2YUVImageReader = null;
            return null;
        }
        return camera2YUVImageReader.create();
    }

    @Override
    public void addStream(int id, int width, int height) {
    }

    @Override
    public int enableBeauty(boolean enableBeauty, float buffingLevel, float complexionLevel, Context mContext) {
        // Once the support check has failed, later calls return 0 without storing anything,
        // whereas the failing first call returns -1.
        if (isSupportBeautyFlag == 0) {
            Logger.info(TAG, "System Not Support Beauty!");
            return 0;
        }
        // Stored before the support check so that startCapture's runnable can replay the settings
        // through mEnableBeauty once a session exists.
        this.mEnableBeauty = enableBeauty;
        this.mBuffingLevel = buffingLevel;
        this.mComplexionAlpha = complexionLevel;
        this.mContext = mContext;

        if (isSupportBeautyFlag == -1) { /*first call: check system support*/
            // Set to 0 before checking, so a false result leaves the flag at 0 for every later
            // call.
            isSupportBeautyFlag = 0;
            if (!isSupportBeauty(mContext)) {
                Logger.info(TAG, "System Not Support Beauty!");
                return -1;
            }
            isSupportBeautyFlag = 1;
        }

        /*beauty is applied by the YUV image reader*/
        synchronized (mCaptureSessionLock) {
            try {
                if (mDeliverYUV && mStarted) {
                    Logger.info(TAG, "enableBeauty:" + (enableBeauty ? 1 : 0));
                    camera2YUVImageReader.enableBeauty(enableBeauty, buffingLevel, complexionLevel, mContext);
                }
            } catch (Exception e) {
                Logger.error(TAG, "enableBeauty error: " + e.toString());
            }
        }
        return 0;
    }

    /**
     * Tears down in order: stop capture, unregister the availability callback, close the device,
     * remove the preview callback, stop the VO thread, post EGL teardown, then quit the looper.
     * Always returns 0.
     */
    @Override
    public int destroyCapture() {
        Logger.info(TAG, "Enter. destroyCapture");

        // stopCapture posts to mHandler and waits for it, so it must run while mHandler is still
        // set.
        stopCapture();

        mCameraManager.unregisterAvailabilityCallback(mAvailabilityCallback);

        try {
            if (mCameraDevice != null) {
                mCameraDevice.close();
                mCameraDevice = null;
            }

        } catch (IllegalStateException e) {
            Logger.info(TAG, "mCameraDevice close failed");
        }

        // unregister preview callback
        if (!mIsData) {
            removePreviewSurfaceCallback();
        }

        // join blocks until VOThread has drained. If interrupted, the thread and handler fields
        // stay set.
        if (mPreviewThread != null) {
            mPreviewThread.quitSafely();
            Logger.info(TAG, "stopPreviewThread: handlerThread quitSafely");
            try {
                mPreviewThread.join();
                mPreviewThread = null;
                Logger.info(TAG, "stopPreviewThread: handlerThread stop");
                mPreviewHandler = null;
                Logger.info(TAG, "stopPreviewThread: handler stop");
            } catch (InterruptedException e) {
                Logger.error(TAG, "close failed: " + e.toString());
            }
        }

        if (mHandler != null) {
            // Release GL/EGL resources
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    eglContextUninit();
                }
            });
            // Release handler thread
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
        // Uses the same instance lock that startCapture and stopCapture hold around the surface
        // list.
        synchronized (this) {
            if (outputSurfaceList != null) {
                outputSurfaceList.clear();
            }
        }
        Logger.info(TAG, "destroy succeed");
        return 0;
    }

    @Override
    public void setPreviewSurface(Object window) {
    }

    /**
     * Starts a "CapLooper" thread and polls up to 100 times at 10 ms for its Handler, returning -1
     * if none appears. It then queues eglContextInit and opens the camera. Because the handler
     * runs messages in order, the EGL context exists before any startCapture runnable or camera
     * callback runs on that thread.
     */
    @Override
    public int initCapture(int id, Context context) {
        Logger.info(TAG, "Enter. init");
        Thread t = new Thread() {
            public void run() {
                Looper.prepare();
                // Handler() binds to the looper just prepared on this new thread. The field is
                // written here and polled by the loop in initCapture.
                mHandler = new Handler();
                Looper.loop();
            }
        };
        t.setName("CapLooper");
        t.start();
        // wait up to about one second for the looper thread's handler
        for (int i = 0; i < 100; ++i) {
            if (mHandler != null) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException ex) {
                Logger.error(TAG, "sleep message =" + ex.getMessage());
            }
        }
        if (mHandler == null) {
            Logger.error(TAG, "mHandler init failed.");
            return -1;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                eglContextInit();
            }
        });
        // A virtual camera gets no texture path; a later setDeliverFrameType call can still turn
        // it back on.
        if (VideoCaptureDevInfoCamera2Impl.isVirtual(String.valueOf(id))) {
            mDeliverTexture = false;
        }
        return allocateCamera(id, context);
    }

    /**
     * True when the SDK level is above 23, or exactly 23 with reqGlEsVersion at least 0x30000
     * (major version in the upper 16 bits). For example, SDK 23 with 0x20000 gives false and SDK
     * 24 gives true. A missing ActivityManager, missing configuration info or unparsable SDK
     * string gives false.
     */
    public final boolean isSupportBeauty(Context context) {
        boolean hasSupportBeauty = false;
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        if (am == null) {
            Logger.error(TAG, "[Err] Get ACManager failed");
            return hasSupportBeauty;
        }
        ConfigurationInfo cfgInfo = am.getDeviceConfigurationInfo();
        if (cfgInfo == null) {
            Logger.error(TAG, "[Err] Get Info failed!");
        } else {
            int apiVersion = 0;
            try {
                apiVersion = Integer.parseInt(Build.VERSION.SDK);
            } catch (Exception e) {
                Logger.error(TAG, "" + e);
            }

            if ((apiVersion > 23) || ((apiVersion == 23)
                    && (cfgInfo.reqGlEsVersion >= 0x30000))) {
                hasSupportBeauty = true;
            }
        }
        return hasSupportBeauty;
    }

    /**
     * This method and the stream, bitrate, resolution and encode methods below keep the interface
     * satisfied without acting, returning 0 where an int is required.
     */
    @Override
    public int openAutoWhiteBalance(boolean openWifiAWB) {
        return 0;
    }

    @Override
    public int openFlashLight(boolean openFlashLight) {
        return 0;
    }

    @Override
    public void setBitrate(int newBitrate, int index, int layer) {
    }

    @Override
    public void setFrameRate(int newFrameRate, int index, int layer) {
    }

    @Override
    public void setResolution(int newWidth, int newHeight, int index, int layer) {
    }

    @Override
    public void requestIDR(int index, int layer) {
    }

    @Override
    public void removeStream(int id, int streamIndex) {
    }

    @Override
    public void setEncodeParams(StreamResolution[] StreamResolutions, int index, int maxFrameRate, boolean isSurRawGap) {
    }

    @Override
    public void setEncodeType(int id, int encodeType, int streamIndex) {
    }

    /**
     * Reads the supported fps ranges, then requests an asynchronous open whose callbacks arrive on
     * mHandler. It then queries VO preview support, where a failure only clears the flag. Any
     * exception from the characteristics lookup or the open itself makes it return false.
     */
    public final boolean openCamera(String id) {
        try {
            Logger.info(TAG, "Start process " + id);
            CameraCharacteristics characteristics = mCameraManager.getCameraCharacteristics(id);
            mFpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
            mCameraManager.openCamera(id, mStateCallback, mHandler);
            Logger.info(TAG, "openCamera end.");

            try {
                // query the private keys
                isCameraSupportPreviewViaVo = VoPreviewSupport.isSupportPreviewViaVo(characteristics);
            } catch (Exception e) {
                Logger.error(TAG, "Quest private key failed. Exception: " + e.toString());
                isCameraSupportPreviewViaVo = false;
            }
            Logger.info(TAG, "isCameraSupportPreviewViaVo: " + isCameraSupportPreviewViaVo);
            return true;
        } catch (Exception e) {
            Logger.error(TAG, "CameraAccessException, maybe cameraDevice has been disconnected " + e.toString());
        }
        return false;
    }

    /**
     * Runs on mHandler. onOpened is what unblocks the device check in startCapture's runnable.
     */
    public CameraDevice.StateCallback mStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onDisconnected(CameraDevice device) {
            Logger.info(TAG, "Enter. StateCallback onDisconnected");
            // The native side is told about the unplug, by device id, before the device is closed
            // and dropped.
            VideoCaptureDevInfoCamera2Impl.notifyCameraUnplugged(device.getId(), mNativeClassInstance);
            device.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice device, int error) {
            Logger.info(TAG, "Enter. StateCallback  onError: " + error);
            device.close();
            mCameraDevice = null;
            // Only this error code, and only when the camera supports VO preview, leads to a
            // reopen. The base reopenCamera does nothing.
            if (error == CAMERA_FATAL_ERROR_CODE && isCameraSupportPreviewViaVo) {
                Logger.info(TAG, "do reopenCamera");
                reopenCamera();
            }
        }

        @Override
        public void onOpened(CameraDevice camera) {
            Logger.info(TAG, "Enter. StateCallback onOpened");
            // startCapture's runnable polls this field and re-posts itself while it is still null.
            mCameraDevice = camera;

            // Tells the native side through msgSendCamera2 with code 1; onConfigured later sends
            // code 2.
            JNIBridge.msgSendCamera2(1, mNativeClassInstance);
        }
    };

    public final CameraManager.AvailabilityCallback mAvailabilityCallback =
            new CameraManager.AvailabilityCallback() {
                @Override
                public void onCameraAvailable(String cameraId) {
                    Logger.info(TAG, "Enter onCameraAvailable " + cameraId);
                }

                @Override
                public void onCameraUnavailable(String cameraId) {
                    Logger.info(TAG, "Enter onCameraUnavailable " + cameraId);
                }
            };

    public void reopenCamera() {
        // Empty hook; subclasses may override.
    }

    public void removePreviewSurfaceCallback() {
        // Empty hook; subclasses may override.
    }

    public void addPreviewSurfaceCallback() {
        // Empty hook; subclasses may override.
    }


    /**
     * Closes the YUV reader but keeps the reference; the next startCapture replaces it through
     * createYUVImageReader.
     */
    public void retrieveImageReadersThread() {
        // image reader close.
        if (camera2YUVImageReader != null) {
            camera2YUVImageReader.close();
        }
    }

    /**
     * Must run on the handler thread. Making the pbuffer current lets the drawers, and later
     * eglCapInit's texture, be created in this context. One drawer is for external (camera)
     * textures and one is for 2D textures.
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
     * Order matters: the drawers release their GL objects while the context is still current, then
     * the context is detached, and only then are the surface and the core released.
     */
    public final void eglContextUninit() {
        Logger.info(TAG, "Enter eglContextUninit");
        if (mFullFrameBlitExt != null) {
            mFullFrameBlitExt.release(true);
            mFullFrameBlitExt = null;
        }
        if (mFullFrameBlit2D != null) {
            mFullFrameBlit2D.release(true);
            mFullFrameBlit2D = null;
        }

        if (mEglCore != null) {
            // Clear current context and surface before releasing them
            mEglCore.makeNothingCurrent();
        }

        if (mOffscreenSurface != null) {
            mOffscreenSurface.release();
            mOffscreenSurface = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    /**
     * Runs on the handler thread after eglContextInit, because it creates the texture with
     * mFullFrameBlitExt. It builds the SurfaceTexture and wraps it in mGlSurface, which
     * startCapture adds as a camera output. It does nothing when texture delivery is off.
     */
    public final void eglCapInit() {
        if (!mDeliverTexture) {
            return;
        }

        textureImageReader = new Camera2TextureImageReader(mCapWidth, mCapHeight, mEnableMipmap, mNativeClassInstance, mFullFrameBlitExt);

        mTextureId = mFullFrameBlitExt.createTexture();

        mTexture = new SurfaceTexture(mTextureId);
        // Sizing the buffer to the capture size makes the camera write frames of mCapWidth by
        // mCapHeight into the texture.
        mTexture.setDefaultBufferSize(mCapWidth, mCapHeight);

        mTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture hwSurfaceTexture) {
                synchronized (mFrameProcessLock) {
                    frameCount++;
                    if ((frameCount % PRINT_FRAME_INTERVAL) == 1) {
                        Logger.info(TAG, "texture onImageAvailable frame count: " + frameCount);
                    }

                    // Frames that arrive after teardown, or before the reader or EGL core exist,
                    // are counted but skipped.
                    if (textureImageReader == null || mEglCore == null) {
                        return;
                    }
                    try {
                        long currentTs = System.currentTimeMillis();
                        // updateTexImage latches the newest camera frame into mTextureId before
                        // the reader reads it. The timestamp passed is wall-clock milliseconds
                        // times 90, so 1000 ms becomes 90000.
                        hwSurfaceTexture.updateTexImage();
                        textureImageReader.onFrameAvailable(mEglCore.getEglContext(), mTextureId,
                                false, mCapWidth, mCapHeight, mOrientation, 90 * currentTs);
                    } catch (Exception e) {
                        Logger.error(TAG, "onFrameAvailable : failed: " + e.toString());
                    }
                }
            }
        });

        mGlSurface = new Surface(mTexture);
    }

    /**
     * Makes the offscreen surface current so the texture deletion below targets this context. The
     * frame listener is removed before taking the lock, so no new frame can start once teardown
     * begins. Does nothing when texture delivery is off.
     */
    public final void eglCapUninit() {
        if (!mDeliverTexture) {
            return;
        }
        Logger.info(TAG, "Enter eglCapUninit");
        mOffscreenSurface.makeCurrent();

        if (mTexture != null) {
            mTexture.setOnFrameAvailableListener(null);
        }

        synchronized (mFrameProcessLock) {
            if (mGlSurface != null) {
                mGlSurface.release();
                mGlSurface = null;
            }

            if (mTexture != null) {
                mTexture.release();
                mTexture = null;
            }

            if (textureImageReader != null) {
                textureImageReader.destroy();
                textureImageReader = null;
            }

            // mTextureId is reset to 0 so that a repeated teardown does not delete the texture
            // twice.
            if (mTextureId > 0) {
                mFullFrameBlitExt.deleteTexture(mTextureId);
                mTextureId = 0;
            }
        }
    }

    @Override
    public int resetCaptureFormat(int width, int height, int maxFps) {
        return 0;
    }

    /**
     * Only stored here; takes effect at the next startCapture when it builds its surfaces.
     */
    @Override
    public void setDeliverFrameType(boolean deliverYUV, boolean deliverTexture) {
        Logger.info(TAG, "enter setDeliverFrameType YUV:" + deliverYUV + " TEXTURE:" + deliverTexture);
        mDeliverYUV = deliverYUV;
        mDeliverTexture = deliverTexture;
    }

    @Override
    public int setPreviewRotation(int rotation) {
        Logger.info(TAG, "Enter setPreviewRotation: " + rotation);
        mOrientation = rotation;
        return 0;
    }

    /**
     * Called after the default control modes are set, so an override can replace them before the
     * request is built.
     */
    public void buildCaptureRequest(final CaptureRequest.Builder builder) {
        // Empty hook; subclasses may override.
    }

    /**
     * Called on a fresh, empty list before the built-in texture or YUV surfaces are added.
     */
    public void buildOutputSurfaces(List<Surface> outputSurfaces) {
        // Empty hook; subclasses may override.
    }

    /**
     * Returns 0 if mStarted is true after the wait, otherwise -1. Every camera call runs on
     * mHandler, and this thread only waits for the session callback.
     */
    @Override
    public int startCapture(final int width, final int height, int fpsOfApi, int encodeType) {
        Logger.info(TAG, "Enter startCapture " + width + "x" + height + " fps:" + fpsOfApi);
        mCapWidth = width;
        mCapHeight = height;
        mCapFps = fpsOfApi;

        // Mipmaps are on only for areas strictly above 640*480 = 307200: 1280x720 (921600) turns
        // them on and 640x480 turns them off.
        mEnableMipmap = width * height > (640 * 480);

        synchronized (mHandlerStartWait) {
            // Cleared before posting so that a true left over from an earlier call does not skip
            // the wait.
            mHandlerStartWaitNotified = false;
        }
        mHandler.post(new Runnable() {
            // Lives in the runnable instance, which is re-posted as itself, so the count carries
            // over across retries.
            int tryCount = 0;

            @Override
            public void run() {
                try {
                    // Gives up after five checks re-posted 10 ms apart, about 50 ms in all. Each
                    // re-post frees this thread so onOpened can be delivered. On giving
                    // up it returns without notifying mHandlerStartWait, so startCapture waits out
                    // its timeout and returns -1.
                    if (mCameraDevice == null && tryCount++ < 5) {
                        mHandler.postDelayed(this, 10);
                        return;
                    }
                    if (mCameraDevice == null) {
                        Logger.error(TAG, "CameraDevice is null");
                        return;
                    }
                    // The VO path needs the renderer to enable it and non-data mode. Otherwise the
                    // camera's support flag is cleared, which also stops onError from reopening.
                    boolean isRenderViaVo = ViERenderer.isEnablePreviewViaVo() && !mIsData;
                    Logger.info(TAG, "ViERenderer.isEnablePreviewViaVo: " + isRenderViaVo);

                    if (!isRenderViaVo) {
                        isCameraSupportPreviewViaVo = false;
                    }

                    // Only the non-VO branch calls eglCapInit and uses TEMPLATE_PREVIEW. The other
                    // branch asks for a template by the numeric value shown and creates no
                    // SurfaceTexture.
                    if (!isCameraSupportPreviewViaVo) {
                        eglCapInit();
                        mPreviewBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    } else {
                        mPreviewBuilder = mCameraDevice.createCaptureRequest(1073741825);
                    }

                    mPreviewBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                    buildCaptureRequest(mPreviewBuilder);

                    // The winning range has the smallest upper - requested among ranges whose
                    // upper is at least the request, and the difference must be under 30. Ties go
                    // to the higher lower bound. For a request of 25 with [15,30], [30,30],
                    // [7,30], all differences are 5: [15,30] is taken first, then [30,30] replaces
                    // it because 30 > 15. If no range qualifies, index 0 is used.
                    int minFpsDiff = 30;
                    mFpsIndex = 0;

                    // Find closest supported fps range
                    for (int i = 0; i < mFpsRanges.length; i++) {
                        Range<Integer> candidateRange = mFpsRanges[i];
                        if (mCapFps <= candidateRange.getUpper()) {
                            int diff = candidateRange.getUpper() - mCapFps;
                            if (diff < minFpsDiff) {
                                mFpsIndex = i;
                                minFpsDiff = diff;
                            } else if (diff == minFpsDiff) {
                                // In case more than one range is supported choose the one
                                // with the higher lower limit
                                if (candidateRange.getLower() > mFpsRanges[mFpsIndex].getLower()) {
                                    mFpsIndex = i;
                                }
                            }
                        }
                    }
                    // set target fps range with calculated index.
                    mPreviewBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFpsRanges[mFpsIndex]);

                    // The list is built under the instance lock because stopCapture and
                    // destroyCapture clear it under the same lock.
                    synchronized (Camera2VideoCaptureImpl.this) {
                        outputSurfaceList = new ArrayList<>();
                        buildOutputSurfaces(outputSurfaceList);
                        // On the VO path, no built-in surface is added to the list or request;
                        // only surfaces added by buildOutputSurfaces reach the session.
                        if (isCameraSupportPreviewViaVo && !mIsData) { // do not support in data mode
                            // create local render.
                            if (ViERenderer.getLocalPreviewSurfaceView() == null) {
                                Logger.info(TAG, "create local Render.");
                                if (ViERenderer.getApplicationContext() != null) {
                                    mLocalSurfaceView =
                                            ViERenderer.createLocalRenderer(ViERenderer.getApplicationContext(), false);
                                } else {
                                    Logger.info(TAG, "create local Render failed, no context");
                                }
                            } else {
                                mLocalSurfaceView = ViERenderer.getLocalPreviewSurfaceView();
                            }

                            addPreviewSurfaceCallback();

                            // Any earlier VOThread is asked to quit before a new one replaces it.
                            if (mPreviewThread != null) {
                                mPreviewThread.quitSafely();
                            }
                            mPreviewThread = new HandlerThread("VOThread");
                            mPreviewThread.start();
                            Logger.info(TAG, "run: VO Thread");
                            mPreviewHandler = new Handler(mPreviewThread.getLooper());
                        } else {
                            // A surface must be both a session output and a request target to
                            // receive frames, so each enabled delivery is added to both.
                            if (mDeliverTexture) {
                                outputSurfaceList.add(mGlSurface);
                                mPreviewBuilder.addTarget(mGlSurface);
                            }
                            if (mDeliverYUV) {
                                // create a imageReader
                                ImageReader mImageReader = createYUVImageReader(width, height);
                                if (mImageReader != null) {
                                    outputSurfaceList.add(mImageReader.getSurface());
                                    mPreviewBuilder.addTarget(mImageReader.getSurface());
                                }
                            }
                        }
                    }

                    Logger.info(TAG, "createCaptureSession before");
                    // The session callbacks run on mHandler. onConfigured and onConfigureFailed
                    // each wake the wait in startCapture.
                    mCameraDevice.createCaptureSession(outputSurfaceList, new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            Logger.info(TAG, "capture session onConfigured");

                            synchronized (mCaptureSessionLock) {
                                // The session is stored under the lock before the repeating
                                // request uses it.
                                mCaptureSession = session;
                            }

                            // send msg to be ready
                            JNIBridge.msgSendCamera2(2, mNativeClassInstance);

                            try {
                                // Finally, we start displaying the camera preview.
                                mCaptureSession.setRepeatingRequest(mPreviewBuilder.build(), mCaptureCallback,
                                        mHandler);
                            } catch (final CameraAccessException e) {
                                Logger.error(TAG, "setRepeatingRequest CameraAccessException " + e.toString());
                            } catch (Exception e) {
                                Logger.error(TAG, "setRepeatingRequest exception " + e.toString());
                            } finally {
                                // Notifies in finally so that the waiting caller wakes even when
                                // setRepeatingRequest throws.
                                synchronized (mHandlerStartWait) {
                                    mHandlerStartWaitNotified = true;
                                    mHandlerStartWait.notifyAll();
                                }
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Logger.error(TAG, "capture session onConfigureFailed");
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
                    // Set as soon as createCaptureSession returns, before onConfigured runs;
                    // startCapture's return value reads this flag.
                    mStarted = true;

                    // Replays settings stored by an earlier enableBeauty now that mStarted is
                    // true. They only take effect when YUV delivery is on.
                    if (mEnableBeauty) {
                        enableBeauty(mEnableBeauty, mBuffingLevel, mComplexionAlpha, mContext);
                    }
                } catch (CameraAccessException e) {
                    Logger.error(TAG, "Camera access exception " + e.toString());
                } catch (Exception e) {
                    Logger.error(TAG, "Camera exception " + e.toString());
                }
            }
        });

        // The flag is forced true after each wait, so the loop waits at most once, up to 2000 ms.
        // If onConfigured signals after 300 ms, the caller wakes then, and the result depends on
        // mStarted.
        try {
            synchronized (mHandlerStartWait) {
                while (!mHandlerStartWaitNotified) {
                    mHandlerStartWait.wait(2000);
                    mHandlerStartWaitNotified = true;
                }
            }
        } catch (InterruptedException ex) {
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
     * Posts the teardown to mHandler, which returns early if capture never started, and waits up
     * to 1000 ms. Returns -1 if mStarted is still true afterwards.
     */
    @Override
    public int stopCapture() {
        Logger.info(TAG, "Enter. stopcapture");

        synchronized (mHandlerStopWait) {
            // Cleared before posting so a stale true does not skip the wait.
            mHandlerStopWaitNotified = false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // if has stopCapture, return
                if (!mStarted) {
                    Logger.info(TAG, "not need stopcapture,current is stoped");
                    return;
                }
                try {
                    synchronized (mCaptureSessionLock) {
                        if (mCaptureSession != null) {
                            // Repeating capture is stopped before the session is closed.
                            mCaptureSession.stopRepeating();
                            mCaptureSession.close();
                            mCaptureSession = null;
                        }
                    }

                    // Runs after the session is closed, so the camera is no longer writing into
                    // mGlSurface when that surface is released.
                    eglCapUninit();

                    // Reached only if the session calls above did not throw. After an exception
                    // mStarted stays true and stopCapture returns -1.
                    mStarted = false;
                    synchronized (Camera2VideoCaptureImpl.this) {
                        Logger.info(TAG, "clear all surface");
                        if (outputSurfaceList != null) {
                            outputSurfaceList.clear();
                        }
                    }

                    // The YUV reader is closed last, after the session that wrote to it is gone.
                    retrieveImageReadersThread();

                } catch (CameraAccessException e) {
                    Logger.error(TAG, "stopCapture CameraAccessException " + e.toString());
                } catch (final IllegalStateException e) {
                    Logger.error(TAG, "stopCapture IllegalStateException " + e.toString());

                } finally {
                    synchronized (mHandlerStopWait) {
                        mHandlerStopWaitNotified = true;
                        mHandlerStopWait.notifyAll();
                    }
                }
            }
        });

        try {
            synchronized (mHandlerStopWait) {
                while (!mHandlerStopWaitNotified) {
                    mHandlerStopWait.wait(1000);
                    mHandlerStopWaitNotified = true;
                }
            }
        } catch (InterruptedException ex) {
            Logger.error(TAG, "lock InterruptedException.");
        }

        if (mStarted) {
            Logger.error(TAG, "startProjection timeout or failed");
            return -1;
        }
        Logger.info(TAG, "stopCapture succeed");
        return 0;
    }

    /**
     * Returns 0 without touching the session or camera.
     */
    @Override
    public int restartCapture() {
        return 0;
    }
}
