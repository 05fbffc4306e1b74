/*
 * Wraps an Android MediaCodec H.264 or HEVC encoder in asynchronous mode and passes each encoded
 * output to native code through procEncodedStream. Frames arrive in one of two ways. onFrame
 * copies YUV byte arrays into input buffers whose indices the codec callback queues in indexList.
 * processFrame instead draws a GL texture onto the codec's input surface on the EncHandler Looper
 * thread that init creates. All EGL work, and in GL mode every parameter change, is posted to that
 * handler so it runs in order with rendering; processFrame and uninit block on mHandlerWait until
 * the posted task finishes or a timeout passes. The expected order is init, then frames and tuning
 * calls, then uninit; the static probes can run beforehand.
 */
package com.huawei.media.oldvideo.codec;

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

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import app.trace.Logger;

import gl.render.EglCore;
import gl.render.EglPbufferSurface;
import gl.render.EglWindowSurface;
import gl.render.FrameProcessor;
import gl.render.GlUtils;
import gl.render.Texture2dProgram;
import gl.render.TextureDrawer;
import gl.render.TextureFrameBuffer;

/**
 * Inherits from FrameProcessor the frame fields mTimeStamp, mTextureId, mTextureWidth,
 * mTextureHeight and mOrientation that the GL path reads.
 */
public class KirinEncoder extends FrameProcessor {

    /**
     * Set by startEncoder and set to null by stopEncoder under encoderLock; the callbacks and
     * parameter setters test it for null before use.
     */
    public MediaCodec encoder = null;
    public MediaFormat mediaFormat = null;
    /**
     * streamBuffer collects the bytes of one encoded output, with codec config in front on key
     * frames. Its position is the size handed to native code, and it is rewound after each
     * hand-off.
     */
    public ByteBuffer streamBuffer = null;
    /**
     * Keeps a copy of the latest BUFFER_FLAG_CODEC_CONFIG output so it can be put in front of
     * later key frames.
     */
    public ByteBuffer mSpsBuffer = null;

    /**
     * Capacity of streamBuffer. An output that does not fit makes put throw; the callback catches
     * that, logs it and skips the native hand-off for that buffer.
     */
    public static final int ENC_OUT_BUFFER_SIZE = 1024 * 1024;
    /**
     * Capacity of mSpsBuffer; a config output longer than 300 bytes makes the copy into it throw
     * inside the callback.
     */
    public static final int SPS_BUFFER_SIZE = 300;

    /**
     * In startEncoder, 0 selects AVC and 1 selects HEVC.
     */
    public int mType;
    public int mWidthIn;
    public int mHeightIn;
    /**
     * In kbit/s; startEncoder multiplies it by 1000 for KEY_BIT_RATE.
     */
    public int mBitrate;
    public int mFps;
    public int mProfile;
    /**
     * Passed unchanged to the codec as the vendor none-reference-frame count, under the key name
     * that startEncoder's branch selects.
     */
    public int mCodecPNum;
    public boolean mEnableLtrf;
    /**
     * 1 adds VENDOR_KEY_LOWBITRATE and 2 adds VENDOR_KEY_SETLOWBITRATE at configure time; any
     * other value adds neither.
     */
    public int mEnableLowBr;
    /**
     * Gate for onFrame, processFrame and the parameter setters. It is cleared while the encoder is
     * rebuilt and set again only when startEncoder returns 0.
     */
    public boolean started = false;
    /**
     * Handle passed back to procEncodedStream. uninit sets it to 0 under mUninitLock, and after
     * that the output callback no longer calls into native code.
     */
    public long mNativeObject = 0;
    public static final String TAG = "HmeKirinEncoder";
    /**
     * Size the running encoder was configured with, reported with every encoded frame.
     * updateEncoder compares it with mWidthIn and mHeightIn to decide whether to rebuild.
     */
    public int mTargetWidth;
    public int mTargetHeight;

    /**
     * Receives streamBuffer's contents: usedSize is its position, mark is true for outputs flagged
     * as key frames, and timeStamp is the codec's presentationTimeUs.
     */
    public native void procEncodedStream(long nativeObject, int width, int height, int usedSize, boolean mark, long timeStamp);

    /*提供使用异步方式编码的线程安全的需要的锁和数据*/
    public LinkedList<Integer> indexList = null;
    /**
     * Guards indexList between the codec's input callback, onFrame and stopEncoder's clear.
     */
    public ReentrantLock listLock = new ReentrantLock();
    /**
     * Held by the output callback while it uses encoder and by stopEncoder while it releases it. A
     * callback that takes the lock after stopEncoder therefore sees encoder as null and returns.
     */
    public ReentrantLock encoderLock = new ReentrantLock();

    /**
     * Codec name prefix that isHisiCodec matches.
     */
    public static final String PREFIX_HISI = "OMX.hisi.video";

    // opengl 要用的变量

    public EGLContext mSharedEglContext;
    /**
     * EGL objects live on the handler thread. eglInit creates the core, pbuffer and program;
     * mWindowSurface wraps mInputSurface; eglUpdateSurface(null) and eglUninit release them.
     */
    public EglCore mEglCore;
    public EglWindowSurface mWindowSurface;
    public EglPbufferSurface mOffScreenSurface;
    /**
     * Created by startEncoder in GL mode between configure and start, and released by stopEncoder.
     */
    public Surface mInputSurface;
    public TextureDrawer mFullFrameBlit;

    /**
     * Output of getMVP; the next two arrays hold its projection and model-view steps.
     */
    public float[] mDisplayProjectionMatrix = new float[16];
    public float[] mProjectionM = new float[16];
    public float[] mModelViewM = new float[16];
    /**
     * Handler of the EncHandler thread that init starts; it stays null until that thread has
     * called Looper.prepare.
     */
    public Handler mHandler;
    /**
     * Handshake between a caller and a posted task. The caller clears mHandlerWaitNotified before
     * posting, and the task sets it and calls notifyAll when done.
     */
    public final Object mHandlerWait = new Object();
    public boolean mHandlerWaitNotified = false;

    /**
     * mUseOpenGl is the input mode the running encoder was built for. mUseOpenGlIn is the
     * requested mode, which startEncoder copies into mUseOpenGl first. updateEncoder rebuilds when
     * the two differ.
     */
    public boolean mUseOpenGl = false;
    public boolean mUseOpenGlIn;
    /**
     * mCurrentTime is the frame time taken from mTimeStamp. mLastTime is the value last used for
     * the surface presentation time and is kept different from the previous one.
     */
    public long mCurrentTime = 0;
    public long mLastTime = 0;

