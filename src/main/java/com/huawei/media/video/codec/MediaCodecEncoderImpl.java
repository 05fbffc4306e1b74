/*
 * Wraps an Android MediaCodec H.264 or H.265 encoder that runs in asynchronous mode and takes
 * input either as raw YUV frames copied into codec input buffers or as GL textures drawn onto the
 * codec's input Surface by a separate render thread. init or reinit stores the parameters,
 * allocates staging buffers, builds the MediaFormat and codec, registers callbacks on a
 * HandlerThread and starts the codec; after that, onFrame or onTextureMsg feeds one frame per
 * call, once setFrameInfo has stored that frame's length, timestamp and key-frame request. Encoded
 * output is assembled into streamBuffer on the callback thread, with saved codec-config bytes put
 * in front of key frames when needed, and the byte count is handed to
 * JNIBridge.provideEncodedStream. Three locks share state between threads: listLock for free input
 * indices, encoderLock for the codec during output and teardown, and textureLock for the render
 * thread.
 */
package com.huawei.media.video.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.MediaCodecEncoder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import app.trace.Logger;

import gl.render.GlUtils;

import gl.render.EglCore;
import gl.render.ProgramTextureRenderer;

public class MediaCodecEncoderImpl implements MediaCodecEncoder {
    public static final String TAG = "hme_engine_java[MCE]";

    /**
     * Used only on the PREFIX_QCOM vendor path in onFrame, where timestamps become
     * TIMESTAMP_CREATE_BASE * frameIndex / mFPS + TIMESTAMP_CREATE_INIT microseconds, so at 30 fps
     * frame 0 gets 132 and frame 1 gets 33465.
     */
    public static final int TIMESTAMP_CREATE_INIT = 132;
    public static final int TIMESTAMP_CREATE_BASE = 1000000;

    public enum EncType {
        TYPE_H264,
        TYPE_H265
    }

    /**
     * Vendor MediaFormat key that encoderCreateVideoFormat sets to 1 for both codec types.
     */
    public static final String CODEC_ENC_TRIPLE_SVC = "vendor.venc.vendor.example-ext-triple-svc";

    /**
     * Vendor MediaFormat key that encoderCreateVideoFormat sets to 1 for both codec types, after
     * the scene-mode keys.
     */
    public static final String CODEC_ENC_RATECTRL = "vendor.venc.vendor.example-ext-extern-rc";

    public static final String CODEC_ENC_AUX_PAGEDETECT = "vendor.venc.vendor.example-ext-is-aux-pagedetect";

    /**
     * Name prefixes that vendorCodecCheck compares against installed codec names; the first codec
     * that matches either one decides the vendor.
     */
    public static final String PREFIX_HISI = "OMX.hisi.video";
    public static final String PREFIX_QCOM = "OMX.qcom.video";

    /**
     * Selects the input path: DATA_STREAM copies raw frames into codec input buffers, and
     * DATA_TEXTURE renders textures into the codec's input Surface.
     */
    public enum DataType {
        DATA_STREAM,
        DATA_TEXTURE,
    }

    public enum VENDOR {
        VENDOR_NONE,
        VENDOR_HISI,
        VENDOR_QC
    }

    /**
     * Created in encoderCreateVideoFormat, then released and set to null in destroyResource while
     * encoderLock is held; the output callback checks it for null under the same lock, so a
     * callback that arrives after teardown does nothing.
     */
    public MediaCodec encoder = null;

    public MediaFormat mediaFormat = null;

    /**
     * Direct buffer for one raw frame, handed out by getInputBuffer; onFrame reads dataLength
     * bytes from position 0 and then rewinds it. It stays null in texture mode until reinit_stream
     * allocates it.
     */
    public ByteBuffer yuvBuffer = null;

    /**
     * Output staging buffer: config bytes and each encoded frame are appended to it, its position
     * is reported as the frame size, and it is then rewound to 0 for the next frame. Callers read
     * it through getOutputBuffer.
     */
    public ByteBuffer streamBuffer = null;

    /**
     * Keeps the last codec-config output so it can be placed in front of a key frame that starts
     * at position 0 of streamBuffer.
     */
    public ByteBuffer mSpsBuffer = null;

    /**
     * Created from the configured codec only in texture mode; the draw thread renders into it
     * through EGL.
     */
    public Surface mInputSurface = null;

    /**
     * Set only after the codec has started. While it is false, onFrame and onTextureMsg return 0
     * without encoding; while it is true, init returns at once.
     */
    public boolean started = false;

    /**
     * Opaque native handle passed back with every encoded frame.
     */
    public long lnativeObject = 0;

    /**
     * Intermediate copy that onFrame uses to move dataLength bytes from yuvBuffer into a codec
     * input buffer; it has the same fixed size as yuvBuffer, so dataLength must not exceed it.
     */
    public byte[] tempBufPlay = null;

    /**
     * Indices of codec input buffers reported free by onInputBufferAvailable in stream mode;
     * onFrame consumes them oldest first, and both sides hold listLock.
     */
    public LinkedList<Integer> indexList = null;
    public final ReentrantLock listLock = new ReentrantLock();

    /**
     * Held while an output buffer is being processed and while destroyResource stops and releases
     * the codec.
     */
    public final ReentrantLock encoderLock = new ReentrantLock();

    public int encodeWidth = 0;

    public int encodeHeight = 0;

    /**
     * Byte length of the current raw frame, set by setFrameInfo before onFrame runs.
     */
    public int dataLength;

    /**
     * Presentation time in microseconds from setFrameInfo, used for the queued input buffer unless
     * the PREFIX_QCOM path generates its own.
     */
    public long timeStampForDelayCount;

    // 1: enc keyframe
    public int encKeyFrame;

    public int mWidth = 0;

    public int mHeight = 0;

    public int mBitRate = 0;

    public int mFPS = 0;

    public int mProfile = 0;

    public int mCodePNum = 0;

