/*
 * Wraps an Android MediaCodec H.264 or H.265 encoder and passes each encoded output buffer to
 * native code through JNIBridge.provideEncodedStream. In stream mode the caller writes a raw YUV
 * frame into the buffer from getInputBuffer, calls setFrameInfo, then onFrame, which copies the
 * bytes into an input buffer index that the codec reported free. In texture mode a DrawThread with
 * its own looper draws each GL texture onto the codec's input surface. init and reinit set the
 * parameters, build the MediaFormat, register async callbacks on a HandlerThread, then configure
 * and start the codec. listLock guards indexList, encoderLock guards the codec during output
 * handling and teardown, and textureLock guards mDrawerThread.
 */
package com.huawei.media.oldvideo.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.opengl.GLES30;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.huawei.media.oldvideo.JNIBridge;
import com.huawei.media.oldvideo.MediaCodecEncoder;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantLock;

import app.trace.Logger;

import app.gl.filter.GlUtil;

import rp.EglHelper;
import rp.GlProgram;

public class MediaCodecEncoderImpl implements MediaCodecEncoder {
    public static final String TAG = "hme_engine_java[MCE]";
    /**
     * Native handle stored by init and passed back unchanged with every provideEncodedStream call.
     */
    public long lnativeObject = 0L;
    public MediaCodec encoder = null;
    public MediaFormat mediaFormat = null;
    /**
     * Direct buffer returned by getInputBuffer and allocated only in stream mode; onFrame reads
     * dataLength bytes from position 0 and rewinds it for the caller's next write.
     */
    public ByteBuffer yuvBuffer = null;
    /**
     * Collects output bytes for one delivery. Its position is the length handed to native code,
     * and it is rewound after each frame. Codec-config bytes are added without a rewind, so they
     * go out in front of the next frame.
     */
    public ByteBuffer streamBuffer = null;
    public Surface mInputSurface = null;
    public boolean started = false;
    public byte[] tempBufPlay = null;
    /**
     * dataLength, encKeyFrame and timeStampForDelayCount are set by setFrameInfo and read by the
     * next onFrame or onTextureMsg. A nonzero encKeyFrame requests a sync frame on each such call
     * while it stays nonzero.
     */
    public int dataLength;
    public int encKeyFrame;
    public long timeStampForDelayCount;
    /**
     * Input buffer indices the codec has reported free in stream mode, oldest first; onFrame uses
     * one per frame.
     */
    public LinkedList<Integer> indexList = null;
    public ReentrantLock listLock = new ReentrantLock();
    public ReentrantLock encoderLock = new ReentrantLock();

    /**
     * Read from the output format of each key frame and sent with every frame; they stay 0 until
     * the first key frame is output.
     */
    public int encodeWidth = 0;
    public int encodeHeight = 0;

    public enum EncType {
        TYPE_H264,
        TYPE_H265,
    }

    public enum DataType {
        DATA_STREAM,
        DATA_TEXTURE,
    }

    public EncType mType = EncType.TYPE_H265;
    public int mWidth = 0;
    public int mHeight = 0;
    /**
     * Bit rate in thousands: it is multiplied by 1000 before it reaches MediaCodec, so 2000
     * becomes 2000000.
     */
    public int mBitRate = 0;
    public int mFPS = 0;
    public int mProfile = 0;
    public int mCodePNum = 0;
    public DataType mDataType = DataType.DATA_STREAM;
    /**
     * -1 means no matching YUV420 color format was found; encoderCreateVideoFormat then refuses
     * stream mode.
     */
    public int mSupportColorFormat = -1;
    public Handler mEncodeHandler;
    public HandlerThread mEncodeThread;

    /**
     * Texture ids for the three planes in processNV21; -1 until the first upload, after which the
     * id from GlUtil.loadTexture is passed back on the next call.
     */
    public int[] inputTex = {-1, -1, -1};
    public ByteBuffer uBuffer = null;
    public ByteBuffer vBuffer = null;

    public EglHelper eglCore = null;
    public EGLSurface mEGLSurface = EGL14.EGL_NO_SURFACE;
    public GlProgram mDrawer = null;
    /**
     * processNV21 makes the EGL surface current only once and uses this flag to remember that it
     * did.
     */
    public boolean isMakeCurrent = false;

    public DrawThread mDrawerThread = null;
    public ReentrantLock textureLock = new ReentrantLock();

    public MediaCodecEncoderImpl() {
        Logger.info(TAG, "construct MediaCodec Encoder.");
    }