    /**
     * With 2, getMVP fills the surface and crops the texture; with any other value it fits the
     * whole texture inside the surface.
     */
    public int mAspectMode = 2;
    /**
     * Guards the writes of started during encoder rebuilds and its read in processFrame.
     */
    public final Object mEglStreamLock = new Object();
    /**
     * Guards mNativeObject between uninit and the native call in the output callback.
     */
    public final Object mUninitLock = new Object();

    public int mInCount = 0;
    /**
     * Incremented once per posted processFrame task.
     */
    public int mProcCount = 0;

    /**
     * Half- and quarter-size targets for step-wise downscaling in processFrame. eglInit creates
     * them at 960x540 and 480x270, and they are resized for each frame.
     */
    public TextureFrameBuffer mFrameBufferHalf = null;
    public TextureFrameBuffer mFrameBufferQuarter = null;
    /**
     * When true, multiScaleTimes returns 1 and the intermediate passes are skipped.
     */
    public boolean mEnableMipmap = false;
    /**
     * Value sent as VENDOR_KEY_VTMODE; the constructor replaces the default 1 only with 7.
     */
    public int mSenceMode = 1;
    /**
     * Last fps given to setRateInner; markoruseLTRFrameInner sends it again with every LTR
     * request.
     */
    public int lastFrameRate = 30;
    /**
     * Set by reinit. When true, startEncoder adds VENDOR_USE_MORELTRF and an LTR frame count of
     * 10. mInitUseMoreLtr is the value the GL path last rebuilt with.
     */
    public boolean mUseMoreLtr = false;
    public boolean mInitUseMoreLtr = false;
    /**
     * Filled by supportLowBitRateFeature from the probe codec's output format, and shared by all
     * instances; it keeps its earlier value if the key is absent.
     */
    public static int mSupportMoreLTRF = 0;
    /**
     * Becomes true once eglInit and the window surface have been set up on the handler thread;
     * while it is false, processFrame sets up EGL itself.
     */
    public boolean isEGLCreated = false;
    /**
     * Selects the external-OES or the 2D texture program in eglInit. processFrame sets it before
     * EGL is created.
     */
    public boolean mIsOes = false;

    /**
     * Vendor key names, sent in the MediaFormat at configure time or in Bundles through
     * setParameters.
     */
    public static final String VENDOR_KEY_LOWBITRATE = "vendor.hisi.LowBitrate";
    public static final String VENDOR_KEY_SETLOWBITRATE = "vendor.hisi.SetLowBitrate";
    public static final String VENDOR_KEY_LTRPARAMS = "vendor.hisi.LTRParams";
    public static final String VENDOR_KEY_FPS = "vendor.hisi.FrameRate";
    public static final String VENDOR_KEY_SETMAXLTRFFRAMENUM = "vendor.hisi.SetLTRFrameNum";
    public static final String VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED = "vendor.hisi.hisi-ext-codec-non-ref-p-frames-supported";
    public static final String VENDOR_KEY_EXT_CODEC_CONFIGURE = "vendor.hisi.hisi-ext-codec-vendor-configure";
    public static final String VENDOR_KEY_VTMODE = "vendor.hisi.SceneMode";

    public static final String VENDOR_SUPPORT_MORELTRF = "vendor.hisi.SupportMoreLTRF";
    public static final String VENDOR_USE_MORELTRF = "vendor.hisi.UseMoreLTRF";

    /**
     * Stores the native handle; any senceMode other than 7 leaves mSenceMode at 1.
     */
    public KirinEncoder(long nativeObject, int senceMode) {
        mNativeObject = nativeObject;
        if(senceMode == 7){
            mSenceMode = senceMode;
        }
    }

    /**
     * Returns the default display's real width or height in pixels as getRealMetrics reports it,
     * so the system bars are included.
     */
    static public int getDisplay(Context context, boolean width) {
        int res;
        DisplayMetrics metric = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        wm.getDefaultDisplay().getRealMetrics(metric);

        if (width) {
            res = metric.widthPixels;
        } else {
            res = metric.heightPixels;
        }

        new StringBuilder().append("getDisplay out: res :").append(res);
        return res;
    }

    /**
     * Scans every entry in MediaCodecList, encoders and decoders alike, and stops at the first
     * name that starts with PREFIX_HISI.
     */
    static public boolean isHisiCodec() {
        boolean exist = false;
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);
            String name = mediaCodecInfo.getName();
            if (name.startsWith(PREFIX_HISI)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Maps 0 to AVC and 1 to HEVC, returning false for any other type. It then returns true as
     * soon as any encoder in MediaCodecList lists that MIME type, compared case-insensitively.
     */
    static public boolean supportHwEncode(int type) {
        boolean support = false;
        String codecType = "video/avc";
        if (type == 0) {
            codecType = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else if (type == 1) {
            codecType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        } else {
            return false;
        }
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo mediaCodecInfo = MediaCodecList.getCodecInfoAt(i);

            if (!mediaCodecInfo.isEncoder()) {
                continue;
            }
            String[] types = mediaCodecInfo.getSupportedTypes();

            for (int j = 0; j < types.length; j++) {
                if (types[j].equalsIgnoreCase(codecType)) {
                    support = true;

                    break;
                }
            }

            if (support) {
                break;
            }
        }
        return support;
    }

    /**
     * Check if support low bitrate feature
     *
     * @param type 0 for AVC, otherwise HEVC
     * @return value the codec reports for the low bitrate key; 0 - unsupported or not hisi platform;
     *         -1: no encoder for the type
     */
    static public int supportLowBitRateFeature(int type) {

        int ret = 0;

        // Without a matching vendor codec there is no probe and the result is 0.
        if (!isHisiCodec()) {
            return 0;
        }

        MediaCodec codec = null;
        String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

        if (type == 0) {
            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else {
            mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        }

        // An IOException gives 0. An IllegalArgumentException, which createEncoderByType throws
        // for a MIME type the platform rejects, gives -1.
        try {
            codec = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        } catch (IllegalArgumentException e) {
            return -1;
        }

        // A fixed, small CBR setup is configured only so that the codec publishes its vendor keys
        // in the output format; the caller's encoder is not affected.
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, 640, 480);

        if (type == 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        } else {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
        }

        format.setInteger(VENDOR_KEY_VTMODE, 1);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 500 * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 100);

        // Requesting VENDOR_KEY_LOWBITRATE and VENDOR_USE_MORELTRF at configure lets the output
        // format report a value for each of them.
        try {
            format.setInteger(VENDOR_KEY_LOWBITRATE, 0);
            format.setInteger(VENDOR_USE_MORELTRF, 1);

            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            MediaFormat outFormat = codec.getOutputFormat();

            // getInteger throws when the key is missing; the catch then leaves mSupportMoreLTRF
            // unchanged.
            try{
                mSupportMoreLTRF =  outFormat.getInteger(VENDOR_SUPPORT_MORELTRF);
                new StringBuilder().append("#Is supportMoreLTRF:").append(mSupportMoreLTRF);
            } catch (Exception e) {
            }

            try{
                new StringBuilder().append("#LowBitRateFeature outFormat.tostring:").append(outFormat.toString());
                // ret becomes whatever integer the codec reports. A missing key throws
                // NullPointerException and leaves ret at 0; any other failure reaches the outer
                // catch, with the same result.
                ret = outFormat.getInteger(VENDOR_KEY_LOWBITRATE);

                new StringBuilder().append("#LowBitRateFeature find:").append(ret);
            } catch (NullPointerException e) {
            }
        } catch (Throwable e) {
            // probe failure only means the feature is not reported
        } finally {
            // Runs on every path after creation, so the probe codec is released even when
            // configure fails.
            codec.release();
        }

        return ret;
    }

