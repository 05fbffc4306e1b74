/*
 * Wraps an Android MediaCodec video encoder for AVC or HEVC. It takes input either as raw YUV byte
 * arrays through onFrame or as GL textures drawn onto the codec's input surface through
 * processFrame. init stores the parameters, starts looper threads for input and EGL work
 * (mHandler), codec callbacks (mEncCallbackHandler) and, in byte-buffer mode only, output copying
 * (mEncodeHandler), then calls startEncoder. Encoded output is gathered into streamBuffer, with
 * stored codec-config bytes placed before key frames, and handed to the native procEncodedStream
 * together with mNativeObject. setRate, requestKeyFrame, markoruseLTRFrame and setLTRFFrameNum
 * become parameter bundles, posted to mHandler in GL mode so they run on the thread that also
 * restarts the codec; static probes configure short-lived encoders to detect vendor features.
 */
package com.huawei.media.mcuvideo.codec;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;

import app.trace.Logger;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import gl.render.EglCore;
import gl.render.TextureFrameBuffer;
import gl.render.FrameProcessor;
import gl.render.TextureDrawer;
import gl.render.GlUtils;
import gl.render.EglPbufferSurface;
import gl.render.Texture2dProgram;
import gl.render.EglWindowSurface;

/**
 * The GL input path is driven through the processFrame(EGLContext, boolean) and
 * onEglContextChanged(EGLContext, boolean) overrides. The byte-buffer path uses onFrame. Both
 * paths share the same codec, parameter fields and output handling.
 */
public class KirinEncoder extends FrameProcessor {

    public static final String TAG = "HmeKirinEncoder";
    /**
     * Name prefix that isHisiCodec looks for in the platform codec list; it decides whether
     * supportLowBitRateFeature probes at all.
     */
    public static final String PREFIX_HISI = "OMX.hisi.video";
    /**
     * Counters are logged when count % 300 == 1, that is on counts 1, 301, 601 and so on. Every
     * check first tests this value for zero, so a zero would turn the logging off without a
     * division by zero.
     */
    public static final int PRINT_FRAME_INTERVAL = 300;

    /**
     * mDeviceType takes one of these three values; it stays at the default 0 (DEVICE_TYPE_MOBILE)
     * unless the static block matches a hardware string.
     */
    public static final int DEVICE_TYPE_MOBILE = 0;
    public static final int DEVICE_TYPE_IDEAHUB = 1;
    public static final int DEVICE_TYPE_B2 = 2;
    public static int mDeviceType;
    /**
     * Written as a side effect of supportLowBitRateFeature from the probed output format; it keeps
     * its old value when the key is missing.
     */
    public static int mSupportMoreLTRF;
    /**
     * Capacity for the stored codec-config buffer; config data larger than this makes the put
     * throw, which the output handlers catch, clearing streamBuffer.
     */
    public static final int SPS_BUFFER_SIZE = 300;

    /**
     * Replaced on every startEncoder and set to null by a successful stopEncoder; callbacks test
     * it for null to tell a stopped codec.
     */
    public MediaCodec encoder = null;
    public MediaFormat mediaFormat = null;
    /**
     * Direct buffer that collects one output unit (config bytes plus frame data) before it is
     * passed to native code; it is cleared after each delivery or drop.
     */
    public ByteBuffer streamBuffer = null;
    /**
     * Holds the latest codec-config output so it can be put in front of a key frame whenever
     * streamBuffer is empty at that point.
     */
    public ByteBuffer mSpsBuffer = null;
    /**
     * Gate for input and output handling; in GL mode it is cleared while the codec or EGL state is
     * being rebuilt and set again once that work succeeds.
     */
    public boolean started = false;
    /**
     * Native handle passed back to procEncodedStream. It is volatile because output threads read
     * it while uninit clears it to 0, and a zero value stops delivery.
     */
    public volatile long mNativeObject = 0;

    // Used for signaling that an input buffer is available for encoding.
    public LinkedList<Integer> indexList = null;
    // Used to synchronize changes to indexList
    public ReentrantLock listLock = new ReentrantLock();

    /**
     * EGL objects exist only in GL mode and are created, used and released on the mHandler thread.
     */
    public EglCore mEglCore = null;
    public EglWindowSurface mWindowSurface = null;
    public EglPbufferSurface mOffScreenSurface = null;
    public Surface mInputSurface = null;
    public TextureDrawer mFullFrameBlit = null;
    /**
     * mDisplayProjectionMatrix receives the product built by getMVP; mProjectionM and mModelViewM
     * are scratch matrices for it.
     */
    public float[] mDisplayProjectionMatrix = new float[16];
    public float[] mProjectionM = new float[16];
    public float[] mModelViewM = new float[16];
    /**
     * Looper handler for the EncInputHandler thread; in GL mode it runs all drawing, EGL rebuilds
     * and codec restarts one after another.
     */
    public Handler mHandler = null;
    /**
     * Looper handler passed to MediaCodec.setCallback, so every codec callback runs on the
     * EncCallbackHandler thread.
     */
    public Handler mEncCallbackHandler = null;

    /**
     * Handshake between a caller and a task posted to mHandler. The caller clears
     * mHandlerWaitNotified, and the task sets it and calls notifyAll in a finally block.
     */
    public final Object mHandlerWait = new Object();
    public boolean mHandlerWaitNotified = false;

    /**
     * Exists only in byte-buffer mode; output buffers are copied and delivered on its
     * EncOutPutHandler thread.
     */
    public Handler mEncodeHandler = null;

    /**
     * Requested encode size; updateEncoder may swap width and height to match the input
     * orientation before restarting the codec.
     */
    public int mWidthIn;
    public int mHeightIn;
    public int mBitrate;
    public int mFps;
    public int mProfile;
    /**
     * Passed to the codec as the vendor P-frame count key chosen in startEncoder.
     */
    public int mCodecPNum;

    /**
     * Size the codec was last started with by updateEncoder, or set by init and the byte-buffer
     * reinit; it is reported to native code with each frame.
     */
    public int mTargetWidth;
    public int mTargetHeight;

    /**
     * 0 selects AVC and 1 selects HEVC in startEncoder.
     */
    public int mType;

    /**
     * 2 makes getMVP pick the larger scale so the image fills the viewport and is cropped; any
     * other value fits the whole image inside it.
     */
    public int mAspectMode = 2;

    public boolean mEnableLtrf;
    /**
     * 1 and 2 each add a different vendor low-bitrate key in startEncoder; other values add none.
     */
    public int mEnableLowBr;

    /**
     * Active input mode, copied from mUseOpenGlIn at each startEncoder; it selects surface input
     * and the synchronous output handler.
     */
    public boolean mUseOpenGl = false;

    /**
     * Frame timestamps for the GL path; mLastTime is the value actually used for the presentation
     * time.
     */
    public long mCurrentTime = 0;
    public long mLastTime = 0;

    // requested GL mode, applied by startEncoder
    public boolean mUseOpenGlIn;

    /**
     * Context the encoder's EGL core shares with; a different context arriving in processFrame
     * triggers an EGL rebuild.
     */
    public EGLContext mSharedEglContext = null;

    /**
     * Guards writes of started around codec restarts and the early check in processFrame.
     */
    public final Object mEglStreamLock = new Object();

    /**
     * Diagnostic counters; they only feed log lines.
     */
    public int mInCount = 0;
    public int mInputBufferCount = 0;
    public int mBeforeProcCount = 0;
    public int mProcCount = 0;
    public int mOutCount = 0;
    public int mOutAvilibeCount = 0;
    public int mcReleaseCount = 0;
    public int mcReleaseFailCount = 0;

    /**
     * Offscreen frame buffers of 960x540 and 480x270, created in eglInit and destroyed in
     * eglUninit.
     */
    public TextureFrameBuffer mFrameBufferHalf = null;
    public TextureFrameBuffer mFrameBufferQuarter = null;
    /**
     * When true, multiScaleTimes always returns 1.
     */
    public boolean mEnableMipmap = false;
    /**
     * Scene mode sent with VENDOR_KEY_VTMODE; the constructor keeps 7 and turns any other value
     * into 1.
     */
    public int mSenceMode = 1;
    // last frame rate set, reused by markoruseLTRFrameInner
    public int lastFrameRate = 30;
    public boolean mUseMoreLtr = false;
    public boolean mInitUseMoreLtr = false;
    // flag: is EGL created
    public boolean isEGLCreated = false;
    // flag: is oes texture
    public boolean mIsOes = false;
    /**
     * Marks a data stream: it selects bitrate mode 1 instead of 2, enables page detection and
     * turns on the oversized P-frame drop.
     */
    public boolean mIsData = false;
    /**
     * Millisecond wall-clock times of the last key frame seen in output and of the last key-frame
     * request; requestKeyFrameInner uses both to throttle requests.
     */
    public long mLastIFrameTimeStamp = 0L;
    public long mLastIFrameRequestTimeStamp = 0L;
    /**
     * Capacity of streamBuffer; a frame plus config bytes larger than this makes the put throw,
     * and the handler then clears the buffer and drops the frame.
     */
    public static final int ENC_OUT_BUFFER_SIZE = 4147200;