    /**
     * Starts the thread whose looper runs all MediaCodec callbacks; mEncodeHandler must exist
     * before addAsyncCallback runs. Returns 0 on success and -1 if the looper is unavailable.
     */
    public final int startEncodeThread() {
        Logger.info(TAG, "start encDataCallbackProcThread");
        mEncodeThread = new HandlerThread("encDataCallbackProcThread");
        mEncodeThread.start();
        Looper looper = mEncodeThread.getLooper();
        if (looper == null) {
            // Stops the half-started thread so a failed start leaves no looper behind.
            stopEncodeThread();
            Logger.error(TAG, "encDataCallbackProcThread getLooper err!");
            return -1;
        }
        mEncodeHandler = new Handler(looper);
        return 0;
    }

    public final void stopEncodeThread() {
        Logger.info(TAG, "stop encDataCallbackProcThread");
        if (mEncodeThread == null) {
            return;
        }
        // quitSafely lets messages already queued run before the looper stops, and join waits for
        // the thread to end. If join is interrupted, both fields stay set.
        mEncodeThread.quitSafely();
        try {
            mEncodeThread.join();
            mEncodeThread = null;
            mEncodeHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void addAsyncCallback() {
        Logger.info(TAG, "Enter addAsyncCallback.");
        // Callbacks are posted to mEncodeHandler, so they run on the callback thread and not on
        // the caller's thread.
        encoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
                // In texture mode, input comes through the surface, so free input indices are
                // ignored.
                if (mDataType == DataType.DATA_STREAM) {
                    listLock.lock();
                    try {
                        // Once teardown has cleared the encoder, indices from the old codec are
                        // not queued.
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
                // Holding encoderLock keeps destroyResource from stopping and releasing the codec
                // while an output buffer is being read.
                encoderLock.lock();
                try {
                    if (encoder != null) {
                        ByteBuffer outputBuffer = encoder.getOutputBuffer(index);
                        boolean isKeyFrame = false;
                        long timeStamp = 0L;

                        // The flags are compared for exact equality, so a buffer carrying several
                        // flags takes neither special branch and is sent as a normal frame.
                        if (info.flags == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                            Logger.debug(TAG, "outputBuffer is BUFFER_FLAG_CODEC_CONFIG...");
                            // Codec-specific data is kept in streamBuffer and released without a
                            // native call; the position is not reset, so it is sent ahead of the
                            // next frame.
                            streamBuffer.put(outputBuffer);
                            encoder.releaseOutputBuffer(index, false);
                            return;
                        } else if (info.flags == MediaCodec.BUFFER_FLAG_KEY_FRAME) {
                            Logger.debug(TAG, "outputBuffer isKeyFrame...");
                            isKeyFrame = true;
                            // The per-buffer output format gives the coded size reported with this
                            // and later frames.
                            MediaFormat out_mediaFormat = encoder.getOutputFormat(index);
                            encodeWidth = out_mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                            encodeHeight = out_mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                        }
                        timeStamp = info.presentationTimeUs;
                        streamBuffer.put(outputBuffer);
                        encoder.releaseOutputBuffer(index, false);
                        // The length is the buffer position. For example, 40 config bytes followed
                        // by a 5000-byte frame give 5040.
                        JNIBridge.provideEncodedStream(lnativeObject, encodeWidth, encodeHeight, streamBuffer.position(), timeStamp, isKeyFrame);
                        // Rewinding sets the position back to 0, so the next output starts at the
                        // front.
                        streamBuffer.rewind();
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "configure or start failed");
                    e.printStackTrace();
                } finally {
                    encoderLock.unlock();
                }
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {

            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
                e.printStackTrace();
            }
        }, mEncodeHandler);
    }

    /**
     * Teardown runs in this order: the codec and surface under encoderLock, then the callback
     * thread, then the draw thread.
     */
    public void destroyResource() {
        encoderLock.lock();
        try {
            // Clearing started first makes onFrame and onTextureMsg return early while resources
            // are released.
            started = false;
            if (null != encoder) {
                encoder.stop();
                encoder.release();
                encoder = null;
            }
            // The input surface is released after the codec that was rendering into it.
            if (mInputSurface != null) {
                mInputSurface.release();
                mInputSurface = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.error(TAG, "mediacodec resource be destroyed illegally!");
        } finally {
            encoderLock.unlock();
        }
        // step to 2: release Thread
        stopEncodeThread();

        TextureToSurfaceHandler handler;
        if (mDrawerThread == null) {
            return;
        }
        Logger.error(TAG, " destroyThread start");
        // textureLock keeps onTextureMsg from posting to the handler while it shuts down. The
        // shutdown message is queued behind pending frames, and join waits until run has released
        // GL.
        textureLock.lock();
        try {
            handler = mDrawerThread.getHandler();
            if (handler != null) {
                handler.sendShutdown();
                try {
                    mDrawerThread.join();
                }
                catch (InterruptedException ie) {
                    // textureLock is still released by the outer finally, but mDrawerThread stays
                    // set because the exception skips the last line.
                    throw new RuntimeException("join was interrupted", ie);
                }
                finally {
                    Logger.error(TAG, " destroyThread end");
                }
            }
        } finally {
            textureLock.unlock();
        }
        mDrawerThread = null;
    }

    /**
     * Maps codecType 0 to H.264 and 1 to H.265, and dataType 0 to stream and 1 to texture; other
     * values return -1. mType is assigned before dataType is checked, so codecType 1 with dataType
     * 2 leaves mType as H.265 and still returns -1.
     */
    public int setParams(int codecType, int width, int height, int bitRate, int fps, int profile, int pNum,
                          int dataType) {
        if (codecType == 0) {
            mType = EncType.TYPE_H264;
        } else if (codecType == 1) {
            mType = EncType.TYPE_H265;
        } else {
            Logger.error(TAG, "EncType error !");
            return -1;
        }
        if (dataType == 0) {
            mDataType = DataType.DATA_STREAM;
            // The color format is probed only in stream mode, because texture input uses
            // COLOR_FormatSurface.
            mSupportColorFormat = getSupportColorFormat(codecType);
        } else if (dataType == 1) {
            mDataType = DataType.DATA_TEXTURE;
        } else {
            return -1;
        }

        mWidth = width;
        mHeight = height;
        mBitRate = bitRate;
        mFPS = fps;
        mProfile = profile;
        mCodePNum = pNum;
        Logger.info(TAG, "mCodePNum :" + mCodePNum);
        return 0;
    }

    /**
     * The YUV buffers are created only in stream mode, while streamBuffer is created in both
     * modes. On failure the YUV fields are cleared and -1 is returned.
     */
    public int encoderAllocateBuffer() {
        try {
            if (mDataType == DataType.DATA_STREAM) {
                yuvBuffer = ByteBuffer.allocateDirect(4147200);
                tempBufPlay = new byte[4147200];
                yuvBuffer.rewind();
            }
            streamBuffer = ByteBuffer.allocateDirect(2097152);
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "Allocate buffer failed");
            yuvBuffer = null;
            tempBufPlay = null;
            return -1;
        }
    }

    /**
     * Creates the codec and fills mediaFormat from the fields set by setParams. init and reinit
     * pass their dataChannel argument as dataSourceType. Returns -1 if the codec cannot be
     * created, or if stream mode has no color format.
     */
    public int encoderCreateVideoFormat(int pNum, int rcType, int dataSourceType) {
        if (mDataType == DataType.DATA_STREAM) {
            if (mSupportColorFormat < 0) {
                return -1;
            }
        }
        if (mType == EncType.TYPE_H264) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, mWidth, mHeight);
            // 66, 77 and 100 select Baseline, Main and High. Any other value sets no profile key,
            // while the level is always Level 3.
            if (mProfile == 66) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline);
            } else if (mProfile == 77) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileMain);
            } else if (mProfile == 100) {
                mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.AVCProfileHigh);
            }
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel3);
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } catch (IOException e) {
                Logger.error(TAG, "reinit. createEncoderByType failed");
                e.printStackTrace();
                return -1;
            }
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate * 1000);
            // rcType 1 selects VBR and anything else CBR for H.264, while H.265 always uses CBR.
            if (rcType == 1) {
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE,MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                Logger.info(TAG, "encoder VBR");
            } else {
                mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE,MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            }
        } else if (mType == EncType.TYPE_H265) {
            Logger.info(TAG, "encoder is hevc");
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, mWidth, mHeight);
            mediaFormat.setInteger(MediaFormat.KEY_PROFILE, MediaCodecInfo.CodecProfileLevel.HEVCProfileMain);
            mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel1);
            try {
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            } catch (IOException e) {
                Logger.error(TAG, "reinit. createEncoderByType failed. err " + e);
                e.printStackTrace();
                return -1;
            }
            mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate * 1000);
        }
        // Vendor-specific keys are chosen by SDK level: below 28 one pair is set, otherwise
        // another pair. pNum is passed through in both cases.
        if (Build.VERSION.SDK_INT < 28) {
            mediaFormat.setInteger("HISIExt-enc-vtMode", 1);
            mediaFormat.setInteger("HISIExt-IpPmode", pNum);
        } else {
            // 1 selects scene value 7 and any other value selects 1.
            if(dataSourceType == 1) {
                mediaFormat.setInteger("vendor.hisi.SceneMode", 7);
                Logger.info(TAG, "encoder SceneMode 7");
            }else{
                mediaFormat.setInteger("vendor.hisi.SceneMode", 1);
            }
            mediaFormat.setInteger("vendor.hisi.NoneRefFrameNum", pNum);
            Logger.info(TAG, "vendor.hisi.NoneRefFrameN codecPNum " + pNum);
        }

        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFPS);
        if (mDataType == DataType.DATA_TEXTURE) {
            // COLOR_FormatSurface lets createInputSurface be used after configure.
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        } else {
            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mSupportColorFormat);
        }
        // KEY_I_FRAME_INTERVAL is given in seconds, so the value 1800 makes periodic key frames
        // rare; the sync-frame requests in onFrame and onTextureMsg supply them.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1800);
        return 0;
    }

    /**
     * Finds the first encoder in MediaCodecList whose supported types include the MIME type.
     * Returns its first color format among the six listed YUV420 variants, or -1 when there is no
     * such codec or format.
     */
    public final int getSupportColorFormat(int encType) {
        int codecCount = MediaCodecList.getCodecCount();
        String mime = null;
        if (encType == 0) {
            mime = MediaFormat.MIMETYPE_VIDEO_AVC;
        } else if (1 == encType) {
            mime = MediaFormat.MIMETYPE_VIDEO_HEVC;
        } else {
            return -1;
        }
        MediaCodecInfo codecInfo = null;
        // The codecInfo == null condition ends the scan at the first matching encoder.
        for (int i = 0; i < codecCount && codecInfo == null; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (!info.isEncoder()) {
                continue;
            }
            boolean isFound = false;
            String[] types = info.getSupportedTypes();
            for (int j = 0; j < types.length && !isFound; j++) {
                if (types[j].equals(mime)) {
                    isFound = true;
                }
            }
            if (!isFound) {
                continue;
            }
            codecInfo = info;
        }
        if (codecInfo == null) {
            Logger.error(TAG, "[ERR] codecInfo is null");
            return -1;
        }
        MediaCodecInfo.CodecCapabilities capabilities =
                codecInfo.getCapabilitiesForType(mime);
        for (int i = 0; i < capabilities.colorFormats.length; i++) {
            int colorFormat = capabilities.colorFormats[i];
            switch (colorFormat) {
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                case MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar:
                    return capabilities.colorFormats[i];
            }
        }
        return -1;
    }

    /**
     * Runs after configure in reinit. It drops indices left from the released codec, resets the
     * stream position, and allocates the YUV buffers if init ran in texture mode. It then
     * registers callbacks on the new thread and starts the codec.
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
            yuvBuffer = ByteBuffer.allocateDirect(4147200);
            tempBufPlay = new byte[4147200];
        }
        addAsyncCallback();
        encoder.start();
        yuvBuffer.rewind();
    }

    public final void reinit_texture() {
        streamBuffer.rewind();
        // MediaCodec requires the input surface to be created after configure and before start,
        // which is why this comes first.
        mInputSurface = encoder.createInputSurface();
        addAsyncCallback();
        encoder.start();
        Logger.error(TAG, "reinit DrawThread start");
        textureLock.lock();
        try {
            mDrawerThread = new DrawThread(mInputSurface);
            mDrawerThread.start();
            // Blocks until the draw thread has its handler, so onTextureMsg does not find a null
            // handler.
            mDrawerThread.waitUntilReady();
        }
        finally {
            textureLock.unlock();
        }
        Logger.info(TAG, "reinit DrawThread start success");
    }

    @Override
    public int init(long lnativeObject, int codecType, int width, int height, int bitRate, int fps, int profile, int pNum,
                    int dataSourceType, int rcType, int dataChannel) {
        Logger.info(TAG, "Enter init. width " + width + "  height " + height + " bitrate " + bitRate + " fps " + fps + " profile " + profile + " pNum " + pNum + " type " + codecType + " dataType " + dataSourceType + " rcType " + rcType + " dataChannel " + dataChannel);
        // A second init while running does nothing and reports success; reinit is the path for
        // changing parameters.
        if (started) {
            return 0;
        }
        // Any earlier callback thread is stopped before a new one is created.
        stopEncodeThread();
        if (startEncodeThread() != 0) {
            Logger.error(TAG, "start thread failed");
            return -1;
        }
        this.lnativeObject = lnativeObject;
        int ret = setParams(codecType, width, height, bitRate, fps, profile, pNum, dataSourceType);
        if (ret < 0) {
            return ret;
        }
        // On failure after startEncodeThread the callback thread is left running; destroyResource
        // or the next init stops it.
        ret = encoderAllocateBuffer();
        if (ret < 0) {
            return ret;
        }
        // Each init starts with an empty index list, before callbacks can add to it.
        indexList = new java.util.LinkedList<>();
        streamBuffer.rewind();

        ret = encoderCreateVideoFormat(pNum, rcType, dataChannel);
        if (ret < 0) {
            return ret;
        }
        Logger.info(TAG, "encoderCreateVideoFormat success...");

        addAsyncCallback();
        Logger.info(TAG, "addAsyncCallback success...");
        // Callbacks are registered just before configure, and configure must come before
        // createInputSurface and start.
        encoder.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        Logger.info(TAG, "configure flag encode success");
        if (mDataType == DataType.DATA_TEXTURE) {
            // The surface is created between configure and start, and the draw thread is ready
            // before frames can arrive.
            mInputSurface = encoder.createInputSurface();
            mDrawerThread = new DrawThread(mInputSurface);
            mDrawerThread.start();
            mDrawerThread.waitUntilReady();
            Logger.info(TAG, "DrawThread start success");
        }
        encoder.start();
        Logger.info(TAG, "encoder start success");
        // started is set only after start succeeds, so frame calls made before this are ignored.
        started = true;
        return 0;
    }

    @Override
    public void setFrameInfo(int dataLength, long timeStamp, int encKeyFrame) {
        this.dataLength = dataLength;
        this.timeStampForDelayCount = timeStamp;
        this.encKeyFrame = encKeyFrame;
    }

    @Override
    public ByteBuffer getInputBuffer() {
        return yuvBuffer;
    }

    @Override
    public ByteBuffer getOutputBuffer() {
        return streamBuffer;
    }

    /**
     * Returns 0 when not started, and -1 when no free input buffer is known, in which case the
     * frame is dropped. The frame is copied out of yuvBuffer before listLock is taken. At most one
     * frame is queued per call.
     */
    @Override
    public int onFrame() {
        if (!started) {
            Logger.debug(TAG, "onFrame not start yet");
            return 0;
        }

        // request key frame
        if (encKeyFrame != 0) {
            Logger.debug(TAG, "onFrame enc key frame");
            Bundle param = new Bundle();
            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(param);
        }

        // get advances the position, and the rewind returns it to 0 for the caller's next write.
        yuvBuffer.get(tempBufPlay, 0, dataLength);
        yuvBuffer.rewind();

        listLock.lock();
        try {
            if (indexList.size() == 0) {
                Logger.error("MediaCodecEncoderImpl", "onFrame indexList size = 0");
                return -1;
            }
            // Takes the oldest index and queues dataLength bytes with the timestamp from
            // setFrameInfo. If the codec throws IllegalStateException, the next index is tried; -1
            // is returned once none remain.
            while (indexList.size() > 0) {
                try {
                    int index = indexList.remove();
                    ByteBuffer inputBuffer;
                    inputBuffer = encoder.getInputBuffer(index);
                    inputBuffer.clear();
                    inputBuffer.put(tempBufPlay, 0, dataLength);
                    encoder.queueInputBuffer(index, 0, dataLength, timeStampForDelayCount, 0);
                    return 0;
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
        return 0;
    }

    @Override
    public int reinit(int codecType, int width, int height, int bitRate, int fps, int profile, int pNum,
                      int dataSourceType, int rcType, int dataChannel) {
        Logger.info(TAG, "Enter reinit. width " + width + "  height " + height + " bitrate " + bitRate + " fps " + fps + " profile " + profile + " pNum " + pNum + " dataType " + dataSourceType + " rcType " + rcType + " dataChannel " + dataChannel);
        // Parameters are validated before teardown, so a bad call leaves the running codec
        // untouched.
        int ret = setParams(codecType, width, height, bitRate, fps, profile, pNum, dataSourceType);
        if (ret < 0) {
            return ret;
        }
        // Stops and releases the codec, both threads and the surface, and clears started.
        destroyResource();

        if (startEncodeThread() != 0) {
            Logger.error(TAG, "start thread failed");
            return -1;
        }

        // Buffers and indexList from init are reused; reinit_stream allocates the stream staging
        // buffers only when init did not.
        ret = encoderCreateVideoFormat(pNum, rcType, dataChannel);
        if(ret < 0) {
            return ret;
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
            e.printStackTrace();
            return -1;
        }
        started = true;
        return 0;
    }

    @Override
    public void setRate(int rate, int cmaxBitRate) {
        Bundle param = new Bundle();
        // Changes the bit rate of the running codec. rate is in thousands, like mBitRate.
        param.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, rate * 1000);
        encoder.setParameters(param);
    }

    @Override
    public void uninit() {
        Logger.info(TAG, "Enter uninit");
        destroyResource();
    }

    @Override
    public int onTextureMsg(EGLContext eglContext, int textureId, boolean isOES, int angle) {
        if (!started) {
            Logger.info(TAG, "onTextureMsg not start yet");
            return 0;
        }
        // request key frame
        if (encKeyFrame != 0) {
            Logger.info(TAG, "onFrame enc key frame");
            Bundle param = new Bundle();
            param.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            encoder.setParameters(param);
        }
        textureLock.lock();
        try {
            if (mDrawerThread == null) {
                Logger.error(TAG, "onTextureMsg mDrawerThread is null...");
                return -1;
            }
            TextureToSurfaceHandler handler = mDrawerThread.getHandler();
            if (handler != null) {
                // The frame is drawn at the configured encode size, whatever the texture's size.
                handler.sendDoFrame(eglContext, textureId, isOES, mWidth, mHeight, angle, timeStampForDelayCount);
            }
        }
        finally {
            textureLock.unlock();
        }
        return 0;
    }

    /**
     * Builds an EGL helper on the calling thread that shares eglContext. It makes a window surface
     * on mInputSurface current, then draws textureId with a 2D-sampler program without swapping.
     * processNV21 relies on the eglCore, mEGLSurface and mDrawer set here.
     */
    public void process(EGLContext eglContext, int textureId) {

        eglCore = new EglHelper(eglContext, 0);
        mEGLSurface = eglCore.createWindowSurface(mInputSurface);
        eglCore.makeCurrent(mEGLSurface);

        mDrawer = new GlProgram("precision mediump float;\n" +
                "uniform sampler2D tex;\n" +
                "varying vec2 tc;\n" +
                "void main() {\n" +
                "    gl_FragColor = texture2D(tex, tc); \n" +
                "}\n");
        mDrawer.drawRgb(textureId, GlProgram.DEFAULT_MATRIX, mWidth / 4, mHeight * 3 / 2, 0, 0, mWidth / 4, mHeight * 3 / 2);
    }

    /**
     * Uploads three planes as luminance textures. The first is mWidth*mHeight bytes from offset 0;
     * the second and third are a quarter of that, starting at mWidth*mHeight and
     * mWidth*mHeight*5/4. At 640x480 that is 307200 bytes, then 76800 at 307200, then 76800 at
     * 384000.
     */
    public void processNV21(byte[] nv21, int i420PixelSize) {
        if (!isMakeCurrent && eglCore != null) {
            eglCore.makeCurrent(mEGLSurface);
            isMakeCurrent = true;
        }
        ByteBuffer yBuffer = ByteBuffer.wrap(nv21);
        yBuffer.position(0);
        inputTex[0] = GlUtil.loadTexture(yBuffer, mWidth, mHeight, GLES30.GL_LUMINANCE, inputTex[0]);
        // The plane buffers are reallocated only when the frame size changes; otherwise the resets
        // to position 0 let put write from the start again.
        if (this.uBuffer == null || (this.uBuffer.capacity() != mWidth * mHeight / 4)) {
            this.uBuffer = null;
            this.uBuffer = ByteBuffer.allocateDirect(mWidth * mHeight / 4);
        }
        this.uBuffer.put(nv21, mWidth * mHeight, mWidth * mHeight / 4);
        this.uBuffer.position(0);
        inputTex[1] = GlUtil.loadTexture(uBuffer, mWidth / 2, mHeight / 2, GLES30.GL_LUMINANCE, inputTex[1]);

        if (this.vBuffer == null || (this.vBuffer.capacity() != mWidth * mHeight / 4)) {
            this.vBuffer = null;
            this.vBuffer = ByteBuffer.allocateDirect(mWidth * mHeight / 4);
        }
        this.vBuffer.put(nv21, mWidth * mHeight * 5 / 4, mWidth * mHeight / 4);
        this.vBuffer.position(0);
        inputTex[2] = GlUtil.loadTexture(vBuffer, mWidth / 2, mHeight / 2, GLES30.GL_LUMINANCE, inputTex[2]);
        mDrawer.drawYuv(new int[]{inputTex[0], inputTex[1], inputTex[2]},
                GlProgram.DEFAULT_MATRIX, mWidth, mHeight, 0, 0, mWidth, mHeight);
        if (eglCore == null) {
            Logger.error(TAG, "[ERR] eglCore is null");
            return;
        }
        // Swapping sends the drawn frame to the encoder's input surface.
        eglCore.swapBuffers(mEGLSurface);
    }

    /**
     * Owns a looper and draws frames onto the encoder surface. GL setup waits until the first
     * frame, because the shared EGL context is only known then.
     */
    public class DrawThread extends Thread {
        public Object mStartLock = new Object();
        public boolean mReady = false;
        public Surface mSurface;
        public TextureToSurfaceHandler mHandler = null;
        public EglHelper mEglCore = null;
        public GlProgram mDrawer = null;
        public EGLSurface mEGLSurface;
        public EGLContext mSharedEGLContext = null;
        public int mTextureId;
        public boolean isEGLCreated = false;
        /**
         * Frame counter used to build presentation times; it is reset when EGL is first created.
         */
        public long index = 0;

        public DrawThread(Surface surface) {
            mSurface = surface;
        }

        /**
         * Picks an external-OES or 2D sampler shader, then creates an EGL helper sharing the
         * producer's context so its texture can be sampled. It then makes a window surface on
         * mSurface current. Runs once, so later frames keep the shader chosen by the first frame's
         * isOES.
         */
        public final void EGLCreated(boolean isOES) {
            if (mSurface == null || mSharedEGLContext == null) {
                Logger.error(TAG, "EGLCreated fail...");
                return;
            }
            String frag = "#extension GL_OES_EGL_image_external : require\n" + "precision mediump float;\n" +
                    "uniform samplerExternalOES tex;\n" +
                    "varying vec2 tc;\n" +
                    "void main() {\n" +
                    "    gl_FragColor = texture2D(tex, tc); \n" +
                    "}\n";
            if (!isOES) {
                frag = "precision mediump float;\n" +
                        "uniform sampler2D tex;\n" +
                        "varying vec2 tc;\n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(tex, tc); \n" +
                        "}\n";
            }
            Logger.info(TAG, "EGLCreated start..., isOes:" + isOES);
            mDrawer = new GlProgram(frag);
            mEglCore = new EglHelper(mSharedEGLContext, 0);
            mEGLSurface = mEglCore.createWindowSurface(mSurface);

            mEglCore.makeCurrent(mEGLSurface);
        }

        public final void processTexture(EGLContext eglContext, int textureId, boolean isOES, int w, int h
                , int angle, long pts) {
            if (eglContext == null) {
                Logger.error(TAG, "processTexture eglContext is null");
                return;
            }
            // Each frame's context is stored, but EGL is only built from the first one.
            mSharedEGLContext = eglContext;
            mTextureId = textureId;
            if (!isEGLCreated) {
                EGLCreated(isOES);
                isEGLCreated = true;
                index = 0;
            }
            if (mDrawer == null) {
                Logger.error(TAG, "mDrawer is null...");
                return;
            }
            if (isOES) {
                // pick the texture matrix for the rotation angle
                float[] VERTEX = GlProgram.DEFAULT_MATRIX;
                // Only 90, 180 and 270 rotate the picture; any other angle uses the default
                // matrix.
                if (90 == angle) {
                    VERTEX = GlProgram.ROTATE_90_MATRIX;
                } else if (180 == angle) {
                    VERTEX = GlProgram.ROTATE_180_MATRIX;
                } else if (270 == angle) {
                    VERTEX = GlProgram.ROTATE_270_MATRIX;
                }
                mDrawer.drawOes(mTextureId, VERTEX, w, h, 0, 0, w, h);
            } else {
                mDrawer.drawRgb(mTextureId, GlProgram.TEXTURE_2D_MATRIX, w, h, 0, 0, w, h);
            }
            // Presentation time is index*1e9/30 nanoseconds: frame 3 gives 100000000, so frames
            // are spaced for 30 fps whatever pts is.
            mEglCore.swapBuffersWithTime(mEGLSurface, index * 1000000000L / 30);
            index++;
        }

        /**
         * Runs on the draw thread after its looper quits, because the EGL context was made current
         * on that thread.
         */
        public final void releaseGl() {
            if (mEglCore != null) {
                mEglCore.releaseSurface(mEGLSurface);
                mEglCore.release();
                mEglCore = null;
                mEGLSurface = null;
            }
            if (mDrawer != null) {
                mDrawer.release();
            }
            isEGLCreated = false;
        }

        @Override
        public void run() {
            // The looper must be prepared before the handler is built, because the handler binds
            // to this thread's looper.
            Looper.prepare();
            mHandler = new TextureToSurfaceHandler(this);
            // Setting mReady and notifying under mStartLock pairs with waitUntilReady.
            synchronized (mStartLock) {
                mReady = true;
                mStartLock.notifyAll();
            }
            Looper.loop();
            Logger.debug(TAG, "looper quit");
            releaseGl();
            synchronized (mStartLock) {
                mReady = false;
            }
        }

        /**
         * Waits until the draw thread is ready to receive messages.
         */
        public void waitUntilReady() {
            // The while loop rechecks mReady after each wakeup; interruptions are ignored and the
            // wait continues.
            synchronized (mStartLock) {
                while (!mReady) {
                    try {
                        mStartLock.wait();
                    } catch (InterruptedException ie) { /* not expected */ }
                }
            }
        }

        /**
         * Returns the draw thread's Handler.
         */
        public TextureToSurfaceHandler getHandler() {
            return mHandler;
        }

        /**
         * Quits this thread's looper.
         */
        public final void shutdown() {
            // myLooper gives the calling thread's looper, so this must run on the draw thread, as
            // it does from MSG_SHUTDOWN.
            Looper.myLooper().quit();
        }
    }

    /**
     * Created inside DrawThread.run without an explicit looper, so it binds to the draw thread and
     * runs all messages there. The weak reference keeps the handler from holding the thread object
     * alive.
     */
    public class TextureToSurfaceHandler extends Handler {
        public static final int MSG_SET_PARAMS = 0;
        public static final int MSG_DO_FRAME = 1;
        public static final int MSG_SHUTDOWN = 2;

        public WeakReference<DrawThread> mWeakDrawThread;

        public TextureToSurfaceHandler(DrawThread drawThread) {
            mWeakDrawThread = new WeakReference<>(drawThread);
        }

        public void sendSetParams(long width, int height) {
            Message msg = obtainMessage();
            msg.what = MSG_SET_PARAMS;
            msg.obj = new Object[]{width, height};
            sendMessage(msg);
        }

        public void sendDoFrame(EGLContext eglContext, int textureId, boolean isOES, int w, int h,
                                int angle, long pts) {
            Message msg = obtainMessage();
            msg.what = MSG_DO_FRAME;
            // handleMessage unboxes these seven values by position, so the order here must match
            // it.
            msg.obj = new Object[]{eglContext, textureId, isOES, w, h, angle, pts};
            sendMessage(msg);
        }

        public void sendShutdown() {
            // The shutdown is queued behind any pending frame messages, so those are drawn before
            // the looper quits.
            sendMessage(obtainMessage(MSG_SHUTDOWN));
        }

        @Override
        public void handleMessage(Message msg) {
            // A cleared weak reference drops the message without drawing.
            super.handleMessage(msg);
            int what = msg.what;

            DrawThread drawThread = mWeakDrawThread.get();
            if (drawThread == null) {
                Logger.error(TAG, "TextureToSurfaceHandler.handleMessage: weak ref is null");
                return;
            }

            switch (what) {
                case MSG_DO_FRAME:
                    Object[] objArr = (Object[]) msg.obj;
                    EGLContext eglContext = (EGLContext) objArr[0];
                    int textureId = (Integer) objArr[1];
                    boolean isOES = (Boolean) objArr[2];
                    int w = (Integer) objArr[3];
                    int h = (Integer) objArr[4];
                    int angle = (Integer) objArr[5];
                    long pts = (Long) objArr[6];
                    drawThread.processTexture(eglContext, textureId, isOES, w, h, angle, pts);
                    break;
                case MSG_SHUTDOWN:
                    drawThread.shutdown();
                    break;
                // Only MSG_DO_FRAME and MSG_SHUTDOWN are handled; any other what, including
                // MSG_SET_PARAMS, throws on the draw thread.
                default:
                    throw new RuntimeException("unknown message " + what);
            }
        }
    }
}