    /**
     * Same probe as supportLowBitRateFeature, but it requests VENDOR_KEY_EXT_CODEC_CONFIGURE. The
     * result is true only when the output format holds VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED equal
     * to 1. Other types, failed creation, and a NullPointerException or IllegalArgumentException
     * during configure all give false. Any other exception propagates after the codec is released.
     */
    static public boolean supportNonRefPFrames(int type) {
        boolean ret = false;
        MediaCodec codec = null;
        String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

        if (type == 0) {
            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else if (type == 1) {
            mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
        } else {
            return false;
        }

        try {
            codec = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalArgumentException e) {
            return ret;
        }

        MediaFormat format = MediaFormat.createVideoFormat(mimeType, 640, 480);

        if (type == 0) {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        } else {
            format.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
        }

        format.setInteger(VENDOR_KEY_VTMODE, 1);
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 500 * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 100);

        try {
            format.setInteger(VENDOR_KEY_EXT_CODEC_CONFIGURE, 1);

            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            MediaFormat outFormat = codec.getOutputFormat();

            // containsKey is checked first because getInteger throws on a missing key.
            if (outFormat.containsKey(VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED)) {
                ret = outFormat.getInteger(VENDOR_KEY_NON_REF_P_FRAMES_SUPPORTED) == 1 ? true : false;
            }
        } catch (NullPointerException e) {
        }  catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        finally {
            codec.release();
        }

        return ret;
    }