    public EncType mType = EncType.TYPE_H265;

    public DataType mDataType = DataType.DATA_STREAM;
    /**
     * Color format chosen by getSupportColorFormat in stream mode; -1 means none was found, which
     * makes encoderCreateVideoFormat fail.
     */
    public int mSupportColorFormat = -1;
    /**
     * Thread whose looper runs all MediaCodec callbacks; init and reinit recreate it through
     * startEncodeThread.
     */
    public HandlerThread mEncodeThread;
    public Handler mEncodeHandler;

    // texture render process
    public DrawThread mDrawerThread = null;

    /**
     * Guards mDrawerThread between onTextureMsg posting frames and destroyResource or
     * reinit_texture replacing the thread.
     */
    public final ReentrantLock textureLock = new ReentrantLock();

    /**
     * True once vendorCodecCheck finds a codec named with PREFIX_QCOM; it forces the Baseline
     * profile, the flexible YUV color format and generated timestamps.
     */
    public boolean mIsQComCodec = false;
    /**
     * Frame counter for generated timestamps; it is only ever incremented, so it keeps counting
     * across reinit.
     */
    public long generateIndex = 0;

    public VENDOR mCodecVendor = VENDOR.VENDOR_NONE;

    public MediaCodecEncoderImpl() {
        Logger.info( TAG, "construct MediaCodec Encoder.");
    }

