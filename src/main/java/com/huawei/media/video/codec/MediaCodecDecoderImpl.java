package com.huawei.media.video.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.SurfaceView;

import app.trace.Logger;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.MediaCodecDecoder;

import java.nio.ByteBuffer;

/**
 * The decoder whose output is a buffer (JNIBridge.createMediaCodecDecoder type 0): the native engine
 * writes an encoded frame (H.264, or H.265 for codec type 1) into the input buffer, describes it with
 * setFrameInfo and calls onFrame, which decodes it synchronously; each decoded picture is copied into
 * the output buffer and handed to the engine with provideDecodedYUV, after setDecodedSize whenever its
 * size changes. Returns -100 when the decoder needs a key frame, -1 on other failures.
 */
public class MediaCodecDecoderImpl implements MediaCodecDecoder {
    public static final String TAG = "hme_engine_java[MCD]";
    private static final long DEQUEUE_TIMEOUT_US = 10000;

    public MediaCodec decoder = null;
    public ByteBuffer inputBuffer = null;
    public ByteBuffer outputBuffer = null;
    public long nativeObject = 0;
    public int inputDataLen = 0;
    public long renderTime = 0;
    public int isKeyFrame = 0;
    public int decodedWidth = 0;
    public int decodedHeight = 0;
    public int stride = 0;
    public boolean waitKeyFrame = true;

    @Override
    public int init(int codecType, SurfaceView view, int width, int height, int codecTag) {
        Logger.info(TAG, "init " + width + "x" + height + " codec " + codecType);
        String mime = codecType == 0 ? MediaFormat.MIMETYPE_VIDEO_AVC : MediaFormat.MIMETYPE_VIDEO_HEVC;
        try {
            inputBuffer = ByteBuffer.allocateDirect(2 * 1024 * 1024);
            outputBuffer = ByteBuffer.allocateDirect(width * height * 3 / 2);
            decoder = MediaCodec.createDecoderByType(mime);
            decoder.configure(MediaFormat.createVideoFormat(mime, width, height), null, null, 0);
            decoder.start();
        } catch (Exception e) {
            Logger.error(TAG, "create decoder failed: " + e);
            releaseDecoder();
            return -1;
        }
        decodedWidth = width;
        decodedHeight = height;
        stride = width;
        waitKeyFrame = true;
        return 0;
    }

    @Override
    public void setFrameInfo(int dataLength, long timestamp, int keyFrame, int width, int height) {
        inputDataLen = dataLength;
        renderTime = timestamp;
        isKeyFrame = keyFrame;
    }

    @Override
    public int onFrame() {
        if (decoder == null || inputBuffer == null || inputDataLen <= 0) {
            return -1;
        }
        if (waitKeyFrame && isKeyFrame != 1) {
            return -100;
        }
        waitKeyFrame = false;
        try {
            int index = decoder.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
            if (index < 0) {
                return -1;
            }
            ByteBuffer codecInput = decoder.getInputBuffer(index);
            ByteBuffer frame = inputBuffer.duplicate();
            frame.position(0);
            frame.limit(inputDataLen);
            codecInput.clear();
            codecInput.put(frame);
            decoder.queueInputBuffer(index, 0, inputDataLen, renderTime, 0);
            drainOutput();
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "decode failed: " + e);
            waitKeyFrame = true;
            return -100;
        }
    }

    private void drainOutput() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int index = decoder.dequeueOutputBuffer(info, 0);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = decoder.getOutputFormat();
                decodedWidth = format.getInteger(MediaFormat.KEY_WIDTH);
                decodedHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
                stride = format.containsKey(MediaFormat.KEY_STRIDE)
                        ? format.getInteger(MediaFormat.KEY_STRIDE) : decodedWidth;
                JNIBridge.setDecodedSize(nativeObject, decodedWidth, decodedHeight);
                continue;
            }
            if (index < 0) {
                return;
            }
            ByteBuffer picture = decoder.getOutputBuffer(index);
            if (picture != null && info.size > 0) {
                if (outputBuffer.capacity() < info.size) {
                    outputBuffer = ByteBuffer.allocateDirect(info.size);
                }
                picture.position(info.offset);
                picture.limit(info.offset + info.size);
                outputBuffer.clear();
                outputBuffer.put(picture);
                if (nativeObject != 0) {
                    JNIBridge.provideDecodedYUV(nativeObject, decodedWidth, decodedHeight, stride,
                            info.presentationTimeUs, info.size);
                }
            }
            decoder.releaseOutputBuffer(index, false);
        }
    }

    @Override
    public void uninit() {
        Logger.info(TAG, "uninit");
        releaseDecoder();
        inputBuffer = null;
        outputBuffer = null;
        nativeObject = 0;
    }

    private void releaseDecoder() {
        if (decoder != null) {
            try {
                decoder.stop();
            } catch (Exception e) {
                Logger.error(TAG, "stop decoder failed: " + e);
            }
            decoder.release();
            decoder = null;
        }
    }

    @Override
    public void registerNativeObject(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    @Override
    public ByteBuffer getInputBuffer() {
        return inputBuffer;
    }

    @Override
    public ByteBuffer getOutputBuffer() {
        return outputBuffer;
    }

    @Override
    public int setRenderScaleRate(float scaleRate, float renderScaleX, float renderScaleY) {
        return 0;
    }

    @Override
    public int setDisplayMode(int displayMode) {
        return 0;
    }

    @Override
    public int setDisplayMirror(int mirror, int flip) {
        return 0;
    }

    @Override
    public int setDisplayOrientation(int rotation) {
        return 0;
    }
}