    /**
     * Installs the asynchronous callbacks. startEncoder calls it before configure, because
     * MediaCodec needs setCallback before configure to run in asynchronous mode. The callbacks can
     * run on a different thread from onFrame and stopEncoder, so shared state goes through
     * listLock, encoderLock and mUninitLock.
     */
    public final void addAsyncCallback() {
        Logger.info(TAG, "Enter addAsyncCallback.");
        encoder.setCallback(new MediaCodec.Callback() {

            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                listLock.lock();
                try {
                    // Free input indices queue up here and onFrame takes the oldest. Indices that
                    // arrive after stopEncoder has set encoder to null are dropped.
                    if (encoder != null) {
                        indexList.add(index);
                    }
                } finally {
                    listLock.unlock();
                }
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                ByteBuffer outputBuffer = null;
                boolean isKeyFrame = false;

                encoderLock.lock();

                try {
                    if (encoder != null) {
                        outputBuffer = encoder.getOutputBuffer(index);

                        // The flags are compared with ==, so only an output flagged exactly as
                        // config, or exactly as key frame, takes these branches; any other
                        // combination takes the plain path.
                        if (info.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            // streamBuffer's position is not reset here, so the config bytes stay
                            // at its front and go out with the next output. The flip exposes the
                            // same bytes again for the copy into mSpsBuffer. The return below
                            // still runs the finally block but skips procEncodedStream.
                            streamBuffer.put(outputBuffer);
                            mSpsBuffer.clear();
                            outputBuffer.flip();
                            mSpsBuffer.put(outputBuffer);
                            return;
                        } else if (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            // A non-zero position means config bytes are already in front, so the
                            // saved copy is added only into an empty streamBuffer. The flip turns
                            // mSpsBuffer's written length into its limit; after the put its
                            // position equals that limit again, so the next key frame's flip
                            // exposes the same bytes.
                            if (streamBuffer.position() == 0) {
                                mSpsBuffer.flip();
                                streamBuffer.put(mSpsBuffer);
                            }
                            isKeyFrame = true;
                        }
                        streamBuffer.put(outputBuffer);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    Logger.error("KirinMediaCodecEncoder", "onOutputBufferAvailable failed");
                    e.printStackTrace();
                    return;
                } finally {
                    // The output buffer goes back to the codec only if getOutputBuffer succeeded.
                    // The unlock must still run, or stopEncoder would block.
                    if (encoder != null && outputBuffer != null) {
                        encoder.releaseOutputBuffer(index, false);
                    }

                    encoderLock.unlock();

                }

                long nativeObject;
                // Because mUninitLock is held during the native call, uninit cannot zero the
                // handle while procEncodedStream is using it.
                synchronized (mUninitLock) {
                    nativeObject = mNativeObject;
                    if (nativeObject != 0) {
                        procEncodedStream(nativeObject, mTargetWidth, mTargetHeight, streamBuffer.position(), isKeyFrame, info.presentationTimeUs);
                    }
                }


                // rewind returns the position to 0 for the next output; the limit never changes,
                // so the full capacity stays usable.
                streamBuffer.rewind();
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                e.printStackTrace();
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {

            }
        });
    }

    /**
     * This variant takes no arguments and does nothing; frames come through
     * processFrame(EGLContext, boolean).
     */
    @Override
    public void processFrame() {
    }

    /**
     * Chooses how many draw passes processFrame uses: 1 draws directly, 2 adds a half-size pass
     * and 3 adds a quarter-size pass as well. Both sizes are put in landscape order, and inputs
     * below 1280x720 always get 1. For 1920x1080 to 640x360 both ceiling ratios are 3, giving 2;
     * to 320x180 they are 6, giving 3; to 1280x720 they are 2, giving 1.
     */
    public final int multiScaleTimes(int in_width, int in_height, int out_width, int out_height) {
        int times = 3;

        if (mEnableMipmap) {
            return 1;
        }

        if (in_width < in_height) {
            int temp = in_height;
            in_height = in_width;
            in_width = temp;
        }

        if (out_width < out_height) {
            int temp = out_height;
            out_height = out_width;
            out_width = temp;
        }

        if (in_width >= 1280 && in_height >= 720) {
            // 向上取整
            int scaleTimesW = (in_width + out_width - 1) / out_width;
            int scaleTimesh = (in_height + out_height - 1) / out_height;
            // The smaller of the two ratios decides the number of passes.
            int scaleTimes = scaleTimesW < scaleTimesh ? scaleTimesW : scaleTimesh;

            if (scaleTimes > 4) {
                times = 3;
            } else if (scaleTimes > 2) {
                times = 2;
            } else {
                times = 1;
            }
        } else {
            times = 1;
        }

        return times;
    }

    /**
     * Handles a new source EGL context: the same context returns 0, and null returns -1. started
     * stays false until the posted re-init task sets it. In YUV mode the encoder is rebuilt for
     * surface input right here, so that mInputSurface exists. In GL mode a teardown task is posted
     * first; Handler runs posted tasks in the order they were posted, so the teardown finishes
     * before the re-init.
     */
    @Override
    public int onEglContextChanged(EGLContext context, boolean enableMipMap) {
        if (mSharedEglContext == context) {
            return 0;
        }

        if (context == null) {
            return -1;
        }

        started = false;

        mSharedEglContext = context;
        mEnableMipmap = enableMipMap;

        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        eglUpdateSurface(null);
                        eglUninit();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new StringBuilder().append("processFrame post : failed message =").append(e.getMessage());
                    }
                }
            });

        } else {

            // Setting both flags before startEncoder makes it configure COLOR_FormatSurface and
            // create the input surface.
            mUseOpenGl = true;
            mUseOpenGlIn = true;

            stopEncoder();
            startEncoder();
        }

        if (mSharedEglContext != null) {
            // On the handler thread, builds EGL against the new shared context, attaches the codec
            // surface and accepts frames again.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        eglInit();
                        eglUpdateSurface(mInputSurface);
                        isEGLCreated = true;

                        started = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                        new StringBuilder().append("processFrame post : failed message =").append(e.getMessage());
                    }
                }
            });
        }

        return 0;
    }

    /**
     * YUV input path. It copies yArray and then uvArray, back to back, into the oldest free input
     * buffer and queues yuvArraySize bytes at timeStamp. It returns 0 when not started (the frame
     * is ignored) and -1 when no input buffer is free (the frame is dropped). Otherwise it returns
     * 0, including when the copy or the queue throws, which is only logged.
     */
    public int onFrame(byte[] yArray, byte[] uvArray, int yuvArraySize, long timeStamp, int isTriggerKeyFrame) {
        if (!started) {
            Logger.info(TAG, "onFrame not start yet");
            return 0;
        }

        int index = 0;

        listLock.lock();

        try {
            if (indexList.size() == 0) {
                Logger.error(TAG, "onFrame indexList size = 0");
                return -1;
            }

            index = indexList.remove().intValue();
        } finally {
            listLock.unlock();
        }

        try {
            // The sync-frame request reaches the codec before this frame is queued.
            if (isTriggerKeyFrame != 0) {
                Logger.info(TAG, "onFrame enc key frame");
                Bundle param = new Bundle();
                param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                encoder.setParameters(param);
            }

            ByteBuffer currentInputBuffer = encoder.getInputBuffer(index);
            // clear puts the Y plane at offset 0; if the planes do not fit, put throws and the
            // catch below only logs it.
            currentInputBuffer.clear();
            currentInputBuffer.put(yArray);
            currentInputBuffer.put(uvArray);

            encoder.queueInputBuffer(index, 0, yuvArraySize, timeStamp, 0);
        } catch (Exception e) {
             Logger.error(TAG, "onFrame exception");
        }

        return 0;
    }

    /**
     * GL input path: posts one render task to the handler thread and waits for it. The task sets
     * up EGL if needed and rebuilds it on a context change, or otherwise lets updateEncoder
     * rebuild the codec. It then downscales the inherited texture through the FBOs as
     * multiScaleTimes decides. Finally it draws onto the codec's window surface with getMVP's
     * matrix and swaps buffers, which hands the frame to the encoder.
     */
    @Override
    public void processFrame(final EGLContext context, final boolean isOes) {
        mCurrentTime = mTimeStamp;
        // Without a frame time, currentTimeMillis times 90 is used instead, so 1,000 ms becomes
        // 90,000.
        if (mCurrentTime == 0) {
            mCurrentTime = System.currentTimeMillis() * 90;
        }

        // Frames are dropped while started is false, such as before init finishes or during an
        // encoder rebuild.
        synchronized (mEglStreamLock) {
            if (!started) {
                return;
            }
        }

        // Cleared before posting so that an earlier task's notification cannot end the wait below.
        synchronized (mHandlerWait) {
            mHandlerWaitNotified = false;
        }

        //Process message in handler thread
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                if (++mProcCount % 500 == 1) {
                    new StringBuilder().append("mProcCount ").append(mProcCount);
                }

                // The first context seen is adopted. With none at all the task returns without
                // notifying, and the caller waits out its timeout.
                if (mSharedEglContext == null) {
                    mSharedEglContext = context;
                }

                if (mSharedEglContext == null) {
                    return;
                }

                // Set before eglInit so that the chosen program matches the texture type.
                mIsOes = isOes;

                try {
                    if (!isEGLCreated) {
                        //init eglcontext first
                        eglInit();
                        eglUpdateSurface(mInputSurface);
                        isEGLCreated = true;
                    } else {
                        // A new context from the caller rebuilds EGL, and updateEncoder is skipped
                        // for that frame. A size change that comes with a new context is therefore
                        // handled on the next frame.
                        if (mSharedEglContext != context) {
                            mSharedEglContext = context;
                            onEglContextChanged(context);
                        } else {
                            updateEncoder();
                        }
                    }

                    // Equal consecutive times are moved apart: two frames at 900 give 900 and then
                    // 990.
                    if (mLastTime == mCurrentTime) {
                        mLastTime = mCurrentTime + 90;
                    } else {
                        mLastTime = mCurrentTime;
                    }

                    int textureId = mTextureId;
                    // Each pass draws the previous texture with identity matrices into an FBO
                    // whose viewport is its own size. The quarter pass reads the half-size result.
                    int times = multiScaleTimes(mTextureWidth, mTextureHeight, mWidthIn, mHeightIn);
                    if (times > 1) {
                        int size = mTextureWidth / 2;
                        int height = mTextureHeight / 2;

                        mFrameBufferHalf.resize(size, height);

                        //Bind Fbo
                        mFrameBufferHalf.bind();
                        //Resize viewport
                        GLES20.glViewport(0, 0, size, height);
                        //Draw
                        mFullFrameBlit.draw(textureId, GlUtils.identityMatrix(), GlUtils.identityMatrix());

                        //Draw off screen
                        mFrameBufferHalf.unbind();
                        textureId = mFrameBufferHalf.getTextureId();

                        if (times > 2) {
                            int size2 = mTextureWidth / 4;
                            int height2 = mTextureHeight / 4;

                            mFrameBufferQuarter.resize(size2, height2);

                            //Bind Fbo
                            mFrameBufferQuarter.bind();
                            //Resize viewport
                            GLES20.glViewport(0, 0, size2, height2);
                            //Draw
                            mFullFrameBlit.draw(textureId, GlUtils.identityMatrix(), GlUtils.identityMatrix());

                            //Draw off screen
                            mFrameBufferQuarter.unbind();
                            textureId = mFrameBufferQuarter.getTextureId();
                        }
                    }

                    // Moves drawing from the FBOs back to the codec's window surface. A zero-sized
                    // surface skips the frame; that return also skips the notify below, so the
                    // caller waits out its timeout.
                    mWindowSurface.makeCurrent();

                    int windowWidth = mWindowSurface.getWidth();
                    int windowHeight = mWindowSurface.getHeight();

                    if (windowWidth == 0 || windowHeight == 0) {
                        return;
                    }

                    getMVP(mDisplayProjectionMatrix, windowWidth, windowHeight);

                    GLES20.glViewport(0, 0, windowWidth, windowHeight);
                    mFullFrameBlit.draw((int) textureId, mDisplayProjectionMatrix, GlUtils.identityMatrix());
                    // mLastTime is multiplied by 1000 before it becomes the surface's presentation
                    // time.
                    mWindowSurface.setPresentationTime(mLastTime * 1000);
                    mWindowSurface.swapBuffers();
                    GlUtils.checkGlError("draw done");
                } catch (Exception e) {
                    e.printStackTrace();
                    new StringBuilder().append("processFrame post : failed message =").append(e.getMessage());
                }

                // Reached even after a caught exception, so the caller stops waiting.
                synchronized (mHandlerWait) {
                    mHandlerWaitNotified = true;
                    mHandlerWait.notifyAll();
                }
            }
        });

        //Wait handler done
        try {
            // The flag is forced true after the first wait returns, so the caller blocks for at
            // most about 300 ms; the task may still be running when processFrame returns.
            synchronized (mHandlerWait) {
                while (mHandlerWaitNotified == false) {
                    mHandlerWait.wait(300);
                    mHandlerWaitNotified = true;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the settings, allocates both output buffers, starts the codec, then starts the
     * EncHandler Looper thread and polls for its Handler up to 100 times at 10 ms. Returns 0 if
     * already started, -10 when a buffer cannot be allocated, startEncoder's code if it fails, or
     * -11 when no Handler appears within about one second. started becomes true only on full
     * success.
     */
    public int init(int type, int width, int height, int bitrate, int fps, int profile, int pNum, boolean enableLTRF,
                    int enableLowBR, boolean useOpenGl) {

        mUseOpenGlIn = mUseOpenGl = useOpenGl;

        Logger.info(TAG, "Enter init. width:" + width + ", height:" + height + ", bitrate:" + bitrate
                + ", fps:" + fps + ", profile:" + profile + ", pNum:" + pNum + ", enableLTRF:" + enableLTRF + ", lowBR:" + enableLowBR + ", useOpenGl:" + useOpenGl);

        if (started) {
            return 0;
        }

        try {
            streamBuffer = ByteBuffer.allocateDirect(ENC_OUT_BUFFER_SIZE);
            mSpsBuffer = ByteBuffer.allocateDirect(SPS_BUFFER_SIZE);
            mSpsBuffer.rewind();
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "Allocate buffer failed");
            mSpsBuffer = null;
            return -10;
        }

        // indexList must exist before startEncoder, because the input callback adds to it.
        indexList = new LinkedList();
        streamBuffer.rewind();

        mType = type;
        mWidthIn = width;
        mHeightIn = height;
        mBitrate = bitrate;
        mFps = fps;
        mProfile = profile;
        mCodecPNum = pNum;
        mEnableLtrf = enableLTRF;
        mEnableLowBr = enableLowBR;

        // The encoder is first built at the requested size, so updateEncoder sees no change until
        // orientation or reinit alters mWidthIn or mHeightIn.
        mTargetWidth = mWidthIn;
        mTargetHeight = mHeightIn;

        int ret = startEncoder();
        if (ret != 0) {
            return ret;
        }
        //Create handler thread
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                mHandler = new Handler();
                Looper.loop();
            }
        };
        thread.setName("EncHandler");
        thread.start();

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
            Logger.info(TAG, "Create handler failed");
            return -11;
        }

        started = true;

        return 0;
    }

    /**
     * In GL mode the request runs on the handler thread, after any codec rebuild posted earlier;
     * in YUV mode it runs on the caller's thread.
     */
    public void markoruseLTRFrame(final boolean mark_ltr, final boolean use_ltr, final int poc) {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    markoruseLTRFrameInner(mark_ltr, use_ltr, poc);
                }
            });
        } else {
            markoruseLTRFrameInner(mark_ltr, use_ltr, poc);
        }
    }

    /**
     * Packs the request into one int: mark_ltr sets bit 24, and use_ltr adds bit 16 plus poc. For
     * example, mark and use with poc 5 give 16777216 + 65536 + 5 = 16842757, and use alone with
     * poc 3 gives 65539. poc is added, not masked, so it must stay below 65536 to leave bit 16
     * intact. lastFrameRate is sent along with it, under the vendor key from Android P on and the
     * legacy key before. Errors are only logged.
     */
    public final void markoruseLTRFrameInner(boolean mark_ltr, boolean use_ltr, int poc) {
        int ltr_params;
        ltr_params = mark_ltr ? (1 << 24) : 0;
        ltr_params += use_ltr ? ((1 << 16) + poc) : 0;
        Bundle bundle = new Bundle();
        bundle.putInt(VENDOR_KEY_LTRPARAMS, ltr_params);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bundle.putInt(VENDOR_KEY_FPS, lastFrameRate);
        } else {
            bundle.putInt("HISIExt-video-fps", lastFrameRate);
        }
        try {
            if (encoder != null && started) {
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
            Logger.error(TAG, "markoruseLTRFrame exception");
        }

    }

    /**
     * With useOpenGl, a handler task stores the new size, bitrate, fps and more-LTR choice, and 0
     * is returned at once. updateEncoder rebuilds on a later frame only if the size, the mode or
     * the more-LTR choice differ; bitrate and fps take effect with that rebuild.
     */
    public int reinit(int type, final int widthIn, final int heightIn, final int bitrate, final int fps,
                      int profile, int pNum, boolean enableLTRF, int enableLowBR, boolean useOpenGl, final boolean useMoreLtr) {

        Logger.info(TAG, "Enter reinit."
                + " width " + widthIn + "  height " + heightIn
                + " bitrate " + bitrate + " fps " + fps + " profile " + profile + " pNum " + pNum
                + " enableLTRF " + enableLTRF + " lowBr " + enableLowBR + " useOpenGl " + useOpenGl
                + " useMoreLtr " + useMoreLtr);

        if (useOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mWidthIn = widthIn;
                    mHeightIn = heightIn;
                    mUseOpenGlIn = true;
                    mBitrate = bitrate;
                    mFps = fps;
                    mUseMoreLtr = useMoreLtr;

                    mUseMoreLtr = useMoreLtr;
                }
            });
            return 0;
        }

        // Without GL, every setting is replaced and the encoder is rebuilt on the caller's thread
        // for byte-array input. If it was in GL mode, an EGL teardown task is posted to the
        // handler first.
        int ret;

        mType = type;
        mWidthIn = widthIn;
        mHeightIn = heightIn;
        mBitrate = bitrate;
        mFps = fps;
        mProfile = profile;
        mCodecPNum = pNum;
        mEnableLtrf = enableLTRF;
        mEnableLowBr = enableLowBR;

        mTargetWidth = widthIn;
        mTargetHeight = heightIn;
        mUseMoreLtr = useMoreLtr;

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

        stopEncoder();
        // Clearing both flags makes startEncoder configure flexible-YUV input with no input
        // surface.
        mUseOpenGlIn = false;
        mUseOpenGl = false;
        ret = startEncoder();

        // started is only ever raised here; a failed restart leaves it as it was and returns the
        // error code.
        synchronized (mEglStreamLock) {
            if (ret == 0) {
                started = true;
            }

            return ret;
        }
    }

    /**
     * Requests a sync frame through PARAMETER_KEY_REQUEST_SYNC_FRAME, on the handler thread in GL
     * mode; it is ignored before start.
     */
    public void requestKeyFrame() {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    requestKeyFrameInner();
                }
            });
        } else
            requestKeyFrameInner();
    }

    public final void requestKeyFrameInner() {
        if (encoder != null && started) {
            Bundle param = new Bundle();
            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(param);
        }
    }

    /**
     * Sends VENDOR_KEY_SETMAXLTRFFRAMENUM, on the handler thread in GL mode. It is ignored before
     * start, and any exception from setParameters is swallowed.
     */
    public void setLTRFFrameNum(final int LTRFramenum) {
        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setLTRFFrameNumInner(LTRFramenum);
                }
            });
        } else
            setLTRFFrameNumInner(LTRFramenum);
    }

    public final void setLTRFFrameNumInner(int LTRFramenum) {
        new StringBuilder().append("setLTRFFrameNumInner ").append(LTRFramenum);
        try {
            if (encoder != null && started) {
                Bundle bundle = new Bundle();
                bundle.putInt(VENDOR_KEY_SETMAXLTRFFRAMENUM, LTRFramenum);
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sends the max and min QP in one Bundle on the caller's thread, without posting to the
     * handler or checking started. Exceptions are swallowed.
     */
    public void setQp(int maxQp, int minQp) {
        Bundle mBundle = new Bundle();
        String KEY_HISI_ENC_MAX_QP_RANGE = "vendor.hisi.MaxQP";
        String KEY_HISI_ENC_MIN_QP_RANGE = "vendor.hisi.MinQP";
        mBundle.putInt(KEY_HISI_ENC_MAX_QP_RANGE, maxQp);
        mBundle.putInt(KEY_HISI_ENC_MIN_QP_RANGE, minQp);
        try {
            if (encoder != null) {
                new StringBuilder().append("setQp ").append(KEY_HISI_ENC_MAX_QP_RANGE).append(maxQp)
                        .append("setQp ").append(KEY_HISI_ENC_MIN_QP_RANGE).append(minQp);
                encoder.setParameters(mBundle);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same routing as requestKeyFrame: posted to the handler in GL mode, otherwise applied
     * directly.
     */
    public void setRate(final int bitrate, final int fps) {

        if (mUseOpenGl) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setRateInner(bitrate, fps);
                }
            });
        } else
            setRateInner(bitrate, fps);
    }

    /**
     * bitrate is in kbit/s, so 800 becomes 800000 under "video-bitrate", the string value of
     * MediaCodec.PARAMETER_KEY_VIDEO_BITRATE. fps goes under the vendor key from Android P on and
     * the legacy key before.
     */
    public final void setRateInner(int bitrate, int fps) {
        Bundle bundle = new Bundle();
        bundle.putInt("video-bitrate", bitrate * 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            bundle.putInt(VENDOR_KEY_FPS, fps);
            new StringBuilder().append("HME_setRate:sdk bitrate:").append(bitrate).append("fps:").append(fps);
        } else {
            bundle.putInt("HISIExt-video-fps", fps);
            new StringBuilder().append("HME_setRate: bitrate:").append(bitrate).append("fps:").append(fps);
        }
        try {
            if (encoder != null && started) {
                encoder.setParameters(bundle);
            }
        } catch (Exception e) {
        }
        // Updated even when the codec was not ready, so later LTR requests carry the new rate.
        lastFrameRate = fps;
    }

    /**
     * Shuts down in this order: stop accepting frames, detach the native handle, tear down EGL on
     * the handler thread and wait up to about one second, quit that Looper, and release the codec.
     * The teardown also runs in YUV mode, because eglUpdateSurface(null) and eglUninit skip
     * objects that were never created.
     */
    public void uninit() {
        Logger.info(TAG, "Enter uninit");

        started = false;

        synchronized (mUninitLock) {
            mNativeObject = 0;
        }

        if (mHandler != null) {
            synchronized (mHandlerWait) {
                mHandlerWaitNotified = false;
            }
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

            try {
                synchronized (mHandlerWait) {
                    // As in processFrame, the flag is forced true after one wait, so the block
                    // lasts at most about 1000 ms.
                    while (mHandlerWaitNotified == false) {
                        mHandlerWait.wait(1000);
                        mHandlerWaitNotified = true;
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            mHandler.removeMessages(0, null);
            mHandler.removeCallbacks(null);
            // quitSafely ends the EncHandler loop once messages already due have been handled.
            mHandler.getLooper().quitSafely();
        }

        // The codec is released only after the EGL teardown has been posted and waited for.
        stopEncoder();

    }

    /**
     * Builds and starts a codec from the stored fields. It copies the requested GL mode into
     * mUseOpenGl, picks the MIME type and profile from mType, and adds the vendor keys. It sets
     * CBR at mBitrate times 1000 bit/s with mFps, and selects surface or flexible-YUV input.
     * Returns -1 or -2 when creating the AVC or HEVC codec fails, and -3 when configure,
     * input-surface creation or start throws.
     */
    public final int startEncoder() {
        Logger.info(TAG, "Enter startEncoder");

        mUseOpenGl = mUseOpenGlIn;

        if (mType == 0) {


            mediaFormat = MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC, mWidthIn, mHeightIn
            );

            // mProfile holds the H.264 profile_idc (66 baseline, 77 main, 100 high)
            if (this.mProfile == 66) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            } else if (this.mProfile == 77) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileMain);
            } else if (this.mProfile == 100) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            }

            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);

            mediaFormat.setInteger("vendor.hisi.EnablePowerControlPerFrame", 1);

            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException e) {
                Logger.info(TAG, "startEncoder. createEncoderByType failed");
                e.printStackTrace();
                return -1;
            } catch (IllegalArgumentException e) {
                Logger.info(TAG, "startEncoder. invalid para");
                return -1;
            }
        } else if (mType == 1) {
            mediaFormat = MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_HEVC, mWidthIn, mHeightIn
            );

            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);

            // With LTR enabled, HEVC is configured with an LTR frame count of 10; the AVC branch
            // does not set this key.
            if (mEnableLtrf == true) {
                mediaFormat.setInteger(VENDOR_KEY_SETMAXLTRFFRAMENUM, 10);
            }

            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            } catch (IOException e) {
                Logger.info(TAG, "startEncoder. createEncoderByType failed");
                e.printStackTrace();
                return -2;
            } catch (IllegalArgumentException e) {
                Logger.info(TAG, "startEncoder, invalid para2");
                return -2;
            }
        }

        // From Android P on, or whenever LTR is enabled, the vendor scene-mode and
        // none-reference-frame keys are used. Earlier releases get the legacy key names, with the
        // scene mode fixed at 1.
        if (mEnableLtrf || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaFormat.setInteger(VENDOR_KEY_VTMODE, mSenceMode);
            mediaFormat.setInteger("vendor.hisi.NoneRefFrameNum", mCodecPNum);
        } else {
            mediaFormat.setInteger("HISIExt-enc-vtMode", 1);
            mediaFormat.setInteger("HISIExt-IpPmode", mCodecPNum);
        }


        Logger.info(TAG, "startEncoder mEnableLowBr=" + mEnableLowBr);
        if (mEnableLowBr == 1) {
            mediaFormat.setInteger(VENDOR_KEY_LOWBITRATE, 0);
        } else if (mEnableLowBr == 2) {
            Logger.info(TAG, "HME_setLowBitRate Feature 2. ");
            mediaFormat.setInteger(VENDOR_KEY_SETLOWBITRATE, 0);
        }
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
        // For example, mBitrate 1500 configures 1,500,000 bit/s.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitrate * 1000);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFps);
        // KEY_I_FRAME_INTERVAL is in seconds, so scheduled sync frames are 30 minutes apart;
        // requestKeyFrame and onFrame's flag request them in between.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1800);

        if (mUseOpenGl) {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        } else {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        }

        // setCallback has to come before configure for MediaCodec to run in asynchronous mode.
        addAsyncCallback();

        try {
            // With more LTR, the flag goes into the format and the LTR frame count of 10 is sent
            // through setParameters after configure.
            if (mUseMoreLtr) {
                mediaFormat.setInteger(VENDOR_USE_MORELTRF, 1);
                encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                Bundle bundle = new Bundle();
                bundle.putInt(VENDOR_KEY_SETMAXLTRFFRAMENUM, 10);
                encoder.setParameters(bundle);
            } else {
                encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            }

            // createInputSurface is only allowed between configure and start.
            if (mUseOpenGl) {
                mInputSurface = encoder.createInputSurface();
            }
            encoder.start();
        } catch (Exception e) {
            Logger.error(TAG, "startEncoder. configure|start failed");
            return -3;
        }

        return 0;
    }

    /**
     * Stops and releases the codec under encoderLock, sets it to null, empties indexList so that
     * onFrame cannot use the old codec's indices, and releases mInputSurface. It returns 0 in
     * every case; a null encoder throws, and the exception is caught and logged.
     */
    public final int stopEncoder() {
        Logger.info(TAG, "Enter stopEncoder");

        encoderLock.lock();

        try {
            // release runs even if stop throws, so the codec is freed either way.
            try {
                encoder.stop();
            } finally {
                encoder.release();
                encoder = null;
                indexList.clear();
            }
        } catch (Exception e) {
            Logger.error(TAG, "stopEncoder failed");
            e.printStackTrace();
            return 0;
        } finally {
            // The input surface is released after the codec, while the lock is still held.
            if (mInputSurface != null) {
                mInputSurface.release();
                mInputSurface = null;
            }
            encoderLock.unlock();
        }

        return 0;
    }

    /**
     * Runs on the handler thread before each draw. It compares the oriented texture shape and the
     * requested settings with those of the running codec. If any differ, it rebuilds the codec and
     * moves the EGL window surface onto the new input surface. Returns 0 when nothing changed,
     * otherwise startEncoder's result.
     */
    public final int updateEncoder() {
        int vWidth = mTextureWidth;
        int vHeight = mTextureHeight;

        // An orientation of 90 or 270 degrees swaps the texture's width and height.
        if (mOrientation % 180 != 0) {
            int temp = vHeight;
            vHeight = vWidth;
            vWidth = temp;
        }

        // The encoder size is swapped only when the texture and the encoder size have opposite
        // orientations; a square on either side passes one of the equality tests and never swaps.
        // For example, texture 1280x720 with mWidthIn 360 and mHeightIn 640 gives true != false
        // and false != true, so the encoder size becomes 640x360.
        if ((vWidth >= vHeight ? true : false) != (mWidthIn >= mHeightIn ? true : false)
                && (vWidth <= vHeight ? true : false) != (mWidthIn <= mHeightIn ? true : false)) {
            int temp = mWidthIn;
            mWidthIn = mHeightIn;
            mHeightIn = temp;
        }

        // Once mInitUseMoreLtr is true, turning more-LTR off again does not by itself cause a
        // rebuild.
        if (mTargetWidth == mWidthIn
                && mTargetHeight == mHeightIn
                && mUseOpenGl == mUseOpenGlIn
                && (mInitUseMoreLtr == mUseMoreLtr || mInitUseMoreLtr == true)) {

            return 0;
        }

        synchronized (mEglStreamLock) {
            started = false;
        }

        mTargetWidth = mWidthIn;
        mTargetHeight = mHeightIn;
        mInitUseMoreLtr = mUseMoreLtr;
        new StringBuilder().append("updateEncoder to ").append(mTargetWidth).append(" x ").append(mTargetHeight);

        //Clear input surface for reinit
        eglUpdateSurface(null);
        // stopEncoder releases mInputSurface, so the EGL window surface let go of it first;
        // startEncoder then creates a new surface, which the next call attaches.
        stopEncoder();
        int ret = startEncoder();

        //Reset input surface for reinit
        eglUpdateSurface(mInputSurface);

        synchronized (mEglStreamLock) {
            started = ret == 0 ? true : false;

            return ret;
        }
    }

    /**
     * On the handler thread, rebuilds every EGL object on mSharedEglContext and attaches the
     * codec's current input surface again. Exceptions are printed and not passed on.
     */
    public final void onEglContextChanged(EGLContext context) {
        try {
            eglUpdateSurface(null);
            eglUninit();

            eglInit();
            eglUpdateSurface(mInputSurface);

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("processFrame post : failed message =").append(e.getMessage());
        }
    }

    /**
     * Creates an EGL context shared with mSharedEglContext and makes a 180x180 pbuffer current, so
     * GL calls work before any codec surface is attached. It then builds the OES or 2D program
     * according to mIsOes and allocates both scaling FBOs. It must run on the handler thread, and
     * eglUninit undoes it.
     */
    public final void eglInit() {
        mEglCore = new EglCore(mSharedEglContext, 1);
        mOffScreenSurface = new EglPbufferSurface(mEglCore, 180, 180);
        mOffScreenSurface.makeCurrent();

        if (mIsOes) {
            mFullFrameBlit = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
        } else {
            mFullFrameBlit = new TextureDrawer(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
        }

        mFrameBufferHalf = new TextureFrameBuffer(960, 540, false);
        mFrameBufferQuarter = new TextureFrameBuffer(480, 270, false);
    }

    /**
     * GL objects are released while the context is still current, then nothing is made current,
     * then the surface and the EglCore are released. Each member is nulled, so a second call
     * does nothing.
     */
    public final void eglUninit() {
        if (mFullFrameBlit != null) {
            mFullFrameBlit.release(true);
            mFullFrameBlit = null;
        }

        // The two FBOs are created together, so a non-null half-size buffer stands for both.
        if (mFrameBufferHalf != null) {
            mFrameBufferHalf.destroy();
            mFrameBufferQuarter.destroy();
            mFrameBufferHalf = null;
            mFrameBufferQuarter = null;
        }
        if (mEglCore != null) {
            mEglCore.makeNothingCurrent();
        }

        if (mOffScreenSurface != null) {
            mOffScreenSurface.release();
            mOffScreenSurface = null;
        }

        if (mEglCore != null) {
            mEglCore.release();
            mEglCore = null;
        }
    }

    /**
     * A non-null surface gets a new EGL window surface, which is made current for drawing. Null
     * makes the pbuffer current and releases the window surface; it does nothing when no pbuffer
     * exists. Callers pass null before stopEncoder or eglUninit release what lies underneath.
     */
    public final void eglUpdateSurface(Surface surface) {
        new StringBuilder().append("eglUpdateSurface ").append(surface);
        if (surface != null) {
            mWindowSurface = new EglWindowSurface(mEglCore, surface, false);
            mWindowSurface.makeCurrent();
        } else {
            if (mOffScreenSurface != null) {
                mOffScreenSurface.makeCurrent();
                mWindowSurface.release();
                mWindowSurface = null;
            }
        }
    }

    /**
     * Builds the draw matrix for a width x height surface. It uses an orthographic projection with
     * its origin at the bottom left, then translates to the centre, rotates 180 degrees about X to
     * flip vertically, rotates by mOrientation, and scales by half the computed view size. With
     * mAspectMode 2 the view covers the surface and crops; otherwise it fits inside the surface.
     */
    public final void getMVP(float[] MVMatrix, int width, int height) {
        float viewWidth;
        float viewHeight;

        // For 90 or 270 degrees the comparisons swap the roles of width and height, because the
        // later rotation turns the quad's X extent onto the surface's Y axis.
        if (mOrientation % 180 != 0) {
            if (mAspectMode == 2) {
                if (mTextureWidth * width > height * mTextureHeight) {
                    viewWidth = (float) (mTextureWidth * width) / mTextureHeight;
                    viewHeight = width;
                } else {
                    viewWidth = height;
                    viewHeight = (float) (mTextureHeight * height) / mTextureWidth;
                }
            } else {
                if (mTextureWidth * width <= height * mTextureHeight) {
                    viewWidth = (float) (mTextureWidth * width) / mTextureHeight;
                    viewHeight = width;
                } else {
                    viewWidth = height;
                    viewHeight = (float) (mTextureHeight * height) / mTextureWidth;
                }
            }
        } else {
            // Unrotated example: a 1280x720 texture on a 640x640 surface. In mode 2, 1280*640 >
            // 640*720, so the view is about 1137.8x640 and the sides are cropped. In other modes
            // that test fails, so the view is 640x360 with bands above and below.
            if (mAspectMode == 2) {
                if (mTextureWidth * height > width * mTextureHeight) {
                    viewWidth = (float) (mTextureWidth * height) / mTextureHeight;
                    viewHeight = height;
                } else {
                    viewWidth = width;
                    viewHeight = (float) (mTextureHeight * width) / mTextureWidth;
                }
            } else {
                if (mTextureWidth * height <= width * mTextureHeight) {
                    viewWidth = (float) (mTextureWidth * height) / mTextureHeight;
                    viewHeight = height;
                } else {
                    viewWidth = width;
                    viewHeight = (float) (mTextureHeight * width) / mTextureWidth;
                }
            }
        }

        Matrix.orthoM(mProjectionM, 0, 0f, width, 0.0f, height, -1f, 1f);

        Matrix.setIdentityM(mModelViewM, 0);
        Matrix.translateM(mModelViewM, 0, width / 2.0f, height / 2.0f, 0);
        Matrix.rotateM(mModelViewM, 0, 180, 1, 0, 0);
        Matrix.rotateM(mModelViewM, 0, mOrientation, 0, 0, 1.0f);
        Matrix.scaleM(mModelViewM, 0, viewWidth / 2.0f, viewHeight / 2.0f, 1.0f);

        Matrix.multiplyMM(MVMatrix, 0,  mProjectionM, 0, mModelViewM, 0);
    }

    /**
     * Reports the mode of the running encoder, not a request that reinit has posted but
     * updateEncoder has not yet applied.
     */
    public boolean isUsingGl() {
        return mUseOpenGl;
    }
}