    // register the asynchronous encoder callbacks.
    public void addAsyncCallback() {
        Logger.info( TAG, "Enter addAsyncCallback.");
        MediaCodec.Callback callbackEncoder = new MediaCodec.Callback() {
            public void  onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
                return ;
            }

            public void  onError(MediaCodec codec, MediaCodec.CodecException e) {
                return ;
            }

            // Free input indices are recorded only in stream mode, because texture input arrives
            // through the Surface. The null check drops indices reported after the codec reference
            // has been cleared.
            public void  onInputBufferAvailable(MediaCodec codec, int index) {
                if (DataType.DATA_STREAM == mDataType) {
                    listLock.lock();
                    try {
                        if (encoder != null) {
                            indexList.add(index);
                        }
                    } finally {
                        listLock.unlock();
                    }
                }

                return ;
            }

            // Runs on the callback thread. Codec-config output is copied twice: into streamBuffer,
            // where it stays at the start ahead of the next frame, and into mSpsBuffer for later
            // key frames. Any other output is appended to streamBuffer, the total byte count is
            // passed to the native side with the frame's presentation time, and streamBuffer is
            // rewound.
            public void  onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
                encoderLock.lock();
                try {
                    if (encoder != null) {
                        ByteBuffer outputBuffer = encoder.getOutputBuffer(index);
                        if (info.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            Logger.debug( TAG, "outputBuffer is BUFFER_FLAG_CODEC_CONFIG...");
                            streamBuffer.put(outputBuffer);
                            mSpsBuffer.clear();
                            // The put into streamBuffer moved outputBuffer's position to its
                            // limit; flip sets the limit to the end of those bytes and the
                            // position to 0, so the same config bytes can be copied a second time.
                            outputBuffer.flip();
                            mSpsBuffer.put(outputBuffer);
                            encoder.releaseOutputBuffer(index, false);
                        } else {
                            boolean isKeyFrame = false;
                            // On a key frame, width and height are read from this buffer's output
                            // format and reported with every later frame until the next key frame.
                            if (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                                isKeyFrame = true;
                                Logger.debug( TAG, "outputBuffer isKeyFrame...");
                                MediaFormat format = encoder.getOutputFormat(index);
                                encodeWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                                encodeHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                                // When streamBuffer is empty, the config bytes were not just
                                // written, so the saved copy goes first; 30 config bytes plus a
                                // 5000-byte key frame gives a size of 5030 either way. Repeated
                                // flips of mSpsBuffer keep the same length, because each copy
                                // leaves its position at its limit.
                                if (0 == streamBuffer.position()) {
                                    mSpsBuffer.flip();
                                    streamBuffer.put(mSpsBuffer);
                                }
                            }

                            long timeUs = info.presentationTimeUs;
                            streamBuffer.put(outputBuffer);
                            encoder.releaseOutputBuffer(index, false);
                            // The size is streamBuffer.position(), so it includes any config bytes
                            // placed in front. rewind resets only the position, so the next frame
                            // overwrites the data from the start.
                            JNIBridge.provideEncodedStream(lnativeObject, encodeWidth, encodeHeight, streamBuffer.position(), timeUs, isKeyFrame);
                            streamBuffer.rewind();
                        }
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "process output buffer failed");
                    streamBuffer.rewind();
                    try {
                        if (encoder != null) {
                            encoder.releaseOutputBuffer(index, false);
                        }
                    } catch (IllegalStateException ise) {
                        Logger.error(TAG, "release output buffer failed");
                    }
                } finally {
                    encoderLock.unlock();
                }

                return;
            }
        };
        // Callbacks are delivered on mEncodeHandler's looper, so startEncodeThread must have run
        // before this.
        encoder.setCallback(callbackEncoder, mEncodeHandler);
        return;
    }

    /**
     * Tears down in this order: first the codec and input Surface under encoderLock, so no output
     * callback is in the middle of a frame, then the callback thread, then the draw thread.
     * started is cleared first so that onFrame and onTextureMsg stop feeding frames.
     */
    public void destroyResource() {
        encoderLock.lock();
        try {
            started = false;
            if (null != encoder) {
                try {
                    // stop can throw IllegalStateException in some codec states; release still
                    // runs after it.
                    encoder.stop();
                } catch (IllegalStateException e) {
                    Logger.error(TAG, "mediacodec stop failed");
                }
                encoder.release();
                encoder = null;
            }

            if (null != mInputSurface) {
                mInputSurface.release();
                mInputSurface = null;
            }
        } catch (IllegalStateException e) {
            Logger.error(TAG, "mediacodec resource be destroyed illegally!");
        } finally {
            encoderLock.unlock();
        }

        stopEncodeThread();

        if (mDrawerThread == null) {
            return;
        }

        Logger.error( TAG, " destroyThread start");
        // textureLock keeps onTextureMsg from posting to the handler while the thread is being
        // shut down.
        textureLock.lock();
        try {
            // Touch looper thread, close EGL resource.
            TextureToSurfaceHandler handler = mDrawerThread.getHandler();
            if (handler != null) {
                // MSG_SHUTDOWN quits the draw thread's looper; run then releases its EGL objects
                // on that same thread, and join waits for that to finish.
                handler.sendShutdown();
                try {
                    mDrawerThread.join();
                    Logger.error( TAG, " destroyThread end");
                } catch (InterruptedException ie) {
                    Logger.error( TAG, " join was interrupted" + ie);
                }
            }
        } finally {
            textureLock.unlock();
        }

        // Cleared even when the handler was null or join was interrupted.
        mDrawerThread = null;
        return;
    }

    /**
     * Allocates the fixed-size raw-frame buffers only in stream mode, plus streamBuffer and a
     * 300-byte mSpsBuffer for codec-config output. If an allocation throws an Exception, it
     * returns -1 and clears the raw and config buffers. Config output longer than 300 bytes would
     * throw BufferOverflowException inside the output callback, which then discards that buffer.
     */
    public int encoderAllocateBuffer() {
        try {
            if (mDataType == DataType.DATA_STREAM) {
                yuvBuffer = ByteBuffer.allocateDirect(13271040);
                tempBufPlay = new byte[13271040];
                yuvBuffer.rewind();
            }

            streamBuffer = ByteBuffer.allocateDirect(android.R.integer.config_shortAnimTime);
            mSpsBuffer = ByteBuffer.allocateDirect(300);
            mSpsBuffer.rewind();
        } catch (Exception e) {
            Logger.error( TAG, "Allocate buffer failed");
            yuvBuffer = null;
            tempBufPlay = null;
            mSpsBuffer = null;
            return -1;
        }

        return 0;
    }

    /**
     * Creates the codec by MIME type and fills mediaFormat from the fields that setParams stored.
     * It returns -1 in stream mode when no YUV420 color format was found, or when the codec cannot
     * be created. codecPframeNum goes to a vendor key chosen by SDK level, isDouble == 1 selects
     * scene mode 7 instead of 1, and rateCtrlType == 1 selects VBR for H.264 only.
     */
    public int encoderCreateVideoFormat(int codecPframeNum, int rateCtrlType, int isDouble) {
        if (mDataType == DataType.DATA_STREAM &&
            mSupportColorFormat < 0) {
            return -1;
        }

        if (mType == EncType.TYPE_H264) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                                                        mWidth, mHeight);
            // Profile values 66, 77 and 100 map to Baseline, Main and High; any other value leaves
            // KEY_PROFILE unset. The PREFIX_QCOM vendor always gets Baseline.
            if (!mIsQComCodec) {
                if (mProfile == 66) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
                } else if (mProfile == 77) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileMain);
                } else if (mProfile == 100) {
                    mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
                }
            } else {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            }

            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel3);
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException io1) {
                Logger.error(TAG, "reinit. createEncoderByType failed");
                return -1;
            }

            // The bit rate is stored in kbit/s and converted to bit/s here, so 2000 becomes
            // 2000000.
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate * 1000);
            if (rateCtrlType == 1) {
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                Logger.info( TAG, "encoder VBR");
            } else {
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            }
        } else if (mType == EncType.TYPE_H265) {
            Logger.info( TAG, "encoder is hevc");
            mediaFormat = MediaFormat.createVideoFormat("video/hevc", mWidth, mHeight);
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
            try {
                encoder = MediaCodec.createEncoderByType("video/hevc");
            } catch (IOException e) {
                Logger.error(TAG, "reinit. createEncoderByType failed. err " + e);
                return -1;
            }

            // bit rate .. use cbr
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate * 1000);
        }

        // open the triple svc.
        mediaFormat.setInteger(CODEC_ENC_TRIPLE_SVC, 1);
        // Before Android P, the older vendor keys carry the mode and codecPframeNum; from P on,
        // the scene-mode and non-reference-frame keys carry them.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            mediaFormat.setInteger("HISIExt-enc-vtMode", 1);
            mediaFormat.setInteger("HISIExt-IpPmode", codecPframeNum);
        } else {
            if (1 == isDouble) {
                mediaFormat.setInteger("vendor.hisi.SceneMode", 7);
                Logger.info( TAG, "encoder SceneMode 7");
            } else {
                // set scene mode.
                mediaFormat.setInteger("vendor.hisi.SceneMode", 1);
            }
            mediaFormat.setInteger("vendor.hisi.NoneRefFrameNum", codecPframeNum);
            Logger.info( TAG, "vendor.hisi.NoneRefFrameN codecPframeNum " + codecPframeNum);
        }

        // enable extended rate control.
        mediaFormat.setInteger(CODEC_ENC_RATECTRL, 1);

        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFPS);
        // Texture input needs COLOR_FormatSurface so that createInputSurface works after
        // configure. Stream input uses the detected YUV format, or the flexible format for the
        // PREFIX_QCOM vendor.
        if (mDataType == DataType.DATA_TEXTURE) {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        } else {
            if (mIsQComCodec) {
                mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            } else {
                mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mSupportColorFormat);
            }
        }

        // KEY_I_FRAME_INTERVAL is in seconds, so periodic key frames are 1800 s apart; other key
        // frames come from sync-frame requests in onFrame and onTextureMsg.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1800);
        return 0;
    }

    /**
     * Maps videoType 0 to AVC and 1 to HEVC (anything else returns -1), takes the first encoder in
     * MediaCodecList order that lists that MIME type, and returns its first color format from the
     * accepted YUV420 set. It returns -1 when no encoder supports the type or none of its formats
     * match. Only that first encoder is examined, even if a later one has a matching format.
     */
    public final int getSupportColorFormat(int videoType) {
        MediaCodecInfo.CodecCapabilities codecCaps;
        String codecType;
        if (videoType == 0) {
            codecType = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else if (1 == videoType) {
            codecType = "video/hevc";
        } else {
            return -1;
        }

        MediaCodecInfo codecInfo = null;
        int codecNums = MediaCodecList.getCodecCount();
        // The codecInfo == null test in the condition stops the scan at the first match.
        for (int i = 0; i < codecNums && codecInfo == null; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            } else {
                boolean hasFindType = false;
                String[] types = info.getSupportedTypes();
                for (int j = 0; j < types.length && !hasFindType; j++) {
                    if (types[j].equals(codecType)) {
                        hasFindType = true;
                    }
                }

                if (hasFindType) {
                    codecInfo = info;
                } else {
                    continue;
                }
            }
        }

        if (codecInfo == null) {
            Logger.error(TAG, "[ERR] codecInfo is null");
            return -1;
        }

        codecCaps = codecInfo.getCapabilitiesForType(codecType);

        for (int index = 0; index < codecCaps.colorFormats.length; index++) {
            // select the first supported YUV420 format.
            if (codecCaps.colorFormats[index] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar /* NV12 */ ||
                   (MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar == (codecCaps.colorFormats[index])) ||
                   (MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar == (codecCaps.colorFormats[index])) /* I420 */ ||
                   (MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar == (codecCaps.colorFormats[index])) ||
                   (MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar == (codecCaps.colorFormats[index])) ||
                   (MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar == (codecCaps.colorFormats[index]))) {
                return codecCaps.colorFormats[index];
            }
        }

        // can't find color format. return error.
        return -1;
    }

    /**
     * Sets mCodecVendor and raises mIsQComCodec for the PREFIX_QCOM vendor; nothing lowers the
     * flag again, so it stays set across later calls.
     */
    public final void getVendorCodec() {
        mCodecVendor = vendorCodecCheck();
        if (mCodecVendor == VENDOR.VENDOR_QC) {
            mIsQComCodec = true;
            Logger.info( TAG, "it is Qcom codec.");
        }

        return;
    }

    /**
     * Runs setup in a fixed order: callback thread, vendor check, parameters, buffers, index list,
     * format and codec, callbacks, configure, optional Surface and draw thread, then start. A
     * negative return leaves started false.
     */
    @Override
    public int init(long lnative, int videoType, int width, int height, int kbitrate, int fps, int profile, int codecPframeNum, int dataType, int rateCtrlType, int isDouble) {
        Logger.info( TAG, "Enter init. width " + width + "  height " + height + " bitrate " + kbitrate + " fps " + fps + " profile " + profile
                + " pNum " + codecPframeNum + " type " + videoType + " dataType " + dataType + " rcType " + rateCtrlType + " dataChannel " + isDouble);
        if (started) {
            return 0;
        }

        // create thread to process encoder callbacks.
        int iRet = startEncodeThread();
        if (iRet != 0) {
            Logger.error(TAG, "start thread failed");
            return -1;
        }

        getVendorCodec();
        lnativeObject = lnative;
        iRet = setParams(videoType, width, height, kbitrate, fps, profile, codecPframeNum, dataType);
        if (iRet < 0) {
            return iRet;
        }

        iRet = encoderAllocateBuffer();
        if (iRet < 0) {
            return iRet;
        }

        // Created here and reused by reinit_stream, which only clears it.
        indexList = new LinkedList<>();
        streamBuffer.rewind();
        iRet = encoderCreateVideoFormat(codecPframeNum, rateCtrlType, isDouble);
        if (iRet < 0) {
            return iRet;
        }

        Logger.info( TAG, "encoderCreateVideoFormat success...");
        // The callback is set before configure so that the codec runs in asynchronous mode;
        // onInputBufferAvailable then fills indexList.
        addAsyncCallback();
        Logger.info( TAG, "addAsyncCallback success...");
        encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Logger.info( TAG, "configure flag encode success");
        if (mDataType == DataType.DATA_TEXTURE) {
            // createInputSurface must be called after configure and before start. waitUntilReady
            // blocks until the draw thread's handler exists, so that onTextureMsg can post frames.
            mInputSurface = encoder.createInputSurface();
            mDrawerThread = new DrawThread(mInputSurface);
            mDrawerThread.start();
            mDrawerThread.waitUntilReady();
            Logger.info( TAG, "DrawThread start success");
        }

        encoder.start();
        Logger.info( TAG, "encoder start success");
        started = true;
        return 0;
    }

    /**
     * Feeds one raw frame. setFrameInfo must come first so that dataLength and the timestamp
     * belong to this frame, and yuvBuffer must be filled from position 0. It returns -1 and drops
     * the frame when no free input index is known or every remaining index throws; at most one
     * input buffer is queued per call.
     */
    @Override
    public int onFrame() {
        int iRet = 0;
        int inputBufferId;

        if (!started) {
            Logger.debug( TAG, "onFrame not start yet");
            return iRet;
        }

        // encKeyFrame keeps the value setFrameInfo gave it, so a sync frame is requested on every
        // call until the next setFrameInfo clears it.
        if (encKeyFrame != 0) {
            Logger.debug( TAG, "onFrame enc key frame");
            Bundle parmas = new Bundle();
            parmas.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(parmas);
        }

        ByteBuffer inputBuffer;
        // The frame is copied out and yuvBuffer rewound so that the next fill starts at position
        // 0.
        yuvBuffer.get(tempBufPlay, 0, dataLength);
        yuvBuffer.rewind();

        listLock.lock();
        try {
            if (indexList.size() == 0) {
                Logger.error("MediaCodecEncoderImpl", "onFrame indexList size = 0");
                return -1;
            }
            while (indexList.size() > 0) {
                try {
                    // Takes the oldest free index first; an index whose buffer access throws
                    // IllegalStateException has already been removed, so the loop tries the next
                    // one.
                    inputBufferId = indexList.remove();
                    inputBuffer = encoder.getInputBuffer(inputBufferId);
                    inputBuffer.clear();
                    inputBuffer.put(tempBufPlay, 0, dataLength);
                    long timeUs = timeStampForDelayCount;
                    if (mIsQComCodec) {
                        // The PREFIX_QCOM path derives the timestamp from the frame count: at 30
                        // fps, generateIndex 2 gives 2000000 / 30 + 132 = 66798 µs. mFPS must be
                        // nonzero.
                        timeUs = (TIMESTAMP_CREATE_BASE * generateIndex) / mFPS + TIMESTAMP_CREATE_INIT;
                        generateIndex++;
                    }

                    encoder.queueInputBuffer(inputBufferId, 0, dataLength, timeUs, 0);
                    break;
                } catch (IllegalStateException e) {
                    Logger.error("MediaCodecEncoderImpl", "onFrame catch exception");
                    if (indexList.size() <= 0) {
                        Logger.error("MediaCodecEncoderImpl", "onFrame indexList is empty");
                        return -1;
                    }
                }
            }
        } finally {
            listLock.unlock();
        }

        return iRet;
    }

    /**
     * Posts a texture frame to the draw thread instead of rendering on the caller's thread, using
     * mWidth and mHeight as the draw size, so the texture has to stay valid until the draw thread
     * uses it. It returns 0 even when the handler is not yet set.
     */
    @Override
    public int onTextureMsg(EGLContext texEGLCtx, int texId, boolean isOESTex, int rotation) {
        int iRet = 0;

        if (!started) {
            Logger.info( TAG, "onTextureMsg not start yet");
            return iRet;
        }

        if (encKeyFrame != 0) {
            Logger.info( TAG, "onFrame enc key frame");
            Bundle parmas = new Bundle();
            parmas.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(parmas);
        }

        // textureLock keeps mDrawerThread from changing between the null check and the post.
        textureLock.lock();
        try {
            if (mDrawerThread == null) {
                Logger.error( TAG, "onTextureMsg mDrawerThread is null...");
                return -1;
            }

            TextureToSurfaceHandler handler = mDrawerThread.getHandler();
            if (handler != null) {
                handler.sendDoFrame(texEGLCtx, texId, isOESTex, mWidth, mHeight,
                        rotation, timeStampForDelayCount);
            }
        } finally {
            textureLock.unlock();
        }

        return iRet;
    }

    // -------------------------------------------------------------------------------
    // start native functions
    // -------------------------------------------------------------------------------
    public native void provideEncodedStream(long object, int encodeW, int encodeH, int size, long timeUs, boolean isKeyFrame);

    // -------------------------------------------------------------------------------
    // end native functions
    // -------------------------------------------------------------------------------
    public EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    /**
     * State for process and processNV21, kept separate from DrawThread's own EGL objects.
     */
    public EglCore eglCore = null;
    public ProgramTextureRenderer mDrawer = null;
    /**
     * Texture ids for the three planes; each starts at -1, is passed into GlUtils.uploadTexture
     * with every frame and is replaced by its result.
     */
    public int[] inputTex = new int[]{-1, -1, -1};
    public ByteBuffer uBuffer = null;
    public ByteBuffer vBuffer = null;
    /**
     * Set once processNV21 has made mEGLSurface current.
     */
    public boolean isMakeCurrent = false;

    /**
     * Builds an EglCore from eglDrawContext, makes a window surface on mInputSurface current, and
     * draws texId as RGBA into a region derived from mWidth and mHeight; 1280x720 gives 320 by
     * 1080 at the origin. Each call creates a new EglCore and a new renderer.
     */
    public void process(EGLContext eglDrawContext, int texId) {
        eglCore = new EglCore(eglDrawContext, 0);
        mEGLSurface = eglCore.createWindowSurface(mInputSurface);
        eglCore.makeCurrent(mEGLSurface);

        mDrawer = new ProgramTextureRenderer("precision mediump float;\nuniform sampler2D tex;\nvarying vec2 tc;\nvoid main() {\n    gl_FragColor = texture2D(tex, tc); \n}\n");
        float texCoors[] = ProgramTextureRenderer.IDENTITY_MATRIX;

        int dispWidth = mWidth;
        int dispHeight = mHeight;

        int imageWidth = dispWidth / 4;
        int imageHeight = dispHeight * 3 / 2;
        int imageX = 0;
        int imageY = 0;

        // image display
        mDrawer.drawRgba(texId, texCoors, imageWidth, imageHeight,
                imageX, imageY, imageWidth, imageHeight);

        return;
    }

    /**
     * Uploads rawData as three single-channel planes and draws them with drawI420. Y is
     * mWidth*mHeight bytes at offset 0, followed by two quarter-size planes at offsets
     * mWidth*mHeight and 5*mWidth*mHeight/4. For 640x480 that is 307200 luma bytes, then 76800
     * bytes at 307200 and 76800 bytes at 384000, so rawData needs at least 460800 bytes. It relies
     * on process having set eglCore, mEGLSurface and mDrawer.
     */
    public void processNV21(byte[] rawData, int rawLen) {
        // Makes the surface current once per object, on the first call that finds eglCore set.
        if (!isMakeCurrent && eglCore != null) {
            eglCore.makeCurrent(mEGLSurface);
            isMakeCurrent = true;
        }

        ByteBuffer buffer = ByteBuffer.wrap(rawData);
        buffer.position(0);
        inputTex[0] = GlUtils.uploadTexture(buffer, mWidth, mHeight, GLES20.GL_LUMINANCE, inputTex[0]);

        // Plane buffers are reused while their size matches and reallocated when mWidth or mHeight
        // changes.
        if (uBuffer != null && uBuffer.capacity() != mWidth * mHeight / 4) {
            uBuffer = null;
        }
        if (uBuffer == null) {
            uBuffer = ByteBuffer.allocateDirect(mWidth * mHeight / 4);
        }
        uBuffer.put(rawData, mWidth * mHeight, mWidth * mHeight / 4);
        // position(0) after put lets the upload read the plane from its start and lets the next
        // put write from 0 again.
        uBuffer.position(0);
        inputTex[1] = GlUtils.uploadTexture(uBuffer, mWidth / 2, mHeight / 2, GLES20.GL_LUMINANCE, inputTex[1]);

        if (vBuffer != null && vBuffer.capacity() != mWidth * mHeight / 4) {
            vBuffer = null;
        }
        if (vBuffer == null) {
            vBuffer = ByteBuffer.allocateDirect(mWidth * mHeight / 4);
        }
        vBuffer.put(rawData, 5 * mWidth * mHeight / 4, mWidth * mHeight / 4);
        vBuffer.position(0);
        inputTex[2] = GlUtils.uploadTexture(vBuffer, mWidth / 2, mHeight / 2, GLES20.GL_LUMINANCE, inputTex[2]);
        int[] texId = { inputTex[0], inputTex[1], inputTex[2] };

        float texCoors[] = ProgramTextureRenderer.IDENTITY_MATRIX;

        // image display
        mDrawer.drawI420(texId, texCoors, mWidth, mHeight, 0, 0, mWidth, mHeight);
        if (eglCore == null) {
            Logger.error( TAG, "[ERR] eglCore is null");
            return;
        }

        eglCore.swapBuffers(mEGLSurface);
    }

    /**
     * Applies new parameters by tearing down the codec, Surface, callback thread and draw thread,
     * rebuilding the codec, and starting it through reinit_texture or reinit_stream depending on
     * the new data type. Unlike init, it runs even when already started. An exception from
     * configure or start returns -1 with started false.
     */
    @Override
    public int reinit(int videoType, int width, int height, int kbitrate, int fps, int profile, int codecPframeNum, int dataType, int rateCtrlType, int isDouble) {
        Logger.info( TAG, "Enter reinit. width " + width + "  height " + height + " bitrate " + kbitrate + " fps " + fps + " profile " + profile
                + " pNum " + codecPframeNum + " dataType " + dataType + " rcType " + rateCtrlType + " dataChannel " + isDouble);
        int iRet = 0;
        // Parameters are checked before destroyResource, so a rejected videoType or dataType
        // returns without stopping the running codec.
        iRet = setParams(videoType, width, height, kbitrate, fps, profile, codecPframeNum, dataType);
        if (iRet < 0) {
            return iRet;
        }

        destroyResource();

        iRet = startEncodeThread();
        if (iRet != 0) {
            Logger.error(TAG, "start thread failed");
            return -1;
        }

        // reinit reuses the buffers and index list from init, so it must follow a successful init.
        // reinit_stream makes the stream staging buffers only when init did not.
        iRet = encoderCreateVideoFormat(codecPframeNum, rateCtrlType, isDouble);
        if (iRet < 0) {
            return iRet;
        }

        try {
            encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            if (mDataType == DataType.DATA_TEXTURE) {
                reinit_texture();
            } else {
                reinit_stream();
            }
        } catch (Exception e) {
            Logger.error(TAG, "configure or start failed");
            started = false;
            return -1;
        }

        started = true;
        iRet = 0;
        return iRet;
    }

    /**
     * Input indices from the released codec are cleared so that onFrame does not queue into the
     * new codec with them. yuvBuffer and tempBufPlay are allocated here only if they don't exist
     * yet, as when init ran in texture mode.
     */
    public final void reinit_stream() {
        mediaFormat = null;
        listLock.lock();
        try {
            indexList.clear();
        } finally {
            listLock.unlock();
        }
        streamBuffer.rewind();
        if (yuvBuffer == null) {
            yuvBuffer = ByteBuffer.allocateDirect(13271040);
            tempBufPlay = new byte[13271040];
        }
        addAsyncCallback();
        encoder.start();
        yuvBuffer.rewind();
    }

    /**
     * Creates the input Surface from the newly configured codec, registers callbacks and starts
     * the codec, then replaces the draw thread under textureLock and waits until it can accept
     * frames.
     */
    public final void reinit_texture() {
        streamBuffer.rewind();
        mInputSurface = encoder.createInputSurface();
        addAsyncCallback();
        encoder.start();
        Logger.error(TAG, "reinit DrawThread start");

        textureLock.lock();
        try {
            mDrawerThread = new DrawThread(mInputSurface);
            mDrawerThread.start();
            mDrawerThread.waitUntilReady();
        } finally {
            textureLock.unlock();
        }

        Logger.info( TAG, "reinit DrawThread start success");
        return;
    }

    /**
     * Stores per-frame data that the next onFrame or onTextureMsg reads; a nonzero keyFrame
     * requests a sync frame.
     */
    @Override
    public void setFrameInfo(int len, long timeUs, int keyFrame) {
        dataLength = len;
        timeStampForDelayCount = timeUs;
        encKeyFrame = keyFrame;
    }

    /**
     * Accepts videoType 0 (H.264) or 1 (H.265) and dataType 0 (stream) or 1 (texture), returning
     * -1 for anything else, then stores the dimensions and rates that encoderCreateVideoFormat
     * uses. In stream mode the color format is probed here, but a -1 result is only reported later
     * by encoderCreateVideoFormat.
     */
    public int setParams(int videoType, int width, int height, int kbitrate, int fps, int profile, int codecPframeNum, int dataType) {
        if (0 == videoType) {
            mType = EncType.TYPE_H264;
        } else if (1 == videoType) {
            mType = EncType.TYPE_H265;
        } else {
            Logger.error( TAG, "EncType error !");
            return -1;
        }

        if (dataType == 0) {
            mDataType = DataType.DATA_STREAM;
            mSupportColorFormat = getSupportColorFormat(videoType);
        } else if (dataType == 1) {
            mDataType = DataType.DATA_TEXTURE;
        } else {
            return -1;
        }

        mWidth = width;
        mHeight = height;
        mBitRate = kbitrate;
        mFPS = fps;
        mProfile = profile;
        mCodePNum = codecPframeNum;
        Logger.info(TAG, "mCodePNum :" + mCodePNum);
        return 0;
    }

    /**
     * Changes only the running codec's bit rate, converted from kbit/s, so 1500 becomes 1500000;
     * encoder must already exist.
     */
    @Override
    public void setRate(int kbitrate, int fps) {
        Bundle parmas = new Bundle();
        parmas.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, kbitrate * 1000);
        encoder.setParameters(parmas);
        return ;
    }

    /**
     * Replaces any existing callback thread. getLooper waits until the new thread has prepared its
     * looper and returns null only if the thread is no longer alive; in that case the thread is
     * stopped and -1 is returned.
     */
    public final int startEncodeThread() {
        Logger.info(TAG, "start encDataCallbackProcThread");
        stopEncodeThread();
        // start encode callback thread.
        mEncodeThread = new HandlerThread("encDataCallbackProcThread");
        mEncodeThread.start();
        Looper looper = mEncodeThread.getLooper();
        if (looper == null) {
            stopEncodeThread();
            Logger.error(TAG, "encDataCallbackProcThread getLooper err!");
            return -1;
        }

        mEncodeHandler = new Handler(looper);
        return 0;
    }

    /**
     * quitSafely lets messages that are already due run before the looper stops, and join waits
     * for the thread to end. If join is interrupted, the fields keep the old thread and handler.
     */
    public final void stopEncodeThread() {
        Logger.info(TAG, "stop encDataCallbackProcThread");
        if (mEncodeThread == null) {
            return;
        }
        mEncodeThread.quitSafely();
        try {
            mEncodeThread.join();
            mEncodeThread = null;
            mEncodeHandler = null;
        } catch (InterruptedException ie) {
            ;
        }
    }

    /**
     * Performs the same teardown as the first step of reinit; the staging buffers and indexList
     * are kept.
     */
    @Override
    public void uninit() {
        Logger.info( TAG, "Enter uninit");
        destroyResource();

        return;
    }

    /**
     * Scans every codec, decoders included, in MediaCodecList order and returns the vendor of the
     * first name starting with PREFIX_HISI or PREFIX_QCOM, or VENDOR_NONE if none matches.
     */
    public final VENDOR vendorCodecCheck() {
        VENDOR tmpVendor = VENDOR.VENDOR_NONE;
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            String name = codecInfo.getName();
            if (name.startsWith(PREFIX_HISI)) {
                tmpVendor = VENDOR.VENDOR_HISI;
                break;
            } else if (name.startsWith(PREFIX_QCOM)) {
                tmpVendor = VENDOR.VENDOR_QC;
                break;
            }
        }

        if (tmpVendor == VENDOR.VENDOR_NONE) {
            Logger.info( TAG, "can not match vendor.");
        }

        return tmpVendor;
    }

    // texture render thread
    public class DrawThread extends Thread {
        /**
         * mStartLock and mReady form the start handshake: run sets mReady once mHandler exists,
         * and waitUntilReady blocks until then.
         */
        public final Object mStartLock = new Object();
        public boolean mReady = false;
        public Surface mSurface;
        public EglCore mEglCore = null;
        public EGLSurface mEGLSurface;
        /**
         * Created inside run on this thread, so every message it handles runs on the draw thread
         * that owns the EGL context.
         */
        public TextureToSurfaceHandler mHandler;
        public ProgramTextureRenderer mDrawer = null;
        public EGLContext mSharedEGLContext = null;
        public int mTextureId;
        /**
         * EGL and the shader are set up lazily by the first processTexture and reset by releaseGl.
         */
        public boolean isEGLCreated = false;
        /**
         * Frame counter for presentation times, reset to 0 when EGL is created.
         */
        public long index = 0;

        public DrawThread(Surface surface) {
            mSurface = surface;
        }

        /**
         * Builds the renderer with an external-OES sampler or a plain 2D sampler, creates an
         * EglCore from mSharedEGLContext, and makes a window surface on the codec's input Surface
         * current. The sampler type stays fixed by the first frame until releaseGl runs.
         */
        public final void EGLCreated(boolean isOESTex) {
            if (mSurface != null && mSharedEGLContext != null) {
                Logger.info( TAG, "EGLCreated start..., isOES:" + isOESTex);
                mDrawer = new ProgramTextureRenderer(isOESTex
                        ? "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nuniform samplerExternalOES tex;\nvarying vec2 tc;\nvoid main() {\n    gl_FragColor = texture2D(tex, tc); \n}\n"
                        : "precision mediump float;\nuniform sampler2D tex;\nvarying vec2 tc;\nvoid main() {\n    gl_FragColor = texture2D(tex, tc); \n}\n");
                mEglCore = new EglCore(mSharedEGLContext, 0);
                mEGLSurface = mEglCore.createWindowSurface(mSurface);
                mEglCore.makeCurrent(mEGLSurface);
            } else {
                Logger.error( TAG, "EGLCreated fail...");
                return;
            }

            return;
        }

        public final void processTexture(EGLContext eglContext, int textureId, boolean isOES, int width, int height, int degree, long timeStamp) {
            if (eglContext == null) {
                Logger.error(TAG, "processTexture eglContext is null");
                return;
            }

            // Later frames update the stored context and texture id, but EGL is built only once,
            // from the first frame's context.
            mSharedEGLContext = eglContext;
            mTextureId = textureId;
            if (!isEGLCreated) {
                EGLCreated(isOES);
                isEGLCreated = true;
                index = 0;
            }

            if (mDrawer == null) {
                Logger.error( TAG, "mDrawer is null...");
                return;
            }

            // OES frames are rotated with the renderer's matrices for 90, 180 and 270 degrees, and
            // any other degree uses the identity matrix; RGBA frames always use the vertical-flip
            // matrix.
            if (isOES) {
                float[] texCoors = ProgramTextureRenderer.IDENTITY_MATRIX;
                if (90 == degree) {
                    texCoors = ProgramTextureRenderer.ROTATE_90_MATRIX;
                } else if (180 == degree) {
                    texCoors = ProgramTextureRenderer.FLIP_HV_MATRIX;
                } else if (270 == degree) {
                    texCoors = ProgramTextureRenderer.ROTATE_270_MATRIX;
                }

                mDrawer.drawOesTexture(mTextureId, texCoors, width, height, 0, 0, width, height);
            } else {
                float[] texCoors = ProgramTextureRenderer.FLIP_V_MATRIX;
                mDrawer.drawRgba(mTextureId, texCoors, width, height, 0, 0, width, height);
            }
            // Presentation time in nanoseconds at a fixed 30 fps, based on the frame index: frame
            // 3 gets 100000000.
            mEglCore.setPresentationTimeAndSwap(mEGLSurface, index * 1000000000L / 30);
            index++;
        }

        /**
         * Called from handleMessage, so myLooper is the draw thread's own looper; run continues
         * once Looper.loop returns.
         */
        public final void shutdown() {
            Looper.myLooper().quit();
        }

        /**
         * Runs on the draw thread after the loop ends, releasing the window surface before the
         * EglCore.
         */
        public final void releaseGl() {
            if (mEglCore != null) {
                mEglCore.releaseSurface(mEGLSurface);
                mEglCore.release();
                mEglCore = null;
                mEGLSurface = null;
            }

            if (mDrawer != null) {
                mDrawer.releaseProgram();
            }

            isEGLCreated = false;
        }

        @Override
        public void run() {
            // Looper.prepare must come before the handler is created so that the handler binds to
            // this thread.
            Looper.prepare();
            mHandler = new TextureToSurfaceHandler(this);
            synchronized (mStartLock) {
                mReady = true;
                mStartLock.notifyAll();
            }
            Looper.loop();
            Logger.debug( TAG, "looper quit");

            // EGL objects are released on the thread that created them, after shutdown has ended
            // the loop.
            releaseGl();

            synchronized (mStartLock) {
                mReady = false;
            }
        }

        /**
         * Loops on mReady to tolerate spurious wakeups; interrupts are swallowed and waiting
         * continues.
         */
        public void waitUntilReady() {
            synchronized (mStartLock) {
                while (!mReady) {
                    try {
                        mStartLock.wait();
                    } catch (InterruptedException e) {
                        ;
                    }
                }
            }
        }

        public TextureToSurfaceHandler getHandler() {
            return mHandler;
        }
    }

    public class TextureToSurfaceHandler extends Handler {
        public static final int MSG_SET_PARAMS = 0;
        public static final int MSG_DO_FRAME = 1;
        public static final int MSG_SHUTDOWN = 2;
        /**
         * A weak reference, so a queued message does not keep the thread object reachable; when
         * the reference is cleared, handleMessage drops the message.
         */
        public WeakReference<DrawThread> mWeakDrawThread;

        public TextureToSurfaceHandler(DrawThread dr) {
            mWeakDrawThread = new WeakReference<DrawThread>(dr);
        }

        public void sendSetParams(long texEGLCtx, int textureId) {
            Message msg = obtainMessage();
            msg.what = MSG_SET_PARAMS;
            msg.obj = new Object[]{texEGLCtx, textureId};
            sendMessage(msg);
        }

        /**
         * Arguments are boxed into an Object array in the order that handleMessage unpacks them,
         * so the two must change together.
         */
        public void sendDoFrame(EGLContext autoDrawCtx, int texId, boolean isOESTex, int width, int height, int degree, long timeUs) {
            Message msg = obtainMessage();
            msg.what = MSG_DO_FRAME;
            msg.obj = new Object[]{autoDrawCtx, texId, isOESTex, width, height, degree, timeUs};
            sendMessage(msg);
        }

        public void sendShutdown() {
            sendMessage(obtainMessage(MSG_SHUTDOWN));
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;

            DrawThread dr = mWeakDrawThread.get();
            if (dr == null) {
                Logger.error( TAG, "TextureToSurfaceHandler.handleMessage: weak ref is null");
                return;
            }

            switch (what) {
                case MSG_DO_FRAME: {
                    // Unboxing order mirrors sendDoFrame.
                    Object[] obj = (Object[]) msg.obj;
                    EGLContext autoDrawCtx = (EGLContext) obj[0];
                    int texId = (Integer) obj[1];
                    boolean isOESTex = (Boolean) obj[2];

                    int width = (Integer) obj[3];
                    int height = (Integer) obj[4];
                    int degree = (Integer) obj[5];
                    long timeStamp = (Long) obj[6];
                    dr.processTexture(autoDrawCtx, texId, isOESTex, width, height, degree, timeStamp);
                    break;
                }

                case MSG_SHUTDOWN: {
                    dr.shutdown();
                    break;
                }

                default:
                    throw new IllegalArgumentException("unknown message " + what);
            }
        }
    }

    /**
     * Returns the raw-frame buffer that the caller fills before setFrameInfo and onFrame; it is
     * null in texture mode unless reinit_stream allocated it, and null after a failed allocation.
     */
    @Override
    public ByteBuffer getInputBuffer() {
        return yuvBuffer;
    }

    /**
     * Returns the staging buffer whose first size bytes hold the frame reported through
     * provideEncodedStream; the next output overwrites its contents.
     */
    @Override
    public ByteBuffer getOutputBuffer() {
        return streamBuffer;
    }
}
