/*
 * Wraps an Android MediaCodec that decodes AVC or HEVC streams fed by native code through onFrame,
 * with the codec running in asynchronous mode. init starts a looper thread, EGLHandler, that owns
 * codec and EGL setup and teardown. Unless output goes to an application surface, it also starts a
 * second looper, DecHandler, for codec callbacks. Start, stop and surface changes are posted to
 * EGLHandler, and the caller blocks on a lock object until the task signals or a timeout passes.
 * Input buffer indices flow from the codec callback into mIndexList, which onFrame drains to queue
 * frames. Decoded output is either copied into a direct ByteBuffer for native code, or rendered
 * into a SurfaceTexture whose texture goes to native code and to FrameProcessors, one of which
 * draws onto the application surface using an MVP built from the display settings.
 */
package com.huawei.media.oldvideo.codec;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import app.trace.Logger;

import gl.render.EglCore;
import gl.render.EglWindowSurface;
import gl.render.FrameProcessor;
import gl.render.GlUtils;
import gl.render.Texture2dProgram;
import gl.render.TextureDrawer;

/**
 * Holds one codec instance at a time with its EGL objects; most fields are public and are touched
 * from the caller's thread, the EGLHandler thread and the codec callback thread.
 */
@SuppressLint("NewApi")
public class KirinDecoder {
    public static final String TAG = "hme_engine_java[KirinDecoder]";
    /**
     * Sentinel meaning no input buffer was taken; codec callback indices are non-negative, so it
     * cannot collide with one.
     */
    public static final int INVALID_INDEX = -9999;
    public static final long DEC_WAIT_COUNT = 20L; // try 20 times at most, each time wait 5 millisecond
    public static final long DEC_WAIT_TIME_MS = 5L;

    /**
     * Set on start, after empty or failed input and at the no-output limit; while set, onFrame
     * drops non-key frames with -100, and the next key frame clears it.
     */
    public boolean mNeedKeyFrame = false; // need key frame or not
    public boolean mStarted = false; // state of decoder
    /**
     * Read only when the codec is configured, so a change takes effect at the next startDecoder or
     * reset.
     */
    public boolean mQuickOut = false;
    /**
     * Copied from stopDecoder's argument so the posted stop task can skip MediaCodec.stop() and
     * only release the codec.
     */
    public boolean mAbnormalState = false;

    /**
     * True for OUTPUT_SURFACE and OUTPUT_TEXTURE; decides whether start builds the EGL and
     * SurfaceTexture chain and configures the codec with mGlSurface instead of mDecoderSurface.
     */
    public boolean mUseOpenGl = true;

    /**
     * 异步接口: decoder send frame to EglWindowSurface: glsurface/glContext 在MediaCodec之前创建
     * other surface
     * <ul>
     * <li>mGlSurface/mTexture/mOffscreenSurface/mTextureId/mEglCore 在 eglInit 中创建，在 eglUninit 中释放。
     */
    public Surface mGlSurface; // work with glContext
    public SurfaceTexture mTexture;
    public EGLSurface mOffscreenSurface; // observer display get Texture by offscreenSurface
    public int mTextureId = -1;
    public EglCore mEglCore;
    public TextureDrawer mFullFrameBlit;

    // used to handle render in Gl workers
    public RenderClient mRenderClient;
    // 使用mHandler执行glsurface/glContext创建/释放(startDecoder/stopDecoder/updateSurface).
    public Handler mHandler;

    /**
     * Completion handshake shared by stopDecoder and updateSurface: the posted task sets the flag
     * and notifies, and the caller waits, then clears the flag for the next use.
     */
    public Boolean mHandlerWaitNotified = false;
    public final Object mHandlerWait = new Object(); // handle glcontext/glsurface
    /**
     * Same handshake as mHandlerWait, but used only by startDecoder.
     */
    public Boolean mHandlerWaitSecNotified = false;
    public final Object mHandlerWaitSec = new Object(); // handle decoder once

    // used to send frame into client
    public final Object mClientLock = new Object();
    /**
     * FrameProcessors told about each decoded texture; created in init, cleared in eglUninit, and
     * given the RenderClient in eglInit or updateSurface.
     */
    public List<FrameProcessor> mClientList;

    /**
     * Looper that receives MediaCodec callbacks; created only when output is not OUTPUT_SURFACE,
     * otherwise it is null when passed to setCallback.
     */
    public Handler mHandlerDec;

    /**
     * Guards mIndexList between the callback thread, which adds indices, and onFrame, which
     * removes them.
     */
    public final Object mListLock = new Object();

    public MediaCodec mDecoder = null;
    public MediaFormat mMediaFormat = null;
    /**
     * Application surface set through updateSurface; the EGLHandler thread reads it in eglInit and
     * in the updateSurface task while the caller writes it.
     */
    public volatile Surface mDecoderSurface = null; // 解码surface
    public int mOutputFmt = OutputType.OUTPUT_MEMORY;

    // 异步接口： 线程组成员，mIndexList 队列锁保护。
    public LinkedList<Integer> mIndexList = null;

    // decoder
    public int mCodecType; // 0: AVC, 1: HEVC

    // param set from java interface.
    public int mAspectMode = 2;
    public float mScaleRatio = 1.0f;
    public float mMoveWidth;
    public float mMoveHeight;
    public int mOrientation; // rotate angle
    public int mMirrorX; // mirror flag
    public int mMirrorY; // mirror flag
    public int mDecoderWidth; // decoder output width and height
    public int mDecoderHeight;