    /**
     * Vendor parameter keys. The FPS key is used from SDK P on, and the string "HISIExt-video-fps"
     * is used below that.
     */
    public static final String VENDOR_KEY_FPS = "vendor.hisi.FrameRate";
    public static final String VENDOR_KEY_LTRPARAMS = "vendor.hisi.LTRParams";
    public static final String VENDOR_KEY_LOWBITRATE = "vendor.hisi.LowBitrate";
    public static final String VENDOR_KEY_SETLOWBITRATE = "vendor.hisi.SetLowBitrate";
    public static final String VENDOR_KEY_SETMAXLTRFFRAMENUM = "vendor.hisi.SetLTRFrameNum";
    public static final String VENDOR_KEY_VTMODE = "vendor.hisi.SceneMode";
    public static final String VENDOR_USE_MORELTRF = "vendor.hisi.UseMoreLTRF";
    public static final String VENDOR_SUPPORT_MORELTRF = "vendor.hisi.SupportMoreLTRF";

    /**
     * Extension keys that startEncoder sets to 1 on every device type except DEVICE_TYPE_B2.
     */
    public static final String CODEC_ENC_SVC_RC = "vendor.venc.example-ext-svc-rc";
    public static final String CODEC_ENC_TRIPLE_SVC = "vendor.venc.example-ext-triple-svc";

    public static final String CODEC_ENC_RATECTRL = "vendor.venc.example-ext-extern-rc";
    public static final String CODEC_ENC_AUX_PAGEDETECT = "vendor.venc.example-ext-is-aux-pagedetect";
    // customized. force a key frame
    public static final String CODEC_ENC_KEY_FRAME = "vendor.venc.example-ext-is-force-key-frame";
    // customized. non ref p frames supported
    public static final String VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED = "vendor.hisi.hisi-ext-codec-non-ref-p-frames-supported";
    /**
     * Set before configure in supportNonRefPFrames so the output format reports
     * VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED.
     */
    public static final String VENDOR_KEY_EXT_CODEC_CONFIGURE = "vendor.hisi.hisi-ext-codec-vendor-configure";
    static {
        // Chooses DEVICE_TYPE_IDEAHUB only when the manufacturer string, one of two hardware
        // strings and SDK Q or later all match. The comparison is case-insensitive by upper- or
        // lower-casing first.
        if (Build.MANUFACTURER.toUpperCase().equals("HUAWEI") && (Build.HARDWARE.toLowerCase().equals("honghu900") || Build.HARDWARE.toLowerCase().equals("tianqiong"))
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mDeviceType = DEVICE_TYPE_IDEAHUB;
        } else if (Build.HARDWARE.toLowerCase().equals("bigfish")) {
            mDeviceType = DEVICE_TYPE_B2;
        }
    }

    /**
     * Returns the full physical display width or height in pixels; getRealMetrics includes areas
     * taken by system bars.
     */
    public static int getDisplay(Context context, boolean isWidth) {
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(metric);
        int width = metric.widthPixels; // Width is screen width in pixels
        int height = metric.heightPixels; // height is screen height in pixels

        int res = (isWidth) ? width : height;
        new StringBuilder().append("getDisplay out: res :").append(res);
        return res;
    }


