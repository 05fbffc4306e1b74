/*
 * Decodes AVC or HEVC video with an Android MediaCodec in asynchronous callback mode, rendering
 * decoded frames into a SurfaceTexture bound to an OES texture and passing that texture to the
 * native layer. For each frame the caller fills the direct input buffer, calls setFrameInfo, then
 * onFrame, which copies the bytes into a FrameInfo on bufferQueue; onInputBufferAvailable later
 * drains that queue into codec input buffers. init creates the codec and starts a RunnableQueue
 * whose start callback builds the EGL context, texture and surface and then configures and starts
 * the codec; onFrameAvailable posts texture updates to that same queue. timeStampMap holds each
 * submitted timestamp until the frame is dropped or decoded, and too many errors or a backlog over
 * 30 frames make onFrame return -100 to request a key frame.
 */
package com.huawei.media.video.codec;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceView;

import queue.RunnableQueue;

import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.MediaCodecDecoder;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import app.trace.Logger;

import gl.render.GlUtils;

import gl.render.EglCore;

/*
 * @description: Decode by android system, return TEXTURE_OES texture
 */
public class MediaCodecDecoderTextureImpl extends MediaCodec.Callback
        implements MediaCodecDecoder, RunnableQueue.Listener, SurfaceTexture.OnFrameAvailableListener
{
    public static final String TAG = "hme_engine_java[MCDtex]";

    public static final int DEFAULT_WIDTH = 1920;
    public static final int DEFAULT_HEIGHT = 1080;

    public static final String MODEL = Build.MODEL;

    /**
     * -1 means no texture exists; it is reset to -1 when the queue stops.
     */
    public int oesTextureId = -1;
    public SurfaceTexture surfaceTexture = null;
    public Surface decodeSurface = null;

    public EglCore eglCore = null;
    // eglsurface always use 1px pbuffer
    public EGLSurface eglSurface = null;
    /**
     * Owns EGL setup and teardown and runs every texture update; each init replaces it.
     */
    public RunnableQueue runnableQueue = null;

    public MediaCodec decoder = null;
    public MediaFormat mediaFormat = null;
    public int codecType = 0;
    /**
     * Becomes true only after the codec is configured and started in onRunnableQueueStart.
     */
    public boolean started = false;

    /**
     * A 2 MiB direct buffer handed out by getInputBuffer; onFrame reads inputDataLen bytes from
     * its current position and rewinds it, so one compressed frame fits per call.
     */
    public ByteBuffer inputBuffer = null;
    /**
     * A one-byte buffer returned by getOutputBuffer; decoded frames travel through the texture
     * instead.
     */
    public ByteBuffer outputBuffer = null;

    public long nativeObject = 0;

    /**
     * The fields from here to renderTime are written by setFrameInfo and read by the next onFrame
     * call.
     */
    public int inputDataLen = 0;
    public int isKeyFrame = 0;
    public int inputWidth = 0;
    public int inputHeight = 0;
    public long renderTime = 0;

    public boolean needKeyFrame = false;

    /**
     * Maps a submitted timestamp to the wall-clock milliseconds at submission; entries go when a
     * frame is dropped, flushed or comes out of the decoder.
     */
    public Map<Long, Long> timeStampMap = new ConcurrentHashMap<>();

    /**
     * A private copy of one compressed frame, needed because inputBuffer is reused for the next
     * frame; dateLen is its byte count.
     */
    public static class FrameInfo {

        public int dateLen = 0;
        public long timestamp = 0;
        public byte[] buffer = null;
    }

    public final LinkedList<Integer> inputList = new LinkedList<>();
    /**
     * Unbounded thread-safe hand-off between onFrame, the producer, and the codec's input
     * callback, the consumer.
     */
    public final LinkedBlockingQueue<FrameInfo> bufferQueue = new LinkedBlockingQueue<>();

    /**
     * Counts input errors; it is not reset by good frames, only when it passes 30 or a key frame
     * is requested.
     */
    public int stateErrorCnt = 0;

    /**
     * Covers the gap between init and onRunnableQueueStart, so onFrame queues frames before the
     * codec is running.
     */
    public boolean starting = false;

    public boolean firstIndex = true;

    public MediaCodecDecoderTextureImpl() {
        Logger.info(TAG, "new MediaCodec Decoder TextureImpl");
    }

    /**
     * init MediaCodec Decoder
     *
     * @param encoderType encoder type
     * @param viewId view id
     * @param width width
     * @param height height
     * @param codecTag codec tag
     * @return int result
     */

    @Override
    public int init(int encoderType, SurfaceView viewId, int width, int height, int codecTag) {
        Logger.info("MediaCodecDecoderImpl", "Enter init. width " + width + "  height "
                + height);
        try {
            // 2 * 1024 * 1024 = 2,097,152 bytes, the largest frame the caller can pass.
            inputBuffer = ByteBuffer.allocateDirect(2 * 1024 * 1024);
            outputBuffer = ByteBuffer.allocateDirect(1);
        } catch (Exception e) {
            Logger.error(TAG, "Allocate failed!");

            inputBuffer = null;
            outputBuffer = null;

            return -1;
        }

        inputList.clear();
        codecType = encoderType;

        if (codecType == 0) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        } else {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height);
        }

        // Stops the queue left by an earlier init and waits up to 1000 ms before a new one is
        // made.
        if (runnableQueue != null) {
            runnableQueue.stop();
            runnableQueue.join(1000);
            runnableQueue = null;
        }

        try {
            if (codecType == 0) {
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } else {
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            }
        } catch (Exception ex) {
            Logger.error(TAG, "create decoder exception!");
            return -1;
        }

        // MediaCodec requires setCallback before configure for asynchronous mode; configure
        // happens later in onRunnableQueueStart.
        decoder.setCallback(this);

        runnableQueue = new RunnableQueue(this);
        runnableQueue.start();

        starting = true;
        return 0;
    }

    /**
     * send decoder input data and render time
     *
     * @return int result
     */
    @Override
    public int onFrame() {
        // Frames arriving before init or after stop are ignored with a success code.
        if (!started && !starting) {
            Logger.info(TAG, "not start!");
            return 0;
        }

        // Bad input is only counted here so the thresholds below still run; it is rejected at the
        // second identical check.
        if (inputDataLen <= 0 || inputWidth == 0 || inputHeight == 0) {
            Logger.error(
                    TAG, "input error: data length=" + inputDataLen +
                            "frame size "
                            + inputWidth + "x" + inputHeight);
            stateErrorCnt++;
        }

        // After 31 counted errors the backlog is flushed and the current frame is answered with a
        // key-frame request.
        if (stateErrorCnt > 30) {
            Logger.info(TAG, "too much error, request key!");
            stateErrorCnt = 0;
            needKeyFrame = true;
            clearBacklog();
        }

        // A key frame makes older queued frames unnecessary, so they are discarded and decoding
        // resumes from it.
        if (isKeyFrame == 1) {
            Logger.info(TAG, "recv keyframe clear buffer!");
            clearBacklog();
        }

        // Example: with 31 frames queued and a non-key frame arriving, needKeyFrame is set, this
        // frame is dropped and -100 is returned; the queued frames stay and keep draining.
        if (bufferQueue.size() > 30) {
            Logger.info(TAG, "too much catch data, skip data!");

            if (!(isKeyFrame == 1)) {
                needKeyFrame = true;
            }
        }

        if (needKeyFrame) {
            stateErrorCnt = 0;
            needKeyFrame = false;

            Logger.info(TAG, "request keyframe!");
            // Removes the entry setFrameInfo just added, since this frame will never reach the
            // decoder.
            timeStampMap.remove(renderTime);
            return -100;
        }

        if (inputDataLen <= 0 || inputWidth == 0 || inputHeight == 0) {
            timeStampMap.remove(renderTime);
            return -1;
        }

        try {
            FrameInfo frame = new FrameInfo();
            frame.timestamp = renderTime;
            frame.dateLen = inputDataLen;

            frame.buffer = new byte[frame.dateLen];
            // get copies from the buffer's current position; rewind puts it back to 0 for the next
            // frame.
            inputBuffer.get(frame.buffer);
            inputBuffer.rewind(); // reset position
            bufferQueue.add(frame);
        } catch (Exception ex) {
            stateErrorCnt++;
            Logger.error(TAG, "Fail to add data to queue!");
        }

        return 0;
    }

    /**
     * Drops every queued frame together with its timestamp entry.
     */
    private void clearBacklog() {
        FrameInfo frame;
        while ((frame = bufferQueue.poll()) != null) {
            timeStampMap.remove(frame.timestamp);
        }
    }

    /**
     * Called by the decoder when an input buffer is free
     *
     * @param mediaCodec mediacodec instance
     * @param index buffer index
     */
    @Override
    public void onInputBufferAvailable(
            MediaCodec mediaCodec, int index) {
        try {
            // Non-blocking; null when nothing is queued.
            FrameInfo frame = bufferQueue.poll();

            ByteBuffer buffer = mediaCodec.getInputBuffer(index);
            if (firstIndex) {
                Logger.info(TAG, "first index, frame:" + frame);
                firstIndex = false;
            }

            // A frame that does not fit the codec buffer has already been polled and is lost; the
            // empty buffer below is still queued so the index returns to the codec.
            if (frame != null && buffer != null && frame.buffer != null
                    && buffer.remaining() >= frame.buffer.length) {
                buffer.put(frame.buffer);
                mediaCodec.queueInputBuffer(index, 0, frame.dateLen,
                        frame.timestamp, 0);
            } else {
                // no frame waiting, queue an empty buffer
                mediaCodec.queueInputBuffer(index, 0, 0, 0, 0);
            }
        } catch (IllegalStateException ex) {
            Logger.error(TAG, "decoder is not ready or stopped!");
        }
    }

    /**
     * Decode done, will check frame time and then render frame
     *
     * @param mediaCodec mediacodec instance
     * @param index buffer index
     * @param info BufferInfo
     */
    @Override
    public void onOutputBufferAvailable(
            MediaCodec mediaCodec, int index, MediaCodec.BufferInfo info) {
        // presentationTimeUs echoes the timestamp given to queueInputBuffer, which is the key
        // setFrameInfo stored.
        long timeStamp = info.presentationTimeUs;
        try {
            if (timeStampMap.get(timeStamp) != null) {
                timeStampMap.remove(timeStamp);
            } else {
                Logger.info(
                        TAG, "no find timestamp " + timeStamp);
            }

            // true renders the frame to decodeSurface, which in turn fires onFrameAvailable.
            decoder.releaseOutputBuffer(index, true);

        } catch (Exception ex) {
            Logger.error(
                    "MediaCodecDecoderImpl", "decode onOutputBufferAvailable failed exception = " +
                            ex.getMessage());
        }
    }

    @Override
    public void onError(MediaCodec mediaCodec, MediaCodec.CodecException exception) {
    }

    /**
     * Report the new decoded size to the native layer
     *
     * @param mediaCodec mediacodec instance
     * @param mediaFormat media format
     */
    @Override
    public void onOutputFormatChanged(
            MediaCodec mediaCodec, MediaFormat mediaFormat) {
        // Read from the codec's output format rather than from the input frame size.
        int frameWidth = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
        int frameHeight = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
        Logger.info(TAG, "Decode size changed: " + frameWidth + "x" + frameHeight);

        JNIBridge.setDecodedSize(nativeObject, frameWidth, frameHeight);
    }

    /**
     * New frame available in SurfaceTexture, notify JNI layer for rendering
     *
     * @param texture SurfaceTexture
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Posted so updateTexImage runs where the EGL context created in onRunnableQueueStart is
        // current, as SurfaceTexture requires.
        runnableQueue.post(new Runnable() {
            @Override
            public void run() {
                surfaceTexture.updateTexImage();
                JNIBridge.provideDecodeTexture(eglCore.getEglContext(), nativeObject, oesTextureId);
            }
        });
    }

    /**
     * Start decode, create/initialize OES texture/SurfaceTexture/MediaCodec
     */
    @Override
    public void onRunnableQueueStart() {
        Logger.info(TAG, "EGL start!");
        eglCore = new EglCore(null, 1);

        // A 1x1 pbuffer exists only so the context can be made current; nothing is drawn to it.
        eglSurface = eglCore.createOffscreenSurface(1, 1);
        eglCore.makeCurrent(eglSurface);

        oesTextureId = GlUtils.createOesTexture();
        // On failure the codec is never configured, started stays false and starting stays true.
        if (oesTextureId < 0) {
            Logger.error(TAG, "fail to create OES texture!");
            return;
        }

        surfaceTexture = new SurfaceTexture(oesTextureId);
        // 1920x1080 is only the initial buffer size; the real decoded size reaches native code
        // through onOutputFormatChanged.
        surfaceTexture.setDefaultBufferSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        decodeSurface = new Surface(surfaceTexture);

        surfaceTexture.setOnFrameAvailableListener(this);

        // Configuration flags and vendor keys are chosen by exact device model string, ignoring
        // case.
        int flag = 0;
        if (MODEL.equalsIgnoreCase("HEGE-550") ||
                MODEL.equalsIgnoreCase("HEGE-560")) {
            flag = MediaCodec.CONFIGURE_FLAG_USE_BLOCK_MODEL;
            Logger.info(TAG, "enable fast-output-mode for hegel");
        }
        if (MODEL.equalsIgnoreCase("PLAT-760")) {
            mediaFormat.setString("vendor.hisi.fast-output-mode", "true");
            Logger.info(TAG, "enable fast-output-mode for plato");
        }
        // Passing decodeSurface sends decoded output into the OES texture instead of byte buffers.
        decoder.configure(mediaFormat, decodeSurface, null, flag);
        decoder.start();
        started = true;
        starting = false;
        needKeyFrame = false;
        inputBuffer.rewind();
        Logger.info(TAG, "EGL start success!");
    }

    /**
     * Stop / Destroy MediaCodec/SurfaceTexture/OES Texture/EglCore
     */
    @Override
    public void onRunnableQueueStop() {
        // Cleared first so onFrame stops queueing while teardown proceeds.
        started = false;

        if (surfaceTexture != null) {
            // Detached before the codec is released so no further frame callbacks post work.
            surfaceTexture.setOnFrameAvailableListener(null);
        }

        try {
            decoder.stop();
        } catch (Exception ex) {
            Logger.error(TAG, "decoder stop or release Exception");
        }
        // Separate try so release is still attempted when stop throws.
        try {
            decoder.release();
        } catch (Exception ex) {
            Logger.error(TAG, "decoder stop or release Exception");
        }

        decoder = null;

        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = null;
        oesTextureId = -1;

        if (decodeSurface != null) {
            decodeSurface.release();
        }
        decodeSurface = null;

        // The EGL objects go last, after the codec and surfaces that depend on them.
        eglCore.releaseSurface(eglSurface);
        eglCore.release();
        eglSurface = null;

        eglCore = null;
        Logger.info(TAG, "EGL stop!");
    }

    /**
     * Set frame Info
     *
     * @param dataLen data length
     * @param timestamp frame timestamp
     * @param keyFrame is keyframe
     * @param width width
     * @param height height
     */
    @Override
    public void setFrameInfo(
            int dataLen, long timestamp, int keyFrame, int width, int height) {
        // Must be called before each onFrame; the timestamp is recorded here with the current time
        // in milliseconds.
        inputDataLen = dataLen;
        renderTime = timestamp;
        isKeyFrame = keyFrame;
        inputWidth = width;
        inputHeight = height;

        long startTime = System.currentTimeMillis();
        timeStampMap.put(renderTime, startTime);
    }

    /**
     * Destroy function, clear member object
     */
    @Override
    public void uninit() {
        Logger.info(TAG, "Decoder uninit");

        // Waits up to 1000 ms for the queue to finish its stop callback.
        if (runnableQueue != null) {
            runnableQueue.stop();
            runnableQueue.join(1000);
        }

        inputBuffer = null;
        outputBuffer = null;

        mediaFormat = null;

        // With 0 stored, later JNIBridge calls receive a zero handle.
        nativeObject = 0;

        inputList.clear();
    }

    /**
     * register C++ native object
     *
     * @param nativeObject native object handle
     */
    @Override
    public void registerNativeObject(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    /**
     * Get input buffer
     *
     * @return ByteBuffer
     */
    @Override
    public ByteBuffer getInputBuffer() {
        return inputBuffer;
    }

    /**
     * Get output buffer
     *
     * @return ByteBuffer
     */
    @Override
    public ByteBuffer getOutputBuffer() {
        return outputBuffer;
    }

    /**
     * Accepted and answered with 0 without effect in this decoder.
     */
    @Override
    public int setRenderScaleRate(float scaleRate, float renderScaleX, float renderScaleY) {
        return 0;
    }

    /**
     * Accepted and answered with 0 without effect in this decoder.
     */
    @Override
    public int setDisplayMode(int displayMode) {
        return 0;
    }

    /**
     * Accepted and answered with 0 without effect in this decoder.
     */
    @Override
    public int setDisplayMirror(int mirror, int flip) {
        return 0;
    }

    /**
     * Accepted and answered with 0 without effect in this decoder.
     */
    @Override
    public int setDisplayOrientation(int rotation) {
        return 0;
    }
}