    // used to report decoded buffer and size
    public long mNativeObject = 0;
    /**
     * Each native call takes mNativeObject first; uninit sets it to 0.
     */
    public native void setDecodedSize(long object, int width, int height);
    public native void provideDecodedYUV(long object, int width, int height,
            int len, int stride);
    public native void procDecodedTexure(long object, EGLContext eglcontext_t,
			int texture_id, int width, int height, long ts);


    /**
     * Passed as the flags argument of MediaCodec.configure when mQuickOut is set.
     */
    public static final int CONFIGURE_FLAG_DECODE_QUICKOUT = 0x2;

    /**
     * Reports whether any decoder on the device lists the MIME type for codecType 0 (AVC) or 1
     * (HEVC); any other value returns false without scanning.
     */
    public static boolean supportHwDecode(int codecType) {
        String type = null;
        switch(codecType) {
        case 0:
            type = "video/avc";
            break;
        case 1:
            type = "video/hevc";
            break;
        default:
            return false;

        }

        // One pass over the platform codec list that returns at the first match.
        for(int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            // Encoders are skipped so only decoders count.
            if(  codecInfo.isEncoder() ) {
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();

            for( String t : types ) {
                // The comparison ignores case, so a type reported in upper case still matches.
                if( t.equalsIgnoreCase(type) ) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Output modes passed to the constructor; OUTPUT_MEMORY is the only one that works without
     * OpenGL.
     */
    public interface OutputType {
        int OUTPUT_SURFACE = 0; // output surface is given from application
        int OUTPUT_TEXTURE = 1; // output surface is created by renderer engine
        int OUTPUT_MEMORY = 2;
    }

    /**
     * Stores the native pointer and output mode; no threads or codec exist until init.
     */
    public KirinDecoder(long jobject, int outputfmt) {
        Logger.info(TAG, "Enter KirinMediaCodecDecoder OutPutFormat: " + outputfmt);
        mNativeObject = jobject;
        mOutputFmt = outputfmt;
        mUseOpenGl = (mOutputFmt != OutputType.OUTPUT_MEMORY) ? true: false;
    }

    /**
     * Allocates the memory-mode buffer, builds the MediaFormat, starts the loopers, waits about
     * one second for their handlers, then starts the codec. Returns -1 if the buffer or a needed
     * handler is missing, else startDecoder's result. codecType must be 0 or 1, the only values
     * for which mMediaFormat is created.
     */
    public int init(int codecType, int width, int height) {
        Logger.info(TAG, "Enter init. width " + width + "  height " + height);

        if (mOutputFmt == OutputType.OUTPUT_MEMORY) {
            try {
                // Memory mode copies every decoded frame into this 2 MiB (2097152 byte) direct
                // buffer, which a larger frame replaces with one of its size. For example,
                // 1280x720 at 1.5 bytes per pixel is 1382400 bytes.
                outBuffer = ByteBuffer.allocateDirect(2 * 1024 * 1024);
            } catch (Exception e) {
                outBuffer = null;
                return -1;
            }
        }

        mCodecType = codecType;
        // Fresh queue of input indices; startDecoder clears it again on every start.
        mIndexList = new LinkedList<Integer>();

        if (mCodecType == 0) {
            mMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        } else if (mCodecType == 1) {
            mMediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        }
        mMediaFormat.setInteger("HISIExt-dec-vtMode", 1); // 1:B video low latency mode 0:normal mode

        // The two extra low-latency keys are set only for HEVC.
        if(codecType == 1) {
            mMediaFormat.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-req", 1);
            mMediaFormat.setInteger("vendor.hisi-ext-low-latency-video-dec.video-scene-for-low-latency-rdy", -1);
        }

        // mHandler is assigned inside run(), so it stays null until this thread has prepared its
        // looper; the poll below waits for it.
        Thread t = new Thread() {
            public void run() {
                Looper.prepare();
                mHandler = new Handler();
                Looper.loop();
            }
        };
        t.setName("EGLHandler");
        t.start();

        // In OUTPUT_SURFACE mode no decode thread starts and mHandlerDec stays null.
        if (mOutputFmt != OutputType.OUTPUT_SURFACE) {
            Thread t2 = new Thread() {
                public void run() {
                    Looper.prepare();
                    mHandlerDec = new Handler();
                    Looper.loop();
                }
            };
            t2.setName("DecHandler");
            t2.start();
        }

        // Polls every 2 ms, up to 500 times, which is about one second.
        int checkTime = 0;
        while (checkTime < 500) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
            }
            // Done once mHandler exists and, outside OUTPUT_SURFACE mode, mHandlerDec exists too.
            if (mHandler != null && (mOutputFmt == OutputType.OUTPUT_SURFACE || (mHandlerDec != null))) {
                break;
            } else {
                checkTime++;
            }
        }
        if (mHandler == null) {
            return -1;
        }
        if (mOutputFmt != OutputType.OUTPUT_SURFACE && mHandlerDec == null) {
            Logger.error(TAG, "mHandlerDec is null");
            return -1;
        }
        Logger.info(TAG, "mOutputFmt: " + mOutputFmt + " mHandlerDec: " + mHandlerDec);
        // The list must exist before startDecoder, since eglInit adds the RenderClient to it.
        mClientList = new ArrayList<FrameProcessor>();

        // 开启解码器
        return startDecoder();
    }

    /**
     * Normal reset, which calls MediaCodec.stop() before release.
     */
    public final int resetDecoder() {
        return resetDecoder(false);
    }

    /**
     * Queues one compressed frame. Returns 0 when queued or when the codec is not started, -100
     * when dropped while waiting for a key frame, and -1 when the caller should send a key frame.
     * pts becomes the codec presentation time and is matched against skipRenderList on output.
     */
    public int onFrame(byte[] data, int length, long pts, int is_key_frame, int skip) {
        if (!mStarted) {
            Logger.error(TAG, "Not start yet");
            return 0;
        }

        // The first empty frame returns -1 and sets the key-frame request; later empty frames
        // while still waiting return -100.
        if (length <= 0) {
            Logger.error(TAG, "mDataLength=" + length);
            if (mNeedKeyFrame) {
                return -100;
            }
            mNeedKeyFrame = true;
            return -1;
        }

        // Example: after a reset, frames with is_key_frame 0 return -100 until one with a non-zero
        // flag arrives; that frame clears the request and is decoded.
        if (mNeedKeyFrame) {
            if (is_key_frame == 0) {
                return -100;
            } else {
                mNeedKeyFrame = false;
            }
        }

        int mFrameIndex = INVALID_INDEX;
        int i = 0;
        // Waits at most 20 rounds of 5 ms, about 100 ms, for an input index; the lock is released
        // during each sleep so the callback can add indices.
        for (i = 0; i < DEC_WAIT_COUNT; i++) {
            synchronized (mListLock) {
                if (mIndexList.size() != 0) {
                    mFrameIndex = mIndexList.remove();
                    break;
                }
            }
            try {
                Thread.sleep(DEC_WAIT_TIME_MS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // i reaches DEC_WAIT_COUNT only when no round took an index.
        if (i >= DEC_WAIT_COUNT || mFrameIndex == INVALID_INDEX) {
            // no input buffer became available in time
            mNeedKeyFrame = true;
            return -1;
        }

        // pts is recorded only after an input buffer was obtained, so a frame dropped earlier
        // leaves no entry.
        if (skip != 0) {
            // 记录需要skip渲染的帧
            skipRenderList.add(pts);
        }

        try {
            // Copies length bytes into the cleared buffer; data must hold at least length bytes,
            // and they must fit in the codec's input buffer.
            ByteBuffer buffer = mDecoder.getInputBuffer(mFrameIndex);
            buffer.clear();
            buffer.put(data, 0, length);
            mDecoder.queueInputBuffer(mFrameIndex, 0, length, pts, 0);
        } catch (IllegalStateException e) {
            Logger.error(TAG, "decode onFrame failed IllegalStateException");
            // An IllegalStateException triggers an abnormal reset that releases the codec without
            // stop(). If the restart succeeds it sets mNeedKeyFrame, so a non-key frame then
            // reports -100.
            resetDecoder(true);
            // update dec state
            if (is_key_frame == 0 && mNeedKeyFrame) {
                return -100;
            }
            return -1;
        } catch (Exception e) {
            Logger.error(TAG, "decode onFrame failed exception = " + e.getMessage());
            e.printStackTrace();
            // Other exceptions do a normal reset; the key-frame request is also set directly, so
            // it holds even when the 500 ms throttle skipped the reset.
            resetDecoder();

            // update dec state
            if (is_key_frame == 0 && mNeedKeyFrame) {
                return -100;
            }
            mNeedKeyFrame = true;
            return -1;
        }

        // Counts frames queued since the last decoded output, which resets it to 0. Example: the
        // 11th frame without output is still queued, but -1 is returned and a key frame is
        // requested.
        mInputOnlyCount++;
        if (mInputOnlyCount > 10) {
            // restart
            Logger.error(TAG, "No output for long time");
            mInputOnlyCount = 0;
            mNeedKeyFrame = true;
            return -1;
        }

        return 0;
    }

    /**
     * set mirror for display
     *
     * @param mirrorX
     *            mirror along X -
     * @param mirrorY
     *            mirror along Y.
     * @return 0 is successful and -1 is failed.
     */
    public int setDisplayMirror(int mirrorX, int mirrorY) {
        Logger.info(TAG, "setDisplayMirror mirrorX = " + mirrorX + ", mirrorY = " + mirrorY);
        mMirrorX = mirrorX;
        mMirrorY = mirrorY;
        return 0;
    }

    /**
     * set display mode for display
     *
     * @param mode
     *            1 fits the whole video into the view, 2 fills the view and
     *            crops the video, other values stretch the video to the view.
     * @return 0 is successful and -1 is failed.
     */
    public int setDisplayMode(int mode) {
        Logger.info(TAG, "setDisplayMode mode = " + mode);
        mAspectMode = mode;
        return 0;
    }

    /**
     * Angle in degrees used by getMVP about the Z axis; only 90 and 270 swap the target width and
     * height.
     */
    public int setDisplayOrientation(int orientation) {
        Logger.info(TAG, "setDisplayOrientation orientation = " + orientation);
        mOrientation = orientation;
        return 0;
    }

    /**
     * rate multiplies both scale factors in getMVP; moveX and moveY become a translation applied
     * before scale and rotation.
     */
    public int setRenderScaleRate(float rate, float moveX, float moveY) {
        Logger.info(TAG, "setRenderScaleRate rate = " + rate + ", moveX = " + moveX + ", moveY = " + moveY);
        mScaleRatio = rate;
        mMoveWidth = moveX;
        mMoveHeight = moveY;
        return 0;
    }

    /**
     * Posts codec creation to EGLHandler and blocks until it signals or about two seconds pass.
     * Returns 0 only if mStarted is true when the wait ends, so a start still running at the
     * timeout reports -1.
     */
    public final int startDecoder() {
        Logger.info(TAG, "startDecoder enter");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Starting a running codec does nothing; the finally block still signals the
                    // waiter.
                    if (mStarted) {
                        return;
                    }

                    // Indices and skip entries left from a previous codec instance are dropped
                    // before the new one exists.
                    synchronized (mListLock) {
                        mIndexList.clear();
                    }
                    skipRenderList.clear();

                    // The EGL chain must exist before configure, which takes mGlSurface as its
                    // output.
                    if (mUseOpenGl) {
                        eglInit();
                    }

                    if (mCodecType == 0) {
                        try {
                            mDecoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (mUseOpenGl) {
                                eglUninit();
                            }
                            return;
                        }
                    } else if (mCodecType == 1) {
                        try {
                            mDecoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (mUseOpenGl) {
                                eglUninit();
                            }
                            return;
                        }
                    }

                    // MediaCodec needs setCallback before configure to run asynchronously.
                    addAsyncCallback();

                    Logger.info(TAG, "isUse[" + mUseOpenGl +"] opengl to process image");
                    if( mUseOpenGl ) {
                        mDecoder.configure(mMediaFormat, mGlSurface, null, mQuickOut == true ? CONFIGURE_FLAG_DECODE_QUICKOUT: 0);
                    } else {
                        // updateSurface returns early in memory mode, so mDecoderSurface is null
                        // here unless assigned directly, and output stays in codec buffers for
                        // getOutputBuffer.
                        mDecoder.configure(mMediaFormat, mDecoderSurface, null, mQuickOut == true ? CONFIGURE_FLAG_DECODE_QUICKOUT: 0);
                    }
                    mDecoder.start();
                    // The first frame fed to the new codec must be a key frame.
                    mStarted = true;
                    mNeedKeyFrame = true;

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure releases a partly built codec and the EGL objects and leaves
                    // mStarted false, so the caller gets -1.
                    if (mDecoder != null) {
                        mDecoder.release();
                        mDecoder = null;
                    }
                    if (mUseOpenGl) {
                        eglUninit();
                    }
                } finally {
                    // Runs on every path, including the early return, so the waiter is woken
                    // without waiting out the timeout.
                    synchronized (mHandlerWaitSec) {
                        mHandlerWaitSecNotified = true;
                        mHandlerWaitSec.notifyAll();
                    }
                }
            }
        });

        try {
            synchronized (mHandlerWaitSec) {
                // The loop sets the flag itself, so it exits after one wait whether woken or timed
                // out; the flag is then cleared for the next call.
                while (!mHandlerWaitSecNotified) {
                    mHandlerWaitSec.wait(2000); // time out 2 Second
                    mHandlerWaitSecNotified = true;
                }
                mHandlerWaitSecNotified = false;
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "mHandlerWait wait failed!");
        }
        if (mStarted) {
            return 0;
        } else {
            return -1;
        }
    }

    public final int stopDecoder() {
        return stopDecoder(false);
    }

    /**
     * Stops the codec and quits both loopers. With OpenGL the stop runs on EGLHandler so the EGL
     * objects are freed there; without it the codec is stopped and released on the calling thread.
     */
    public void uninit() {
        Logger.info(TAG, "Enter uninit");

        // messages from Java SDK should be executed in Handler Thread.
        if( mUseOpenGl ) {
            stopDecoder();
        } else {
            if (mStarted) {
                mStarted = false;
                mIndexList.clear();
                mDecoder.stop();
                mDecoder.release();
                mDecoder = null;
            }
        }

        // quitSafely still runs messages already due, such as the posted stop task, before the
        // looper exits.
        mHandler.getLooper().quitSafely();
        mHandler = null;
        if (mHandlerDec != null) {
            mHandlerDec.getLooper().quitSafely();
            mHandlerDec = null;
        }
        mMediaFormat = null;
        mNativeObject = 0;
    }

    public ByteBuffer outBuffer = null;
    /**
     * Direct buffer holding the latest frame in memory mode; the output callback may replace it
     * with a larger one, so callers must fetch it again after each provideDecodedYUV.
     */
    public ByteBuffer getOutBuffer() {
        return outBuffer;
    }

    /**
     * Update render surface view.
     *
     * @param view
     *            Surface or SurfaceView used to render both by mediacodeDecoder and OSD.
     */
    public void updateSurface(Object view) {
        // 仅当mOutputFmt == OUTPUT_SURFACE 表示用户设置surface/SurfaceView给媒体播放器
        // 其他情况下(用户不设置surface) 媒体播放器创建surface(OUTPUT_TEXTURE)或者输出到内存(OUTPUT_MEMORY)
        if (mOutputFmt != OutputType.OUTPUT_SURFACE) {
            return;
        }

        Surface surface;

        // A SurfaceView supplies its holder's surface; any other object type is logged and
        // ignored.
        if (view instanceof SurfaceView) {
            surface = ((SurfaceView)view).getHolder().getSurface();
        } else if (view instanceof Surface) {
            surface = (Surface)view;
        } else {
            Logger.info(TAG, "update Surface Or SurfaceView [" + view + "] is Error");
            return;
        }

        Logger.info(TAG, "enter updateSurface " + surface);

        if (mUseOpenGl) {
            // Passing the surface already in use does nothing.
            if (mDecoderSurface == surface) {
                return;
            }

            synchronized (mClientLock) {
                mDecoderSurface = surface;

                // Before start the surface is only stored; eglInit builds its RenderClient at the
                // next start.
                if (!mStarted) {
                    return;
                }

                // Cleared before posting so the wait below cannot end on a flag left set by an
                // earlier call.
                synchronized (mHandlerWait) {
                    mHandlerWaitNotified = false;
                }

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mRenderClient != null) {
                            // The offscreen surface is made current first, so the context is not
                            // bound to the window surface being released.
                            mEglCore.makeCurrent(mOffscreenSurface);
                            mRenderClient.destroy();
                            mClientList.remove(mRenderClient);
                            mRenderClient = null;
                        }

                        // A null surface only removes the old client, so frames are no longer
                        // drawn to any window.
                        if (mDecoderSurface != null) {
                            mRenderClient = new RenderClient(mDecoderSurface);
                            mRenderClient.init(mEglCore);
                            mClientList.add(mRenderClient);
                        }

                        synchronized (mHandlerWait) {
                            mHandlerWaitNotified = true;
                            mHandlerWait.notifyAll();
                        }
                    }
                });
            }
            try {
                synchronized (mHandlerWait) {
                    // One wait of up to a second, as in stopDecoder; on timeout the method returns
                    // while the task may still be running.
                    while (!mHandlerWaitNotified) {
                        mHandlerWait.wait(1000); // time out 1 Second
                        mHandlerWaitNotified = true;
                    }
                    mHandlerWaitNotified = false;
                }
            } catch (InterruptedException e) {
                Logger.error(TAG, "mHandlerWait wait failed!");
            }
        } else {
            if (mDecoderSurface == surface) {
                return;
            }

            if (mDecoderSurface != null) {
                stopDecoder();
            }
            mDecoderSurface = surface;
            if (mDecoderSurface != null) {
                startDecoder();
            }
        }
        Logger.info(TAG, "quit updateSurface ");
    }

    /**
     * Stops and restarts the codec at most once per 500 ms; an earlier call logs and returns 0
     * without doing anything. Example: after a reset at 1000 ms, a call at 1300 ms is skipped and
     * one at 1600 ms runs. Returns the first non-zero result of stop or start.
     */
    public final int resetDecoder(boolean abnormal) {
        Logger.info(TAG, "enter handleProcessFunc_ResetDecoder");
        if (mLastRestTime != 0 && (System.currentTimeMillis() - mLastRestTime) < 500) {
            Logger.error(TAG, "mLastRestTime is too close lastTime = " + mLastRestTime +
                    ", now = " + System.currentTimeMillis());
            return 0;
        }
        mLastRestTime = System.currentTimeMillis();

        // abnormal is passed on, so a reset after an IllegalStateException skips
        // MediaCodec.stop().
        int ret = stopDecoder(abnormal);
        // stop failed
        if (ret != 0) {
            Logger.error(TAG, "resetDecoder failed in stop mDecoder");
            return ret;
        }

        ret = startDecoder();
        if (ret != 0) {
            Logger.error(TAG, "resetDecoder failed in start mDecoder");
            return ret;
        }
        return 0;
    }

    /**
     * Posts the stop to EGLHandler and waits up to about a second. Returns 0 once mDecoder is
     * null, and -1 if the task had not cleared it when the wait ended.
     */
    public final int stopDecoder(boolean abnormal) {
        Logger.info(TAG, "stopDecoder enter");
        mAbnormalState = abnormal;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // mStarted is cleared first so onFrame stops queuing input to the codec being
                    // released.
                    if (mStarted) {
                        mStarted = false;
                        if (!mAbnormalState) {
                            mDecoder.stop();
                        }
                        Logger.info(TAG, "stopDecoder after stop");
                        mDecoder.release();
                        mDecoder = null;

                    } else {
                        Logger.info(TAG, "Decoder is not started");
                        // The early return still runs the finally block, so the waiter is
                        // signalled.
                        return;
                    }

                    if (mUseOpenGl) {
                        eglUninit();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    synchronized (mHandlerWait) {
                        mHandlerWaitNotified = true;
                        mHandlerWait.notifyAll();
                    }
                }
            }
        });

        try {
            synchronized (mHandlerWait) {
                while (!mHandlerWaitNotified) {
                    mHandlerWait.wait(1000); // time out 1 Second
                    mHandlerWaitNotified = true;
                }
                mHandlerWaitNotified = false;
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "mHandlerWait wait failed!");
        }
        if (mDecoder == null) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * FrameProcessor that draws the external texture onto the application's window through its own
     * EglWindowSurface on the shared EglCore.
     */
    public class RenderClient extends FrameProcessor {
        public Surface mSurface = null;
        public EglWindowSurface mWindowSurface = null;
        /**
         * Guards mWindowSurface so destroy cannot release it while processFrame draws.
         */
        public Object winSfLock = new Object();

        public RenderClient(Surface surface) {
            mSurface = surface;
        }

        /**
         * Leaves the new window surface current on the calling thread.
         */
        public void init(EglCore eglCore) {
            mWindowSurface = new EglWindowSurface(eglCore, mSurface, false);
            mWindowSurface.makeCurrent();
        }

        public void destroy() {
            synchronized (winSfLock) {
                mWindowSurface.release();
                mWindowSurface = null;
            }
        }

        public int onEglContextChanged(EGLContext eglcontext_t, boolean surface_changed) {
            return 0;
        }

        /**
         * Builds the MVP for the window's current size, sets the viewport to the whole surface,
         * draws mTextureId and swaps; exceptions are logged, not thrown.
         */
        public void processFrame() {
            synchronized (winSfLock) {
                try {
                    if (mWindowSurface != null) {
                        int width = mWindowSurface.getWidth();
                        int height = mWindowSurface.getHeight();

                        getMVP(mDisplayProjectionMatrix, width, height);
                        GLES20.glViewport(0, 0, width, height);
                        mFullFrameBlit.draw(mTextureId, mDisplayProjectionMatrix,
                                GlUtils.identityMatrix());
                        // flip and show window surface
                        mWindowSurface.swapBuffers();
                        GlUtils.checkGlError("draw done");
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "onFrameAvailable : failed message =" + e.getMessage());
                }
            }
        }

        public void processFrame(EGLContext ctx, boolean isSurfaceChanged) {
            // not implemented
        }

        /**
         * Scratch matrices reused by getMVP on each call.
         */
        public float[] mDisplayProjectionMatrix = new float[16];
        public float[] pM = new float[16];
        public float[] mvM = new float[16];
        public float[] tmpMatrix = new float[16];

        public float[] moveMatrix = new float[16];
        /**
         * Builds retM = projection × model-view × move. The projection maps surface pixels with
         * the origin at bottom-left. The model-view centres, flips, mirrors and rotates, then
         * scales by half the target extents, so a vertex at x = ±1 lands half a target width
         * either side of the centre.
         */
        public final void getMVP(float[] retM, int surfaceWidth, int surfaceHeight) {
            Matrix.orthoM(pM, 0, 0, surfaceWidth, 0, surfaceHeight, -1, 1); // projection
            Matrix.setIdentityM(mvM, 0); // modelView
            Matrix.translateM(mvM, 0, surfaceWidth / 2.0f, surfaceHeight / 2.0f, 0); // 缩放到mv比例后，再移至屏幕中间
            // The base 180° turn about X flips the picture vertically.
            Matrix.rotateM(mvM, 0, 180, 1, 0, 0); // coord different.
            // A 180° turn about Y swaps left and right; mMirrorX turns about X again, which undoes
            // the base vertical flip.
            if (mMirrorY == 1) {
                Matrix.rotateM(mvM, 0, 180, 0, 1, 0); // y-axis mirror
            }
            if (mMirrorX == 1) {
                Matrix.rotateM(mvM, 0, 180, 1, 0, 0); // x-axis mirror
            }
            // In vertex order rotation comes after scaling, so the scale acts along the video's
            // own axes.
            Matrix.rotateM(mvM, 0, mOrientation, 0, 0, 1); // mvM是否要翻转还得看view是否要翻转
            // With no decoded size yet, retM is left as it was; the projection matrix starts all
            // zeros before the first full call.
            if (mDecoderWidth == 0 || mDecoderHeight == 0) {
                Logger.info(TAG, "getMVPP mDecoderWidth or mDecoderHeight is zero");
                return;
            }
            float targetWidth, targetHeight;
            // For 90 and 270 the video's width lies along the surface height, so the target sizes
            // are swapped.
            if(mOrientation == 90 || mOrientation == 270) {
                targetWidth = (float) surfaceHeight;
                targetHeight = (float) surfaceWidth;
            }else{
                targetWidth = (float) surfaceWidth;
                targetHeight = (float) surfaceHeight;
            }

            // targetWidth_tmp is the width that keeps the video aspect at full target height;
            // targetHeight_tmp is the height that keeps it at full target width.
            float targetWidth_tmp = targetHeight * (float) mDecoderWidth / (float) mDecoderHeight;
            float targetHeight_tmp = (float) mDecoderHeight * targetWidth / (float) mDecoderWidth;
            // Mode 2 fills and crops. Example: a 1080x1920 target and 1280x720 video give
            // targetWidth_tmp 3413.3 > 1080, so the scale is 1706.7 by 960 and the sides are cut
            // off.
            if (mAspectMode == 2) {
                if (targetWidth_tmp - targetWidth > 0) {
                    Matrix.scaleM(mvM, 0, targetWidth_tmp / 2 * mScaleRatio, targetHeight / 2 * mScaleRatio, 1); // 再按view比例放大
                } else {
                    Matrix.scaleM(mvM, 0, targetWidth / 2 * mScaleRatio, targetHeight_tmp / 2 * mScaleRatio, 1); // 再按view比例放大
                }
            } else if (mAspectMode == 1) {
                // Mode 1 fits inside: with the same numbers the scale is 540 by 303.75, leaving
                // bands above and below.
                if (targetWidth_tmp - targetWidth > 0) {
                    Matrix.scaleM(mvM, 0, targetWidth / 2 * mScaleRatio, targetHeight_tmp / 2 * mScaleRatio, 1); // 再按view比例放大
                } else {
                    Matrix.scaleM(mvM, 0, targetWidth_tmp / 2 * mScaleRatio, targetHeight / 2 * mScaleRatio, 1); // 再按view比例放大
                }
            } else {
                // Any other mode stretches to the full target, ignoring the video aspect.
                Matrix.scaleM(mvM, 0, targetWidth / 2 * mScaleRatio, targetHeight / 2 * mScaleRatio, 1); // 再按view比例放大
            }
            Matrix.multiplyMM(tmpMatrix, 0, pM, 0, mvM, 0);

            // retM applies moveMatrix first, so the move is in the unscaled model units and is
            // then scaled, rotated and mirrored with the picture.
            Matrix.setIdentityM(moveMatrix, 0);
            Matrix.translateM(moveMatrix, 0, mMoveWidth, mMoveHeight, 0);
            Matrix.multiplyMM(retM, 0, tmpMatrix, 0, moveMatrix, 0);
        }
    }

    /**
     * Runs on EGLHandler during start. It creates a context with a small offscreen surface so the
     * context can be current without a window. It then builds the optional RenderClient, the
     * external-texture drawer and texture, and the SurfaceTexture and Surface that the codec
     * renders into.
     */
    public final void eglInit() {
        Logger.info(TAG, "Enter eglInit");
        mEglCore = new EglCore(null, 1);
        mOffscreenSurface = mEglCore.createOffscreenSurface(180, 180);

        mEglCore.makeCurrent(mOffscreenSurface);

        // The RenderClient is added only when an application surface was set before start.
        if (mDecoderSurface != null) {
            mRenderClient = new RenderClient(mDecoderSurface);
            mRenderClient.init(mEglCore);
            mClientList.add(mRenderClient);
        }
        mFullFrameBlit = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        mTextureId = mFullFrameBlit.createTexture();

        mTexture = new SurfaceTexture(mTextureId);
        mTexture.setDefaultBufferSize(1920, 1080);
        mTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                try {
                    long ts = System.currentTimeMillis();
                    // Latches the newest decoded frame into mTextureId; only after this call does
                    // the texture hold that frame for native code and clients.
                    surfaceTexture.updateTexImage();
                    // Only OUTPUT_TEXTURE hands the texture and EGL context to native code; the
                    // timestamp is wall-clock milliseconds times 90, not the frame's pts.
                    if(mOutputFmt == OutputType.OUTPUT_TEXTURE) {
                                procDecodedTexure(mNativeObject, mEglCore.getEglContext(), mTextureId, mDecoderWidth, mDecoderHeight, ts * 90);
                    }

                    // Clients are notified under mClientLock, the lock updateSurface holds while
                    // changing mDecoderSurface.
                    synchronized (mClientLock) {
                        for (FrameProcessor client : mClientList) {
                            client.onFrameAvailable(mTextureId, mDecoderWidth, mDecoderHeight, mOrientation, ts * 90);
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "onFrameAvailable : failed message =" + e.getMessage());
                }
            }
        });
        // This Surface, backed by the SurfaceTexture, is what configure receives as the codec
        // output.
        mGlSurface = new Surface(mTexture);
    }

    /**
     * Tears down eglInit's objects in dependency order. The frame listener goes first so no frame
     * arrives mid-teardown, the texture is deleted while the context is still current, and both
     * surfaces are destroyed before the EglCore.
     */
    public final void eglUninit() {
        Logger.info(TAG, "Enter eglUnit");

        if (mTexture != null) {
            mTexture.setOnFrameAvailableListener(null);
        }
        mClientList.clear();
        if( mGlSurface != null) {
            mGlSurface.release();
            mGlSurface = null;
        }

        if (mTexture != null) {
            mTexture.release();
            mTexture = null;
        }
        // Only ids above 0 are deleted and the id is then set to 0, so a repeated call skips the
        // delete.
        if (mTextureId > 0) {
            mFullFrameBlit.deleteTexture(mTextureId);
            mTextureId = 0;
        }
        if (mFullFrameBlit != null) {
            mFullFrameBlit.release(true);
            mFullFrameBlit = null;
        }
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
        }
        // The RenderClient's window surface is released after the context is unbound.
        if (mRenderClient != null) {
            mRenderClient.destroy();
            mRenderClient = null;
        }
        if (mOffscreenSurface != null && mEglCore != null) {
            mEglCore.destroySurface(mOffscreenSurface);
            mOffscreenSurface = null;
        }
        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    /************************************ add for profile&log*************************************/
    public long mLastDecRelaseTime = 0;
    // 上次重置解码器的时间
    public long mLastRestTime = 0;

    public static final int PRINT_FRAME_INTERVAL = 60;

    // dec 性能数据
    public int mOutFrameCount = 0;
    public float mAvgDecTime = 0; // 平均etime时间戳
    public long mMaxDecTime = 0;
    public long mMinDecTime = 0;

    public int mInputOnlyCount = 0; // 输入计数

    public List<Long> skipRenderList = Collections.synchronizedList(new LinkedList<>()); // 记录ts

    /**
     * Registers callbacks delivered on mHandlerDec; it must run after the codec is created and
     * before configure, as startDecoder does.
     */
    public final void addAsyncCallback() {
        Logger.info(TAG, "Enter addAsyncCallback.");
        mDecoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                // Each index the codec offers is queued for onFrame in arrival order.
                synchronized (mListLock) {
                    mIndexList.add(index);
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index,
                    MediaCodec.BufferInfo info) {
                try {
                    // frames recorded in skipRenderList are released without rendering
                    // 是否跳帧渲染，true表示不渲染
                    boolean skip_render = false;
                    // remove with a long autoboxes to Long, so one matching pts entry is removed
                    // rather than an element by position; isEmpty skips the search when nothing is
                    // pending.
                    if( !skipRenderList.isEmpty() && skipRenderList.remove(info.presentationTimeUs) ) {
                        skip_render = true;
                    }

                    // 算时差 /////////////////////////////////////////////////////////////////////////////////
                    long ts_ms = info.presentationTimeUs / 1000;
                    // tm is the gap between now and the frame's pts, both in milliseconds.
                    long tm = (System.currentTimeMillis() - ts_ms);
                    // Running mean example: with an average of 10 after 2 frames and tm 16 on the
                    // third, the average becomes 10×2/3 + 16/3 = 12.
                    mOutFrameCount++;
                    mInputOnlyCount = 0;//收到解码后，清空计数

                    // 累计平均
                    mAvgDecTime = mAvgDecTime * (mOutFrameCount - 1) / mOutFrameCount + (float) tm / mOutFrameCount;

                    // The first frame seeds both extremes; after that a value can update only one
                    // of them.
                    if(mOutFrameCount == 1){
                        mMaxDecTime = tm;
                        mMinDecTime = tm;
                    } else if(tm > mMaxDecTime){
                        mMaxDecTime = tm;
                    } else if(tm < mMinDecTime){
                        mMinDecTime = tm;
                    }

                    // push输出
                    if (mOutputFmt != OutputType.OUTPUT_SURFACE) {
                        // keep at least 5ms between two released output buffers
                        while (true) {
                            long curTime = System.currentTimeMillis();
                            if ((curTime - mLastDecRelaseTime) > 5L) {
                                mLastDecRelaseTime = curTime;
                                break;
                            } else {
                                Thread.sleep(1);
                            }
                        }
                    }

                    if (mOutputFmt == OutputType.OUTPUT_MEMORY) {
                        ByteBuffer outPutByteBuffer;
                        // Each buffer is copied into outBuffer and released to the codec before
                        // being reported; outBuffer.position() after the copy is the byte count
                        // passed as len.
                        outPutByteBuffer = mDecoder.getOutputBuffer(index);
                        MediaFormat outFormat = mDecoder.getOutputFormat(index);

                        // Each frame overwrites outBuffer from position 0. Native code must
                        // consume it before the next output callback. A frame larger than the
                        // buffer (1920x1080 and up) gets a buffer of its size.
                        if (outBuffer.capacity() < outPutByteBuffer.remaining()) {
                            outBuffer = ByteBuffer.allocateDirect(outPutByteBuffer.remaining());
                        }
                        outBuffer.rewind();
                        outBuffer.put(outPutByteBuffer);

                        // These locals shadow the fields of the same name; the fields change only
                        // in onOutputFormatChanged.
                        int mDecoderWidth = outFormat.getInteger(MediaFormat.KEY_WIDTH);
                        int mDecoderHeight = outFormat.getInteger(MediaFormat.KEY_HEIGHT);
                        int mStride = outFormat.getInteger(MediaFormat.KEY_STRIDE);

                        // skip_render true releases the buffer without rendering it.
                        mDecoder.releaseOutputBuffer(index, !skip_render);
                        provideDecodedYUV(mNativeObject, mDecoderWidth,
                                mDecoderHeight, outBuffer.position(), mStride);
                    } else{
                        // Releasing with render true sends the frame into mGlSurface, which fires
                        // the SurfaceTexture listener; skipped frames never reach the texture.
                        mDecoder.releaseOutputBuffer(index, !skip_render);
                    }
                } catch (IllegalStateException e) {
                    Logger.error(TAG, "decode onOutputBufferAvailable IllegalStateException");
                    e.printStackTrace();
                } catch (Exception e) {
                    Logger.error(TAG, "decode onOutputBufferAvailable failed exception = " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                int outWidth = format.getInteger("width");
                int outHeight = format.getInteger("height");

                // Crop bounds are inclusive, so size is end − start + 1. Example: crop-left 0 and
                // crop-right 1279 give 1280, and crop-top 0 with crop-bottom 1079 gives 1080 on a
                // taller buffer.
                if (format.containsKey("crop-left") && format.containsKey("crop-right")) {
                    outWidth = format.getInteger("crop-right") + 1
                            - format.getInteger("crop-left");
                }
                if (format.containsKey("crop-top") && format.containsKey("crop-bottom")) {
                    outHeight = format.getInteger("crop-bottom") + 1
                            - format.getInteger("crop-top");
                }
                // These fields feed getMVP, the texture callbacks and setDecodedSize.
                mDecoderWidth = outWidth;
                mDecoderHeight = outHeight;
                Logger.info(TAG, "Decode size changed: " + outWidth + "x"
                        + outHeight);
                setDecodedSize(mNativeObject, outWidth, outHeight);
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                // Codec errors are only printed; recovery comes from onFrame's exception handling
                // and its no-output counter.
                e.printStackTrace();
            }
        }, mHandlerDec);
    }
}