    /**
     * Scans every codec in the platform list, decoders as well as encoders, and stops at the first
     * name with PREFIX_HISI.
     */
    public static boolean isHisiCodec() {
        boolean found = false;
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            String codecName = codecInfo.getName();
            if (codecName.startsWith(PREFIX_HISI)) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * True if any encoder, from any vendor, lists the MIME type for encType 0 (AVC) or 1 (HEVC);
     * any other encType returns false without scanning.
     */
    public static boolean supportHwEncode(int encType) {
        String encMime = "video/avc";
        if (encType == 0) {
            encMime = "video/avc";
        } else if (encType == 1) {
            encMime = "video/hevc";
        } else {
            return false;
        }

        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(encMime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns 0 on devices without a PREFIX_HISI codec, -1 if the MIME is rejected and otherwise
     * the low-bitrate value the configured probe encoder reports. Any nonzero type probes HEVC.
     */
    public static int supportLowBitRateFeature(int type) {
        int lowBrSupport = 0;
        if (!isHisiCodec()) {
            return lowBrSupport;
        }

        String encMime = "video/avc";
        if (type == 0) {
            encMime = "video/avc";
        } else {
            encMime = "video/hevc";
        }
        MediaCodec tempEncoder = null;
        try {
            tempEncoder = MediaCodec.createEncoderByType(encMime);
        } catch (IOException e) {
            lowBrSupport = 0;
            return lowBrSupport;
        } catch (IllegalArgumentException e) {
            lowBrSupport = -1;
            return lowBrSupport;
        }

        // A fixed 640x480 CBR probe format at 500 kbit/s and 30 fps; only the vendor keys read
        // back from the output format matter.
        MediaFormat inFormat = MediaFormat.createVideoFormat(encMime, 640, 480);
        if (type == 0) {
            inFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            inFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        } else {
            inFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            inFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
        }

        inFormat.setInteger(VENDOR_KEY_VTMODE, 1);
        inFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR); // CBR
        inFormat.setInteger(MediaFormat.KEY_BIT_RATE, 500000);
        inFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        inFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 100);

        // Vendor Specific key-values.
        inFormat.setInteger(VENDOR_KEY_LOWBITRATE, 0);
        
        // The outer finally releases the probe encoder on every path after creation, including
        // configure failures.
        try {
            try {
                // Requesting the extra long-term reference mode before configure is what makes the
                // output format carry VENDOR_SUPPORT_MORELTRF.
                inFormat.setInteger(VENDOR_USE_MORELTRF, 1);
                tempEncoder.configure(inFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                MediaFormat outFormat = tempEncoder.getOutputFormat();
                try {
                    mSupportMoreLTRF = outFormat.getInteger(VENDOR_SUPPORT_MORELTRF);
                    new StringBuilder().append("#Is supportMoreLTRF:").append(mSupportMoreLTRF);
                } catch (Exception e) {
                    // Do nothing if parse VENDOR_SUPPORT_MORELTRF failed
                }
                new StringBuilder().append("#LowBitRateFeature outFormat.tostring:").append(outFormat.toString());
                // getInteger throws when the key is absent, and the catch blocks below then turn
                // that into 0.
                lowBrSupport = outFormat.getInteger(VENDOR_KEY_LOWBITRATE);
                new StringBuilder().append("#LowBitRateFeature find:").append(lowBrSupport);
            } catch (NullPointerException e) {
                lowBrSupport = 0;
            } catch (Exception e) {
                lowBrSupport = 0;
            }
        } finally {
            tempEncoder.release();
        }
        return lowBrSupport;
    }

    /**
     * True only when the probe encoder's output format contains the non-ref P-frame key with value
     * 1; types other than 0 and 1, creation failure and configure failure all give false.
     */
    public static boolean supportNonRefPFrames(int type) {
        boolean support = false;
        String encMime = "video/avc";
        if (type == 0) {
            encMime = "video/avc";
        } else if (type == 1) {
            encMime = "video/hevc";
        } else {
            return support;
        }
        MediaCodec tempEncoder = null;
        try {
            tempEncoder = MediaCodec.createEncoderByType(encMime);
        } catch (IOException | IllegalArgumentException e) {
            return support;
        }

        MediaFormat inFormat = MediaFormat.createVideoFormat(encMime, 640, 480);
        if (type == 0) {
            inFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            inFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        } else {
            inFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            inFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
        }

        inFormat.setInteger(VENDOR_KEY_VTMODE, 1);
        inFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR); // CBR
        inFormat.setInteger(MediaFormat.KEY_BIT_RATE, 500000);
        inFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        inFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 100);

        try {
            inFormat.setInteger(VENDOR_KEY_EXT_CODEC_CONFIGURE, 1);
            tempEncoder.configure(inFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            MediaFormat outFormat = tempEncoder.getOutputFormat();
            // containsKey is checked first because getInteger throws for a missing key.
            if (outFormat.containsKey(VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED)) {
                if (outFormat.getInteger(VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED) == 1) {
                    support = true;
                }
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            tempEncoder.release();
        }

        return support;
    }

    /**
     * Only stores the native handle and scene mode; nothing else is set up until init.
     */
    public KirinEncoder(long nativeObj, int vtMode) {

        mNativeObject = nativeObj;
        if (7 == vtMode) {
            mSenceMode = vtMode;
        } else {
            mSenceMode = 1;
        }
    }

    /**
     * Receives each delivered frame's byte count, the size in mTargetWidth and mTargetHeight, the
     * key-frame flag and the codec presentation time in microseconds.
     */
    public native void procEncodedStream(long ptrObject, int width, int height, int length, boolean isIFrame, long timestamp);

    /**
     * Left empty; GL frames arrive through processFrame(EGLContext, boolean).
     */
    @Override
    public void processFrame() {

    }

    /**
     * Tears down in order: stop accepting input and delivery, release EGL on its own thread, quit
     * all three loopers, then stop the codec.
     */
    public void uninit() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter uninit");

        // Cleared first so output tasks still queued on other threads neither deliver to native
        // code nor process further buffers.
        started = false;
        mNativeObject = 0;

        if (mHandler != null) {
            synchronized (mHandlerWait) {
                mHandlerWaitNotified = false;
            }
            // EGL objects belong to the mHandler thread, so their release is posted there rather
            // than run on the caller's thread.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        eglUpdateSurface(null);
                        eglUninit();
                        isEGLCreated = false;
                    } finally {
                        synchronized (mHandlerWait) {
                            mHandlerWaitNotified = true;
                            mHandlerWait.notifyAll();
                        }
                    }
                }
            });

            // The loop forces the flag true after one wait, so the caller blocks at most about one
            // second even if the posted release never runs.
            try {
                synchronized (mHandlerWait) {
                    while (!mHandlerWaitNotified) {
                        mHandlerWait.wait(1000);
                        mHandlerWaitNotified = true;
                    }
                }
            } catch (InterruptedException e) {
                Logger.info(TAG, "uninit wait exception");
            }

            // mHandler's looper is quit at once, dropping pending tasks; the other two use
            // quitSafely, which lets already-due messages finish.
            mHandler.removeMessages(0, null);
            mHandler.removeCallbacks(null);
            mHandler.getLooper().quit();
        }
        if (mEncodeHandler != null) {
            mEncodeHandler.removeMessages(0, null);
            mEncodeHandler.removeCallbacks(null);
            mEncodeHandler.getLooper().quitSafely();
            mEncodeHandler = null;
        }
        if (mEncCallbackHandler != null) {
            mEncCallbackHandler.removeMessages(0, null);
            mEncCallbackHandler.removeCallbacks(null);
            mEncCallbackHandler.getLooper().quitSafely();
            mEncCallbackHandler = null;
        }

        // The codec is released last, after the threads that feed it or read from it have been
        // told to stop.
        stopEncoder();
    }

    /**
     * Returns 0 on success or when already started, -10 if a buffer cannot be allocated, -11 if a
     * looper thread does not publish its handler within about one second, and otherwise
     * startEncoder's code.
     */
    public int init(int type, int width, int height, int bitrate, int fps, int profile, int pNum, boolean enableLTRF, int lowBr, boolean useOpenGl, boolean isData) {
        mUseOpenGl = useOpenGl;
        mUseOpenGlIn = useOpenGl;
        mIsData = isData;
        // DEVICE_TYPE_B2 rounds both dimensions up to a multiple of 4, for example 1918x1080
        // becomes 1920x1080.
        if (mDeviceType == DEVICE_TYPE_B2) {
            width = (int) (Math.ceil(width * 1.0 / 4)) * 4;
            height = (int) (Math.ceil(height * 1.0 / 4)) * 4;
        }

        Logger.info(TAG, "kirinEncoder:" + this + ",Enter init. width:" + width + ", height:" + height + ", bitrate:" + bitrate + ", fps:" + fps + ", profile:" + profile
            + ", pNum:" + pNum + ", enableLTRF:" + enableLTRF + ", lowBR:" + lowBr + ", useOpenGl:" + useOpenGl + ",isData:" + isData);

        // A repeat call returns before any buffers or threads are created again.
        if (started) {
            return 0;
        }

        // allocateDirect throws IllegalArgumentException only for a negative capacity;
        // streamBuffer keeps its allocation if the SPS allocation fails.
        try {
            streamBuffer = ByteBuffer.allocateDirect(ENC_OUT_BUFFER_SIZE);
            mSpsBuffer = ByteBuffer.allocateDirect(SPS_BUFFER_SIZE);
            ((Buffer) mSpsBuffer).rewind();
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "Allocate buffer failed");
            mSpsBuffer = null;
            return -10;
        }

        indexList = new LinkedList<Integer>();
        ((Buffer) streamBuffer).rewind();

        mType = type;
        mWidthIn = width;
        mHeightIn = height;
        mBitrate = bitrate;
        mFps = fps;
        mProfile = profile;
        mCodecPNum = pNum;
        mEnableLtrf = enableLTRF;
        mEnableLowBr = lowBr;
        mTargetWidth = width;
        mTargetHeight = height;

        // Each looper thread publishes its Handler from inside run, so the caller polls the fields
        // below until they become non-null.
        Thread inputThread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                mHandler = new Handler();
                Looper.loop();
            }
        };
        inputThread.setName("EncInputHandler");
        inputThread.setPriority(Thread.MAX_PRIORITY);
        inputThread.start();
        Thread callbackThread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                mEncCallbackHandler = new Handler();
                Looper.loop();
            }
        };
        callbackThread.setName("EncCallbackHandler");
        callbackThread.setPriority(Thread.MAX_PRIORITY);
        callbackThread.start();

        // The output-copy thread is created only for byte-buffer input; in GL mode output is
        // handled on the callback thread.
        if (!mUseOpenGl) {
            Thread encodeThread = new Thread() {
                @Override
                public void run() {
                    Looper.prepare();
                    mEncodeHandler = new Handler();
                    Looper.loop();
                }
            };
            encodeThread.setName("EncOutPutHandler");
            encodeThread.setPriority(Thread.MAX_PRIORITY);
            encodeThread.start();
        }

        // Wait for message queue thread init.
        int waitCount = 0;
        // Polls at 10 ms steps for up to 100 rounds, giving about one second before init gives up
        // with -11.
        while (waitCount < 100) {
            if (mHandler != null && mEncCallbackHandler != null) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.error(TAG, "sleep message =" + e.getMessage());
            }
            waitCount++;
        }

        if (mHandler == null || mEncCallbackHandler == null) {
            Logger.info(TAG, "Create handler failed");
            return -11;
        } else {
            if (!mUseOpenGl) {
                waitCount = 0;
                while (waitCount < 100) {
                    if (mEncodeHandler != null) {
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Logger.error(TAG, "sleep message =" + e.getMessage());
                    }
                    waitCount++;
                }
                if (mEncodeHandler == null) {
                    Logger.info(TAG, "kirinEncoder:" + this + ",Create mEncodeHandler failed");
                    return -11;
                }
            }
        }

        // started is set only when the codec configured and started, so a failed start leaves
        // every feed and control call inactive.
        int ret;
        ret = startEncoder();
        if (ret != 0) {
            return ret;
        }
        started = true;
        return 0;
    }

    /**
     * Returns 0 when not started, when a frame is queued or when queuing throws (the exception is
     * logged), and -1 when no input buffer is free, in which case the frame is dropped.
     */
    public int onFrame(byte[] y, byte[] uv, int length, long timestamp, int isKeyFrame) {
        if (!started) {
            Logger.info(TAG, "kirinEncoder:" + this + ",encoder" + encoder + ",onFrame not start yet");
            return 0;
        }

        mInCount++;
        if ((PRINT_FRAME_INTERVAL != 0) && ((mInCount % PRINT_FRAME_INTERVAL) == 1)) {
            Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",onFrame, input frame Count:" + mInCount);
        }

        // Indices arrive from onInputBufferAvailable on the callback thread; taking the oldest one
        // under listLock keeps each index used once.
        int index = -1;
        listLock.lock();
        try {
            if (indexList.size() == 0) {
                Logger.error(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",onFrame indexList size = 0");
                return -1;
            }
            index = indexList.remove().intValue();
        } finally {
            listLock.unlock();
        }
        try {
            // The sync-frame request is sent before the buffer is queued, and its time also feeds
            // the one-second throttle in requestKeyFrameInner.
            if (isKeyFrame != 0) {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",onFrame enc key frame");
                Bundle bundle = new Bundle();
                bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                encoder.setParameters(bundle);
                mLastIFrameRequestTimeStamp = System.currentTimeMillis();
            }
            // The whole Y array then the whole UV array are copied in, and length is passed to
            // queueInputBuffer as given; an overflow throws and is only logged, so that index is
            // not requeued.
            ByteBuffer inputBuffer = encoder.getInputBuffer(index);
            ((Buffer) inputBuffer).clear();

            inputBuffer.put(y);
            inputBuffer.put(uv);
            encoder.queueInputBuffer(index, 0, length, timestamp, 0);
        } catch (Exception e) {
            Logger.error(TAG, "kirinEncoder:" + this + ",onFrame exception");
        }
        return 0;
    }

    /**
     * In GL mode the call is posted to mHandler so it cannot interleave with a codec restart
     * running there.
     */
    public void markoruseLTRFrame(boolean isLTRF, boolean useLTRF, int LTRFramePoc) {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    markoruseLTRFrameInner(isLTRF, useLTRF, LTRFramePoc);
                }
            });
        } else {
            markoruseLTRFrameInner(isLTRF, useLTRF, LTRFramePoc);
        }
    }

    /**
     * Packs the long-term reference request into one integer sent with VENDOR_KEY_LTRPARAMS, along
     * with the last frame rate.
     */
    public final void markoruseLTRFrameInner(boolean isLTRF, boolean useLTRF, int LTRFramePoc) {
        int flag = 0;
        int ltrParams = 0;

        // Bit 24 marks the current frame as a long-term reference.
        if (isLTRF) {
            flag = 0x1 << 24;
        } else {
            flag = 0x0 << 24;
        }

        // Bit 16 requests use of a long-term reference and the POC fills the low bits. For
        // example, isLTRF, useLTRF and POC 5 give 0x1000000 + 0x10000 + 5 = 16842757; a POC of
        // 65536 or more carries into bit 16 and above.
        if (useLTRF) {
            ltrParams = (flag + 0x1 * 0x10000) + LTRFramePoc;
        } else {
            ltrParams = flag;
        }

        Bundle bundle = new Bundle();
        bundle.putInt(VENDOR_KEY_LTRPARAMS, ltrParams);

        // The frame rate is resent with every reference change using the key for the running SDK
        // level, which is why setRateInner records lastFrameRate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bundle.putInt(VENDOR_KEY_FPS, lastFrameRate);
        } else {
            bundle.putInt("HISIExt-video-fps", lastFrameRate);
        }

        try {
            // Parameters are dropped silently while the codec is missing or not started.
            if ((null != encoder) && started) {
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
            Logger.error(TAG, "markoruseLTRFrame exception");
        }
    }

    /**
     * Sends vendor QP limits directly on the caller's thread; unlike the other controls, it is not
     * posted in GL mode and does not check started.
     */
    public void setQp(int maxQp, int minQp) {
        Bundle bundle = new Bundle();
        bundle.putInt("vendor.hisi.MaxQP", maxQp);
        bundle.putInt("vendor.hisi.MinQP", minQp);
        try {
            if ((null != encoder)) {
                new StringBuilder().append("setQp vendor.hisi.MaxQP").append(maxQp).append("setQp vendor.hisi.MinQP").append(minQp);
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * bitrate is in kbit/s and is multiplied by 1000 in setRateInner; in GL mode the change is
     * posted to mHandler.
     */
    public void setRate(int bitrate, int fps) {
        Logger.info(TAG, new StringBuilder().append("setRate start:").append(bitrate).append(",fps:").append(fps).append(",isopenGL:").append((mUseOpenGl ? "1" : "0")).toString());
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setRateInner(bitrate, fps);
                }
            });
        } else {
            setRateInner(bitrate, fps);
        }
    }

    /**
     * The bitrate and frame rate go in one bundle, using the frame-rate key for the running SDK
     * level.
     */
    public final void setRateInner(int bitRate, int fps) {
        Logger.info(TAG, "setRateInner");
        Bundle bundle = new Bundle();
        // Converts kbit/s to bit/s; for example, 800 becomes 800000.
        bundle.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitRate * 1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bundle.putInt(VENDOR_KEY_FPS, fps);
            Logger.info(TAG, "HME_setRate:" + "sdk" + " bitrate:" + bitRate + "fps:" + fps);
        } else {
            bundle.putInt("HISIExt-video-fps", fps);
            Logger.info(TAG, "HME_setRate:" + " bitrate:" + bitRate + "fps:" + fps);
        }

        try {
            if ((null != encoder) && started) {
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
            Logger.error(TAG, "setRate exception");
        }
        // Recorded even when the codec is not running, so a later markoruseLTRFrameInner sends the
        // newest rate.
        lastFrameRate = fps;
    }

    public boolean isUsingGl() {
        return mUseOpenGl;
    }

    /**
     * Returns a downscale step of 1, 2 or 3 from the ratio between source and target. It gives 1
     * when mipmaps are enabled or the source is below 1280x720 once both sizes are laid landscape.
     */
    public final int multiScaleTimes(int width, int height, int targetWidth, int targetHeight) {
        if (mEnableMipmap) {
            return 1;
        }

        // Swaps the two values without a temporary so both sizes are compared in landscape; Java's
        // wrapping int arithmetic keeps the swap exact.
        if (width < height) {
            width = width + height;
            height = width - height;
            width = width - height;
        }

        if (targetWidth < targetHeight) {
            targetWidth = targetWidth + targetHeight;
            targetHeight = targetWidth - targetHeight;
            targetWidth = targetWidth - targetHeight;
        }

        // Ceiling division per axis, keeping the smaller ratio. For example, 1920x1080 to 480x270
        // gives 4 and returns 2, while 1920x1080 to 320x180 gives 6 and returns 3.
        if (width >= 1280 && height >= 720) {
            int wx = (width + targetWidth - 1) / targetWidth;
            int hx = (height + targetHeight - 1) / targetHeight;
            wx = wx < hx ? wx : hx;

            if (wx > 4) {
                return 3;
            } else if (wx > 2) {
                return 2;
            }
        }

        return 1;
    }

    /**
     * Returns 0 at once for the same context and -1 for null. Otherwise it pauses input, rebuilds
     * EGL on mHandler and, when the codec was in byte-buffer mode, first restarts it in surface
     * mode.
     */
    @Override
    public int onEglContextChanged(EGLContext context, boolean enableMipmap) {
        Logger.info(TAG, "kirinEncoder:" + this + ",enter onEglContextChanged");
        if (mSharedEglContext == context) {
            return 0;
        }

        if (context == null) {
            Logger.error(TAG, "kirinEncoder:" + this + ",context is null!");
            return -1;
        }

        // Clearing started makes processFrame return early until the posted rebuild below sets it
        // back.
        started = false;
        mSharedEglContext = context;
        mEnableMipmap = enableMipmap;

        // Existing EGL objects are tied to the old context, so the window surface and core are
        // released on their thread before being recreated.
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        eglUpdateSurface(null);
                        eglUninit();
                    } catch (Exception e) {
                        Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",processFrame post : failed message =" + e.getMessage());
                    }
                }
            });
        } else {
            // Switching to GL input needs a codec configured for surface input, so the codec is
            // restarted here on the caller's thread to obtain mInputSurface.
            mUseOpenGl = true;
            mUseOpenGlIn = true;
            stopEncoder();
            startEncoder();
        }

        // Posted after the teardown, so on the single mHandler thread the new core is built only
        // once the old one is gone.
        if (mSharedEglContext != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        eglInit();
                        eglUpdateSurface(mInputSurface);
                        isEGLCreated = true;
                        started = true;
                    } catch (Exception e) {
                        Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",processFrame post : failed message =" + e.getMessage());
                    }
                }
            });
        }
        return 0;
    }

    /**
     * Draws the current texture onto the codec's input surface on mHandler and waits briefly for
     * it; encoded output then arrives through the codec callback.
     */
    @Override
    public void processFrame(EGLContext context, boolean isOes) {
        // With no frame timestamp the wall clock in milliseconds times 90 is used instead.
        mCurrentTime = mTimeStamp == 0 ? System.currentTimeMillis() * 90 : mTimeStamp;

        // Frames are dropped while a restart or context change has cleared started.
        synchronized (mEglStreamLock) {
            if (!started) {
                return;
            }
        }
        // Reset before posting so the wait below is released only by this frame's task.
        synchronized (mHandlerWait) {
            mHandlerWaitNotified = false;
        }
        mBeforeProcCount++;
        if ((PRINT_FRAME_INTERVAL != 0) && ((mBeforeProcCount % PRINT_FRAME_INTERVAL) == 1)) {
            Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",processTexture start inputFrame Count:" + mBeforeProcCount);
        }

        if (mHandler == null) {
            Logger.error(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",processTexture failed,mHandler is null");
            return;
        }
        // EGL calls must run on the thread that owns the encoder's EGL core, so the whole draw
        // runs on mHandler.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                long startTime = 0;
                if ((PRINT_FRAME_INTERVAL != 0) && ((++mProcCount % PRINT_FRAME_INTERVAL) == 1)) {
                    startTime = System.currentTimeMillis();
                }
                // A context passed in is adopted when none has been recorded yet; with still no
                // context, the frame is skipped.
                if (mSharedEglContext == null) {
                    mSharedEglContext = context;
                }
                if (mSharedEglContext == null) {
                    Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",processTexture mSharedEglContext is null");
                    return;
                }
                // Set before eglInit, which picks the external or 2D texture program from it.
                mIsOes = isOes;

                // Chooses the first creation of EGL, a rebuild for a new context, or
                // updateEncoder, which may restart the codec when the size or mode changed.
                try {
                    if (!isEGLCreated) {
                        eglInit();
                        eglUpdateSurface(mInputSurface);
                        isEGLCreated = true;
                    } else {
                        if (mSharedEglContext != context) {
                            mSharedEglContext = context;
                            onEglContextChanged(context);
                        } else {
                            updateEncoder();
                        }
                    }

                    // An equal timestamp is pushed forward by 90 so two frames never share a
                    // presentation time, for example 900 then 900 becomes 900 then 990.
                    if (mLastTime == mCurrentTime) {
                        mLastTime += 90;
                    } else {
                        mLastTime = mCurrentTime;
                    }

                    int textureId = mTextureId;

                    // The window surface, which wraps the codec input surface, must be current so
                    // the draw goes into the encoder.
                    mWindowSurface.makeCurrent();

                    int targetWidth = mWindowSurface.getWidth();
                    int targetHeight = mWindowSurface.getHeight();

                    // A zero-sized surface cannot be drawn; the finally block still releases the
                    // waiting caller.
                    if (targetWidth == 0 || targetHeight == 0) {
                        Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",processFrame params error,targetWidth:" + targetWidth + ",targetHeight:" + targetHeight);
                        return;
                    }

                    // The matrix rotates and scales the texture by orientation and aspect mode for
                    // this surface size, and the blit draws it over the full viewport.
                    getMVP(mDisplayProjectionMatrix, targetWidth, targetHeight);
                    GLES20.glViewport(0, 0, targetWidth, targetHeight);
                    mFullFrameBlit.draw(textureId, mDisplayProjectionMatrix, GlUtils.identityMatrix());

                    // The presentation time set here, mLastTime times 1000, is the one the codec
                    // gets, and swapBuffers submits the frame.
                    mWindowSurface.setPresentationTime(mLastTime * 1000);
                    mWindowSurface.swapBuffers();
                    GlUtils.checkGlError("draw done");
                    if ((PRINT_FRAME_INTERVAL != 0) && (mProcCount % PRINT_FRAME_INTERVAL) == 1) {
                        Logger.info(TAG,
                            "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",processTexture inputFrame Count:" + mProcCount + ",use time:" + (System.currentTimeMillis() - startTime));
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",processFrame post : failed message =" + e.getMessage());
                } finally {
                    // Runs after every outcome, early returns included, so the waiting caller is
                    // always released.
                    synchronized (mHandlerWait) {
                        mHandlerWaitNotified = true;
                        mHandlerWait.notifyAll();
                    }
                }
            }
        });

        // Waits at most 100 ms; the flag is forced true after one wait, so a slow draw does not
        // block the caller longer.
        try {
            synchronized (mHandlerWait) {
                while (!mHandlerWaitNotified) {
                    mHandlerWait.wait(100);
                    mHandlerWaitNotified = true;
                }
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",processFrame wait interrupted");
        }
    }

    /**
     * GL mode only posts the new size, rates and long-term reference choice, leaving updateEncoder
     * to restart the codec on the next frame. Byte-buffer mode stores every parameter and restarts
     * the codec at once, returning startEncoder's code.
     */
    public int reinit(int type, int width, int height, int bitrate, int fps, int profile, int pNum, boolean enableLTRF, int lowBr, boolean useOpenGl, boolean useMoreLtr) {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter reinit. width " + width + "  height " + height + " bitrate " + bitrate + " fps " + fps + " profile " + profile + " pNum " + pNum
            + " enableLTRF " + enableLTRF + " lowBr " + lowBr + " useOpenGl " + useOpenGl + " useMoreLtr " + useMoreLtr);
        // Type, profile, P count and LTR and low-bitrate flags are not changed in this branch.
        if (useOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDeviceType == DEVICE_TYPE_B2) {
                        mWidthIn = (int) (Math.ceil(width * 1.0 / 4)) * 4;
                        mHeightIn = (int) (Math.ceil(height * 1.0 / 4)) * 4;
                    } else {
                        mWidthIn = width;
                        mHeightIn = height;
                    }
                    mUseOpenGlIn = true;
                    mBitrate = bitrate;
                    mFps = fps;
                    mUseMoreLtr = useMoreLtr;
                    mUseMoreLtr = useMoreLtr;
                }
            });
            // Returns before any restart; the posted values only take effect when updateEncoder
            // sees them differ.
            return 0;
        } else {
            // The same multiple-of-4 rounding as init applies on DEVICE_TYPE_B2.
            mType = type;
            if (mDeviceType == DEVICE_TYPE_B2) {
                mWidthIn = (int) (Math.ceil(width * 1.0 / 4)) * 4;
                mHeightIn = (int) (Math.ceil(height * 1.0 / 4)) * 4;
            } else {
                mWidthIn = width;
                mHeightIn = height;
            }
            mBitrate = bitrate;
            mFps = fps;
            mProfile = profile;
            mCodecPNum = pNum;
            mEnableLtrf = enableLTRF;
            mEnableLowBr = lowBr;
            mTargetWidth = mWidthIn;
            mTargetHeight = mHeightIn;
            mUseMoreLtr = useMoreLtr;
        }

        // Coming from GL mode, the EGL objects are released on their own thread before the codec
        // switches to byte-buffer input.
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    eglUpdateSurface(null);
                    eglUninit();
                    isEGLCreated = false;
                }
            });
        }

        // Both mode flags are cleared before startEncoder, so the new codec takes YUV input
        // buffers instead of a surface.
        stopEncoder();

        mUseOpenGlIn = false;
        mUseOpenGl = false;

        int ret = 0;
        ret = startEncoder();
        synchronized (mEglStreamLock) {
            if (ret == 0) {
                started = true;
            }
        }
        return ret;
    }

    /**
     * Uses the one-second throttle.
     */
    public void requestKeyFrame() {
        requestKeyFrame(true);
    }

    /**
     * dropEnable turns the one-second throttle on or off; in GL mode the request is posted to
     * mHandler.
     */
    public void requestKeyFrame(final boolean dropEnable) {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    requestKeyFrameInner(dropEnable);
                }
            });
        } else {
            requestKeyFrameInner(dropEnable);
        }
    }

    public final void requestKeyFrameInner() {
        requestKeyFrameInner(true);
    }

    /**
     * With the filter on, a request is skipped if less than 1000 ms has passed since the last
     * request or since the last key frame seen in output. For example, a last key frame at 4500 ms
     * skips a request at 5000 ms.
     */
    public final void requestKeyFrameInner(boolean enableFilter) {

        Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",requestKeyFrameInner");

        long now = System.currentTimeMillis();
        if (enableFilter) {
            if (now - mLastIFrameRequestTimeStamp < 1000) {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",requestKeyFrame quest is too repeated, less than one sec" + ",return");
                return;

            }

            if (now - mLastIFrameTimeStamp < 1000) {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",requestKeyFrame quest ,From the last iFrame less than one sec" + ",return");
                return;
            }
        }
        // The request time is recorded only when the parameter was actually sent.
        if ((null != encoder) && started) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                encoder.setParameters(bundle);
                mLastIFrameRequestTimeStamp = now;
            } catch (Exception e) {
                Logger.error(TAG, "kirinEncoder:" + this + ",requestKeyFrameInner exception");
            }
        }
    }

    /**
     * In GL mode the change is posted to mHandler; otherwise it is applied on the caller's thread.
     */
    public void setLTRFFrameNum(final int LTRFramenum) {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setLTRFFrameNumInner(LTRFramenum);
                }
            });
        } else {
            setLTRFFrameNumInner(LTRFramenum);
        }
    }

    public final void setLTRFFrameNumInner(int LTRFramenum) {
        new StringBuilder().append("setLTRFFrameNumInner ").append(LTRFramenum);
        try {
            if ((null != encoder) && started) {
                Bundle bundle = new Bundle();
                bundle.putInt(VENDOR_KEY_SETMAXLTRFFRAMENUM, LTRFramenum);
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Must run before configure, since MediaCodec only enters asynchronous mode when the callback
     * is set first; callbacks are delivered on mEncCallbackHandler.
     */
    public final void addAsyncCallback() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter addAsyncCallback.");
        encoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                mInputBufferCount++;
                if (PRINT_FRAME_INTERVAL != 0 && ((mInputBufferCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.info(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",onInputBufferAvailable, input frame Count:" + mInputBufferCount);
                }
                // In GL mode input comes through the surface, so buffer indices are not collected.
                if (!mUseOpenGl) {
                    listLock.lock();
                    try {
                        // Indices reported after stopEncoder cleared encoder are not stored, so
                        // the list holds no indices of a released codec.
                        if (encoder != null) {
                            indexList.add(index);
                        }
                    } finally {
                        listLock.unlock();
                    }
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                mOutAvilibeCount++;
                if ((PRINT_FRAME_INTERVAL != 0) && ((mOutAvilibeCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.error(TAG,
                        "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + "w:" + mTargetWidth + ",h:" + mTargetHeight + ",onOutputBufferAvailable count:" + mOutAvilibeCount);
                }

                // Byte-buffer mode hands output to mEncodeHandler, while GL mode handles it right
                // here on the callback thread.
                if (!mUseOpenGl) {
                    detailOutputBufferAvailable(codec, index, info);
                } else {
                    detailOutputBufferAvailableSync(codec, index, info);
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ", callback error:" + e.getMessage());
                // this codec error code triggers an encoder restart
                if (e.getErrorCode() == -2147479543) {
                    restartEncoder();
                }
            }
        }, mEncCallbackHandler);
    }

    /**
     * Checks the codec and output thread, then posts the copy and delivery to mEncodeHandler. The
     * codec buffer is released only after the copy, so it stays held until the posted task runs.
     */
    public final void detailOutputBufferAvailable(MediaCodec mc, int outputBufferId, MediaCodec.BufferInfo info) {
        // With no codec, the buffer is returned at once so the codec does not run out of output
        // buffers.
        if (encoder == null) {
            Logger.error(TAG, "kirinEncoder:" + this + ",encoder is null");
            if (mc != null) {
                try {
                    mc.releaseOutputBuffer(outputBufferId, false);
                } catch (Exception e) {
                    // do nothing
                }
                ++mcReleaseCount;
                if ((PRINT_FRAME_INTERVAL != 0) && ((mcReleaseCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer success count:" + mcReleaseCount + ",failed count:" + mcReleaseFailCount);
                }
            } else {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer failed,mc is null,failed count:" + ++mcReleaseFailCount);
            }
            return;
        }

        // Without the output thread the buffer cannot be processed, so it is returned unread.
        if (mEncodeHandler == null) {
            Logger.error(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",detailOutputBufferAvailable failed,mEncodeHandler is null");
            if (mc != null) {
                try {
                    mc.releaseOutputBuffer(outputBufferId, false);
                } catch (Exception e) {
                    // do nothing
                }
                ++mcReleaseCount;
                if ((PRINT_FRAME_INTERVAL != 0) && ((mcReleaseCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer success count:" + mcReleaseCount + ",failed count:" + mcReleaseFailCount);
                }
            } else {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer failed,mc is null,failed count:" + ++mcReleaseFailCount);
            }
            return;
        }
        // The copy into streamBuffer and the native call run on mEncodeHandler, off the callback
        // thread.
        mEncodeHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean keyFrame = false;
                int frameSize = 0;
                try {
                    if ((encoder != null) && (mc != null)) {
                        if (!started) {
                            Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder is not started");
                            return;
                        }
                        ByteBuffer outBuffer = mc.getOutputBuffer(outputBufferId);
                        // Flags are compared for equality, so only a buffer marked exactly as
                        // codec config takes this branch. Its bytes stay in streamBuffer ahead of
                        // the next frame, while flip rewinds the same bytes to copy them into
                        // mSpsBuffer.
                        if (info.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            streamBuffer.put(outBuffer);

                            ((Buffer) mSpsBuffer).clear();
                            ((Buffer) outBuffer).flip();
                            mSpsBuffer.put(outBuffer);
                            return;
                        }
                        // Only buffers flagged exactly as sync frames count as key frames; their
                        // time feeds the request throttle.
                        if ((info.flags == MediaCodec.BUFFER_FLAG_SYNC_FRAME)) {
                            keyFrame = true;
                            mLastIFrameTimeStamp = System.currentTimeMillis();

                            // The stored config is added only when streamBuffer is empty. Flipping
                            // sets its limit to the current position, which works for every reuse
                            // because a finished put leaves position equal to limit.
                            if (streamBuffer.position() == 0) {
                                ((Buffer) mSpsBuffer).flip();
                                streamBuffer.put(mSpsBuffer);
                            }
                        }
                        streamBuffer.put(outBuffer);
                    } else {
                        Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder is null");
                        return;
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",onOutputBufferAvailable failed");
                    ((Buffer) streamBuffer).clear();
                    return;
                } finally {
                    // Runs on every path, the early returns included, so each output buffer goes
                    // back to the codec once.
                    if (mc != null) {
                        try {
                            mc.releaseOutputBuffer(outputBufferId, false);
                        } catch (Exception e) {
                            // do nothing
                        }
                        mcReleaseCount++;
                        if ((PRINT_FRAME_INTERVAL != 0) && ((mcReleaseCount % PRINT_FRAME_INTERVAL) == 1)) {
                            Logger.info(TAG,
                                "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",releaseOutputBuffer success count:" + mcReleaseCount + ",failed count:" + mcReleaseFailCount + ",diff:"
                                    + (mProcCount - mcReleaseCount));
                        }
                    } else {
                        Logger.info(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",releaseOutputBuffer failed,mc is null,failed count:" + ++mcReleaseFailCount);
                    }
                }

                // For data streams, a non-key frame of at least mBitrate*1024/8 bytes is dropped
                // and a key frame is requested without throttling. For example, mBitrate 1000
                // gives a 128000-byte limit.
                if ((mIsData) && !keyFrame && (streamBuffer.position() >= (mBitrate * 1024 / 8)) && (mBitrate > 0)) {
                    Logger.info(TAG,
                        "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",p frame is too large:" + streamBuffer.position() + ",bitRate:" + mBitrate + ", drop it and request a Key frame");
                    ((Buffer) streamBuffer).clear();
                    requestKeyFrame(false);
                    return;
                }

                // Flipping makes the collected bytes readable; limit minus position equals the
                // number of bytes written.
                if (mNativeObject != 0) {
                    try {
                        ((Buffer) streamBuffer).flip();
                        int remain = streamBuffer.limit() - streamBuffer.position();
                        frameSize = remain;
                    } catch (Exception e) {
                        // do nothing
                    }
                    procEncodedStream(mNativeObject, mTargetWidth, mTargetHeight, frameSize, keyFrame, info.presentationTimeUs);
                }
                ((Buffer) streamBuffer).clear();
            }
        });
    }

    /**
     * Same steps as the posted variant, but it runs directly on the callback thread and releases
     * the buffer before delivery.
     */
    public final void detailOutputBufferAvailableSync(MediaCodec mc, int outputBufferId, MediaCodec.BufferInfo info) {
        if (encoder == null) {
            Logger.error(TAG, "kirinEncoder:" + this + ",encoder is null");
            if (mc != null) {
                try {
                    mc.releaseOutputBuffer(outputBufferId, false);
                } catch (Exception e) {
                    // do nothing
                }
                ++mcReleaseCount;
                if ((PRINT_FRAME_INTERVAL != 0) && ((mcReleaseCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer success count:" + mcReleaseCount + ",failed count:" + mcReleaseFailCount);
                }
            } else {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer failed,mc is null,failed count:" + mcReleaseFailCount);
            }
            return;
        }

        boolean keyFrame = false;
        int frameSize = 0;
        try {
            if (mc != null) {
                if (!started) {
                    Logger.error(TAG, "kirinEncoder:" + this + ",encoder is not started");
                    return;
                }
                ByteBuffer outBuffer = mc.getOutputBuffer(outputBufferId);

                if (info.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                    streamBuffer.put(outBuffer);

                    ((Buffer) mSpsBuffer).clear();
                    ((Buffer) outBuffer).flip();
                    mSpsBuffer.put(outBuffer);
                    return;
                }
                if ((info.flags == MediaCodec.BUFFER_FLAG_SYNC_FRAME)) {
                    keyFrame = true;
                    mLastIFrameTimeStamp = System.currentTimeMillis();

                    if (streamBuffer.position() == 0) {
                        ((Buffer) mSpsBuffer).flip();
                        streamBuffer.put(mSpsBuffer);
                    }
                }

                streamBuffer.put(outBuffer);
            } else {
                Logger.error(TAG, "kirinEncoder:" + this + ",encoder is null");
                return;
            }
        } catch (Exception e) {
            Logger.error(TAG, "kirinEncoder:" + this + ",onOutputBufferAvailable failed");
            ((Buffer) streamBuffer).clear();
            return;
        } finally {
            if (mc != null) {
                try {
                    mc.releaseOutputBuffer(outputBufferId, false);
                } catch (Exception e) {
                    // do nothing
                }
                ++mcReleaseCount;
                if ((PRINT_FRAME_INTERVAL != 0) && ((mcReleaseCount % PRINT_FRAME_INTERVAL) == 1)) {
                    Logger.info(TAG,
                        "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer success count:" + mcReleaseCount + ",failed count:" + mcReleaseFailCount + ",diff:"
                            + (mProcCount - mcReleaseCount));
                }
            } else {
                Logger.info(TAG, "kirinEncoder:" + this + ",encoder:" + encoder + ",releaseOutputBuffer failed,mc is null,failed count:" + ++mcReleaseFailCount);
            }
        }

        if (mIsData && !keyFrame && (streamBuffer.position() >= (mBitrate * 1024 / 8)) && (mBitrate > 0)) {
            Logger.info(TAG,
                "kirinEncoder:" + this + ",encoder:" + encoder + ",p frame is too large:" + streamBuffer.position() + ",bitRate:" + mBitrate + ", drop it and request a Key frame");
            ((Buffer) streamBuffer).clear();
            requestKeyFrame(false);
            return;
        }

        // No flip is done here, so the byte count is read from the write position.
        if (mNativeObject != 0) {
            frameSize = streamBuffer.position();
            procEncodedStream(mNativeObject, mTargetWidth, mTargetHeight, frameSize, keyFrame, info.presentationTimeUs);
        }
        ((Buffer) streamBuffer).clear();
    }

    /**
     * Returns -1 if the AVC codec cannot be created, -2 for HEVC and -3 if configure, surface
     * creation or start throws. The format uses the stored fields and mUseOpenGlIn decides surface
     * or YUV input.
     */
    public final int startEncoder() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter startEncoder,deviceType:" + mDeviceType);

        // The requested mode is applied only here, so callbacks and input handling switch mode
        // together with the new codec.
        mUseOpenGl = mUseOpenGlIn;
        // configure encoder.
        if (mType == 0) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mWidthIn, mHeightIn);
            if (mDeviceType != DEVICE_TYPE_B2) {
                // 66, 77 and 100 are the H.264 profile numbers for Baseline, Main and High; other
                // values leave the profile to the codec's default.
                if (mProfile == 66) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
                } else if (mProfile == 77) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileMain);
                } else if (mProfile == 100) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                }
            } else { // B2 only support AVCProfileBaseline
                Logger.info(TAG, "kirinEncoder:" + this + ",B2 only support AVCProfileBaseline");
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            }
            // Level 1 is set as given, whatever the resolution.
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
            // HISI extension: per-frame power control.
            mediaFormat.setInteger("vendor.hisi.EnablePowerControlPerFrame", 1);
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException e) {
                Logger.info(TAG, "kirinEncoder:" + this + ",startEncoder. createEncoderByType failed");
                return -1;
            } catch (IllegalArgumentException e) {
                Logger.info(TAG, "kirinEncoder:" + this + ",startEncoder. invalid para");
                return -1;
            }
        } else if (mType == 1) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, mWidthIn, mHeightIn);
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
            // With LTR on, HEVC is configured for up to 10 long-term reference frames.
            if (mEnableLtrf) {
                mediaFormat.setInteger(VENDOR_KEY_SETMAXLTRFFRAMENUM, 10);
            }
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            } catch (IOException e) {
                Logger.info(TAG, "kirinEncoder:" + this + ",startEncoder. createEncoderByType failed");
                return -2;
            } catch (IllegalArgumentException e) {
                Logger.info(TAG, "kirinEncoder:" + this + ",startEncoder, invalid para2");
                return -2;
            }
        }
        // MediaFormat's bitrate mode 1 is VBR, used for data streams, and 2 is CBR, used
        // otherwise.
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, mIsData ? 1 : 2);

        if (mDeviceType != DEVICE_TYPE_B2) {
            // Below SDK P without LTR, the older string keys carry the scene mode and P count;
            // otherwise the vendor keys carry mSenceMode and mCodecPNum.
            if (!mEnableLtrf && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                mediaFormat.setInteger("HISIExt-enc-vtMode", 1);
                mediaFormat.setInteger("HISIExt-IpPmode", mCodecPNum);
            } else {
                mediaFormat.setInteger(VENDOR_KEY_VTMODE, mSenceMode);
                mediaFormat.setInteger("vendor.hisi.NoneRefFrameNum", mCodecPNum);
            }

            Logger.info(TAG, "kirinEncoder:" + this + ",startEncoder mEnableLowBr=" + mEnableLowBr);
            // Either key is set to 0 when present.
            if (mEnableLowBr == 1) {
                mediaFormat.setInteger(VENDOR_KEY_LOWBITRATE, 0);
            } else if (mEnableLowBr == 2) {
                Logger.info(TAG, "HME_setLowBitRate Feature 2. ");
                mediaFormat.setInteger(VENDOR_KEY_SETLOWBITRATE, 0);
            }

            // customized
            mediaFormat.setInteger(CODEC_ENC_SVC_RC, 1);
            mediaFormat.setInteger(CODEC_ENC_TRIPLE_SVC, 1);
            mediaFormat.setInteger(CODEC_ENC_RATECTRL, 1);
            if (mIsData) {
                Logger.info(TAG, "kirinEncoder:" + this + ",open CODEC_ENC_AUX_PAGEDETECT");
                mediaFormat.setInteger(CODEC_ENC_AUX_PAGEDETECT, 1);
            }
        }
        // mBitrate is stored in kbit/s; for example, 2000 becomes 2000000 bit/s.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate * 1000);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFps);
        // The key interval is 1800 seconds, so key frames come mostly from explicit requests.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 30 * 60);
        // Surface color format is what makes createInputSurface below valid.
        if (mUseOpenGl) {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        } else {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        }

        addAsyncCallback();

        try {
            // enable or disable LTR feature and use more ltr
            if (mUseMoreLtr && mDeviceType == DEVICE_TYPE_MOBILE) {
                mediaFormat.setInteger(VENDOR_USE_MORELTRF, 1);
                encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                Bundle bundle = new Bundle();
                bundle.putInt(VENDOR_KEY_SETMAXLTRFFRAMENUM, 10);
                encoder.setParameters(bundle);
            } else {
                encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }
            // createInputSurface must come between configure and start; the surface is then
            // wrapped by eglUpdateSurface.
            if (mUseOpenGl) {
                mInputSurface = encoder.createInputSurface();
            }
            encoder.start();
        } catch (Exception e) {
            Logger.error(TAG, "kirinEncoder:" + this + ",startEncoder. configure|start failed");
            return -3;
        }

        Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",encoder:" + encoder + ",startEncoder success");
        return 0;
    }

    /**
     * Stops then releases in a finally so the codec is released even if stop throws. With no codec
     * the exception is caught and logged, and indexList is then not cleared.
     */
    public final int stopEncoder() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter stopEncoder:" + encoder);
        try {
            try {
                encoder.stop();
            } finally {
                encoder.release();
            }
            encoder = null;
            indexList.clear();
        } catch (Exception e) {
            Logger.error(TAG, "kirinEncoder:" + this + ",stopEncoder failed");
        }
        // The input surface is released whether or not the codec stop succeeded.
        if (mInputSurface != null) {
            mInputSurface.release();
            mInputSurface = null;
        }
        Logger.info(TAG, "kirinEncoder:" + this + ",stopEncoder finish");
        return 0;
    }

    /**
     * Builds an EGL core sharing mSharedEglContext, makes a small pbuffer current so GL objects
     * can be created before any window surface exists, then builds the blit program and frame
     * buffers.
     */
    public final void eglInit() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter eglInit");

        mEglCore = new EglCore(mSharedEglContext, 1);
        mOffScreenSurface = new EglPbufferSurface(mEglCore, 180, 180);
        mOffScreenSurface.makeCurrent();
        // The program type must match the incoming texture, so mIsOes has to be set before this
        // call.
        if (mIsOes) {
            mFullFrameBlit = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        } else {
            mFullFrameBlit = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        }
        mFrameBufferHalf = new TextureFrameBuffer(960, 540, false);
        mFrameBufferQuarter = new TextureFrameBuffer(480, 270, false);
        Logger.info(TAG, "kirinEncoder:" + this + ",leave eglInit");
    }

    /**
     * GL objects are released while the context is still current, then nothing is made current
     * before the pbuffer and core are released.
     */
    public final void eglUninit() {
        Logger.info(TAG, "kirinEncoder:" + this + ",Enter eglUninit");

        if (mFullFrameBlit != null) {
            mFullFrameBlit.release(true);
            mFullFrameBlit = null;
        }
        if (mFrameBufferHalf != null) {
            mFrameBufferHalf.destroy();
            mFrameBufferQuarter.destroy();
            mFrameBufferHalf = null;
            mFrameBufferQuarter = null;
        }
        // Detaching first means no surface is current while it is being released.
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
        }
        if (null != mOffScreenSurface) {
            mOffScreenSurface.releaseSurface();
            mOffScreenSurface = null;
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
        Logger.info(TAG, "kirinEncoder:" + this + ",leave elgUinit");
    }

    /**
     * Builds projection times model-view. The quad is centered, flipped vertically, rotated by
     * mOrientation and scaled by half the chosen size in pixels.
     */
    public final void getMVP(float[] result, int viewportWidth, int viewportHeight) {
        float scale[] = { 1.0f, 1.0f };
        // At 90 or 270 degrees the viewport axes are compared swapped against the texture.
        if (mOrientation % 180 != 0) {
            // Fill mode picks the larger fitting scale. For example, a 1280x720 texture in a
            // 640x480 viewport at 0 degrees gives 853.3x480, and its width is cropped.
            if (mAspectMode == 2) {
                if (mTextureWidth * viewportWidth > viewportHeight * mTextureHeight) {
                    scale[0] = (float) (mTextureWidth * viewportWidth) / mTextureHeight;
                    scale[1] = viewportWidth;
                } else {
                    scale[0] = viewportHeight;
                    scale[1] = (float) (mTextureHeight * viewportHeight) / mTextureWidth;
                }
            } else {
                if (mTextureWidth * viewportWidth <= viewportHeight * mTextureHeight) {
                    scale[0] = (float) (mTextureWidth * viewportWidth) / mTextureHeight;
                    scale[1] = viewportWidth;
                } else {
                    scale[0] = viewportHeight;
                    scale[1] = (float) (mTextureHeight * viewportHeight) / mTextureWidth;
                }
            }
        } else {
            if (mAspectMode == 2) {
                if (mTextureWidth * viewportHeight > viewportWidth * mTextureHeight) {
                    scale[0] = (float) (mTextureWidth * viewportHeight) / mTextureHeight;
                    scale[1] = viewportHeight;
                } else {
                    scale[0] = viewportWidth;
                    scale[1] = (float) (mTextureHeight * viewportWidth) / mTextureWidth;
                }
            } else {
                if (mTextureWidth * viewportHeight <= viewportWidth * mTextureHeight) {
                    scale[0] = (float) (mTextureWidth * viewportHeight) / mTextureHeight;
                    scale[1] = viewportHeight;
                } else {
                    scale[0] = viewportWidth;
                    scale[1] = (float) (mTextureHeight * viewportWidth) / mTextureWidth;
                }
            }
        }

        // An orthographic projection over pixel coordinates, with the origin at the bottom-left of
        // the viewport.
        Matrix.orthoM(mProjectionM, 0, 0, viewportWidth, 0, viewportHeight, -1.0f, 1.0f);

        Matrix.setIdentityM(mModelViewM, 0);
        // Operations apply to the quad in reverse order: scale, rotate by orientation, flip on X,
        // then move to the viewport center.
        Matrix.translateM(mModelViewM, 0, (float) viewportWidth / 2.0f, (float) viewportHeight / 2.0f, 0.0f);
        Matrix.rotateM(mModelViewM, 0, 180.0f, 1.0f, 0.0f, 0.0f);
        Matrix.rotateM(mModelViewM, 0, mOrientation, 0.0f, 0.0f, 1.0f);
        Matrix.scaleM(mModelViewM, 0, scale[0] / 2.0f, scale[1] / 2.0f, 1.0f);
        Matrix.multiplyMM(result, 0, mProjectionM, 0, mModelViewM, 0);
    }

    /**
     * Restarts the codec when the encode size, after matching the input orientation, differs from
     * the running size, when the GL mode changes, or when more long-term references were newly
     * turned on. It returns 0 or startEncoder's code.
     */
    public final int updateEncoder() {
        int tw = mTextureWidth;
        int th = mTextureHeight;

        // Width and height are swapped for 90 or 270 degrees so the rotated frame is compared.
        if (mOrientation % 180 != 0) {
            int temp = th;
            th = tw;
            tw = temp;
        }

        boolean inputLandscape = tw >= th;
        boolean encodeLandscape = mWidthIn >= mHeightIn;
        // Swaps only when the input and encode orientations differ. For example, a 720x1280 input
        // with 1280x720 encoding makes the encode size 720x1280, while a square input never swaps.
        boolean needExchange = (inputLandscape != encodeLandscape) && (tw <= th) != (mWidthIn <= mHeightIn);

        if (needExchange) {
            mWidthIn = mWidthIn + mHeightIn;
            mHeightIn = mWidthIn - mHeightIn;
            mWidthIn = mWidthIn - mHeightIn;
        }

        // Nothing to change, so the running codec and surface are kept.
        if (mTargetWidth == mWidthIn && mTargetHeight == mHeightIn && (mUseOpenGl == mUseOpenGlIn) && (mInitUseMoreLtr == mUseMoreLtr || mInitUseMoreLtr)) {
            return 0;
        }
        // Stops processFrame from posting new draws while the codec is replaced.
        synchronized (mEglStreamLock) {
            started = false;
        }
        mTargetWidth = mWidthIn;
        mTargetHeight = mHeightIn;
        mInitUseMoreLtr = mUseMoreLtr;

        new StringBuilder().append("updateEncoder to ").append(mTargetWidth).append(" x ").append(mTargetHeight);

        int ret = 0;
        // The window surface wrapping the old codec's input must go before the codec is released,
        // and a new one is built on the new input surface.
        eglUpdateSurface(null);

        stopEncoder();
        ret = startEncoder();
        eglUpdateSurface(mInputSurface);

        synchronized (mEglStreamLock) {
            started = (ret == 0) ? true : false;
        }
        return ret;
    }

    /**
     * A non-null surface gets a new EGL window surface made current. null switches back to the
     * pbuffer before releasing the window surface, and does nothing when no pbuffer exists.
     */
    public final void eglUpdateSurface(Surface surface) {
        Logger.info(TAG, "kirinEncoder:" + this + ",eglUpdateSurface " + surface);
        if (surface != null) {
            mWindowSurface = new EglWindowSurface(mEglCore, surface, false);
            mWindowSurface.makeCurrent();
        } else {
            if (mOffScreenSurface != null) {
                mOffScreenSurface.makeCurrent();
                mWindowSurface.releaseSurface();
                mWindowSurface = null;
            }
        }
    }

    /**
     * Rebuilds the EGL state for a new shared context.
     */
    public final void onEglContextChanged(EGLContext context) {
        Logger.info(TAG, "kirinEncoder:" + this + ",enter onEglContextChanged");
        // Order matters: drop the window surface, release and rebuild the core for the new
        // context, then wrap the same codec input surface again.
        try {
            eglUpdateSurface(null);
            eglUninit();
            eglInit();
            eglUpdateSurface(mInputSurface);
        } catch (Exception e) {
            Logger.error(TAG, "kirinEncoder:" + KirinEncoder.this + ",processFrame post : failed message =" + e.getMessage());
        }
    }

    /**
     * Posted to mHandler so the restart runs one after another with drawing and control tasks; in
     * byte-buffer mode both surface calls do nothing because no pbuffer or input surface exists.
     */
    public final void restartEncoder() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The surface is detached before the codec stops and reattached to the new input
                // surface; started reflects whether the new codec started.
                eglUpdateSurface(null);
                stopEncoder();
                int ret = startEncoder();
                eglUpdateSurface(mInputSurface);
                synchronized (mEglStreamLock) {
                    started = (ret == 0) ? true : false;
                }
            }
        });
    }
}
