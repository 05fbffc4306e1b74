/*
 * Decodes AVC or HEVC frames with an asynchronous MediaCodec into an OES texture and hands each
 * decoded texture to native code through JNIBridge. The caller writes compressed bytes into the
 * direct buffer from getInputBuffer, describes them with setFrameInfo, then calls onFrame. onFrame
 * either copies the bytes into a FrameInfo on bufferQueue or drops the frame and asks for a key
 * frame. The codec's input callback takes frames from that queue, and decoded output is rendered
 * onto a SurfaceTexture whose frame callback posts the texture update and native handoff to the
 * RunnableQueue thread. That same thread creates and tears down the EGL context, texture, surfaces
 * and codec, so init must run before frames are fed.
 */
package com.huawei.media.mcuvideo.codec;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceView;

import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.MediaCodecDecoder;

import app.beauty.TextureUploader;
import gl.render.EglCore;

import app.trace.Logger;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import queue.RunnableQueue;

public class MediaCodecDecoderTextureImpl extends MediaCodec.Callback
    implements MediaCodecDecoder, RunnableQueue.RunnableQueueListener, SurfaceTexture.OnFrameAvailableListener {
    public static String TAG = "hme_engine_java[MCDtex]";
    public static final String Model = Build.MODEL;
    public static final int DEFAULT_WIDTH = 1920;
    public static final int DEFAULT_HEIGHT = 1080;


    /**
     * -1 means no texture exists; onRunnableQueueStart sets it and onRunnableQueueStop resets it.
     */
    public int oesTextureId = -1;
    public SurfaceTexture surfaceTexture = null;
    public Surface decodeSurface = null;
    public EglCore eglCore = null;
    public EGLSurface eglSurface = null;
    public RunnableQueue runnableQueue = null;

    public MediaCodec decoder = null;
    public MediaFormat mediaFormat = null;
    public int codecType = 0;
    public boolean started = false;

    public ByteBuffer inputBuffer = null;
    public ByteBuffer outputBuffer = null;

    /**
     * Handle passed on every JNIBridge call; 0 until registerNativeObject and again after uninit.
     */
    public long nativeObject = 0L;

    /**
     * isKeyFrame, inputWidth, inputHeight and renderTime are written together by setFrameInfo and
     * describe the bytes currently in inputBuffer for the next onFrame call.
     */
    public int inputDataLen = 0;
    public int isKeyFrame = 0;
    public int inputWidth = 0;
    public int inputHeight = 0;
    public long renderTime = 0;
    /**
     * When set, the next onFrame returns -100 and clears it again.
     */
    public boolean needKeyFrame = false;
    /**
     * Maps a presentation timestamp to the System.currentTimeMillis() value recorded in
     * setFrameInfo. The entry is removed when its frame is dropped, flushed from the backlog, or
     * its decoded output arrives. It is synchronized because onFrame and the codec callbacks both
     * change it.
     */
    public Map<Long, Long> timeStampMap = Collections.synchronizedMap(new HashMap<Long, Long>());
    public final LinkedList<Integer> inputList = new LinkedList<>();
    /**
     * Owned frame copies waiting for a codec input slot; onFrame adds to it and
     * onInputBufferAvailable polls from it.
     */
    public final LinkedBlockingQueue<FrameInfo> bufferQueue = new LinkedBlockingQueue<FrameInfo>();
    /**
     * Counts rejected or failed input frames; once it passes 30, onFrame flushes the backlog,
     * requests a key frame and resets the count.
     */
    public int stateErrorCnt = 0;
    /**
     * True from init until onRunnableQueueStart finishes or fails, so onFrame can queue frames
     * before the codec has started.
     */
    public boolean starting = false;

    public boolean firstIndex = true;


    public MediaCodecDecoderTextureImpl() {
        Logger.info(TAG, "new MediaCodec Decoder TextureImpl");
    }

    @Override
    public int init(int codecType, SurfaceView displaySurface, int videoWidth, int videoHeight, int controlMode) {
        Logger.info("MediaCodecDecoderImpl", "Enter init. width " + videoWidth + "  height " + videoHeight);
        // 创建静态解码所依赖的内存
        try {
            // 2 * 1024 * 1024 = 2,097,152 bytes, which is the largest compressed frame the caller
            // can hand over.
            inputBuffer = ByteBuffer.allocateDirect(2 * 1024 * 1024);
            outputBuffer = ByteBuffer.allocateDirect(1);
        } catch (Exception e) {
            Logger.error(TAG, "Allocate failed!");
            inputBuffer = null;
            outputBuffer = null;

            return -1;
        }
        inputList.clear();

        this.codecType = codecType;

        // create format
        if (this.codecType == 0) {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, videoWidth, videoHeight);
        } else {
            mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, videoWidth, videoHeight);
        }

        // A queue left from an earlier init is quit and joined before a new codec and queue are
        // created, so two queue threads do not share these fields.
        if (null != runnableQueue) {
            runnableQueue.quit();
            runnableQueue.join(1000);
            runnableQueue = null;
        }

        // create decoder
        try {
            if (this.codecType == 0) {
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
            } else {
                decoder = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_HEVC);
            }
        } catch (Exception e) {
            Logger.error(TAG, "create decoder exception!");
            return -1;
        }
        // The callback must be registered before configure, which only happens later on the queue
        // thread in onRunnableQueueStart.
        decoder.setCallback(this);

        // The codec is neither configured nor started here, because that needs the EGL context the
        // queue thread creates, so init returns 0 while starting is still true.
        runnableQueue = new RunnableQueue(this);
        runnableQueue.start();
        starting = true;
        return 0;
    }

    /**
     * Returns 0 when the frame is queued or the decoder is not started, -100 to ask the caller for
     * a key frame, and -1 when the frame is dropped. A rejected frame also loses its timeStampMap
     * entry. The checks run in this order: bad input, error count, key frame flush, backlog size,
     * then the key frame request, which takes precedence over a drop.
     */
    @Override
    public int onFrame() {
        if (!started && (!starting)) {
            Logger.info(TAG, "not start!");
            return 0;
        }
        boolean needDrop = false;
        // A zero length or size counts as an error and marks the frame for dropping without
        // touching inputBuffer.
        if (inputDataLen <= 0 || inputWidth == 0 || inputHeight == 0) {
            Logger.error(TAG, "input error: data length=" + inputDataLen + "frame size " + inputWidth + "x" + inputHeight);
            stateErrorCnt++;
            needDrop = true;
        }

        if (stateErrorCnt > 30) {
            Logger.info(TAG, "too much error, request key!");
            stateErrorCnt = 0;
            needKeyFrame = true;
            clearBacklog();
        }

        // A key frame makes every older queued frame unnecessary, so the queue is emptied before
        // the key frame is added.
        if (isKeyFrame == 1) {
            Logger.info(TAG, "recv keyframe clear buffer!");
            clearBacklog();
        }
        // Only non-key frames can reach this case, because a key frame has just emptied the queue;
        // for example, with 31 frames waiting, a delta frame is dropped and -100 is returned.
        if (bufferQueue.size() > 30) {
            Logger.info(TAG, "too much catch data, skip data!");

            if (isKeyFrame != 1) {
                needKeyFrame = true;
                needDrop = true;
            }
        }
        // Returning here discards the current frame as well, including a key frame that triggered
        // the request.
        if (needKeyFrame) {
            stateErrorCnt = 0;
            needKeyFrame = false;
            Logger.info(TAG, "request keyframe!");
            timeStampMap.remove(renderTime);
            return -100;
        }
        if (needDrop) {
            timeStampMap.remove(renderTime);
            return -1;
        }
        try {
            FrameInfo frame = new FrameInfo();
            frame.width = inputWidth;
            frame.height = inputHeight;
            frame.isKeyframe = (isKeyFrame == 1);
            frame.timestamp = renderTime;
            frame.dateLen = inputDataLen;
            // Copies exactly inputDataLen bytes from position 0 and then rewinds for the next
            // frame. If the length exceeds the buffer, get throws, and the catch counts that as an
            // error.
            frame.buffer = new byte[frame.dateLen];
            inputBuffer.get(frame.buffer);
            ((Buffer) inputBuffer).rewind();
            bufferQueue.add(frame);
        } catch (Exception e) {
            stateErrorCnt++;
            Logger.error(TAG, "Fail to add data to queue!");
        }
        return 0;
    }

    /**
     * Each removed frame's timestamp is also dropped from timeStampMap, because its output will
     * never arrive to remove it.
     */
    private void clearBacklog() {
        FrameInfo frame;
        while ((frame = bufferQueue.poll()) != null) {
            timeStampMap.remove(frame.timestamp);
        }
    }

    /**
     * Fills the codec input slot with the oldest queued frame. If no frame is waiting, or the
     * frame is larger than the slot, an empty buffer with size 0 and timestamp 0 is queued so the
     * slot goes back to the codec, and the polled frame is discarded.
     */
    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        try {
            FrameInfo frame = bufferQueue.poll();
            ByteBuffer inputBuffer = codec.getInputBuffer(index);
            if (firstIndex) {
                Logger.info(TAG, "first index, frame:" + frame);
                firstIndex = false;
            }

            if ((frame == null) || (inputBuffer == null) || frame.buffer == null
                || inputBuffer.remaining() < frame.buffer.length) {
                codec.queueInputBuffer(index, 0, 0, 0, 0);
                return;
            }
            inputBuffer.put(frame.buffer);
            // The frame timestamp becomes the presentation time, which onOutputBufferAvailable
            // uses to find its timeStampMap entry.
            codec.queueInputBuffer(index, 0, frame.dateLen, frame.timestamp, 0);
        } catch (IllegalStateException e) {
            Logger.error(TAG, "decoder is not ready or stopped!");
        }
    }

    /**
     * Each decoded buffer is released with render set to true, which sends it to decodeSurface and
     * leads to onFrameAvailable. A missing timestamp entry is only logged.
     */
    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        long timestamp = info.presentationTimeUs;
        try {
            Long timeStart = timeStampMap.get(timestamp);
            if (timeStart != null) {
                timeStampMap.remove(timestamp);
            } else {
                Logger.info(TAG, "no find timestamp " + timestamp);
            }

            decoder.releaseOutputBuffer(index, true);
        } catch (Exception e) {
            Logger.error("MediaCodecDecoderImpl", "decode onOutputBufferAvailable failed exception = " + e.getMessage());
        }
    }

    /**
     * Passes the decoder's actual output size to native code; this size can differ from the one
     * given to init.
     */
    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);
        Logger.info(TAG, "Decode size changed: " + width + "x" + height);

        JNIBridge.setDecodedSize(nativeObject, width, height);
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    }

    /**
     * Runs on the queue thread, making that thread own the EGL context. A 1x1 pbuffer surface is
     * made current so a GL texture can be created without a window. The OES texture backs a
     * SurfaceTexture, and the Surface wrapping it is where the codec renders.
     */
    @Override
    public void onRunnableQueueStart() {
        Logger.info(TAG, "EGL start!");

        // 创建EGL环境，为EglePbufferSurface
        eglCore = new EglCore(null, 1);
        eglSurface = eglCore.createPbufferSurface(1, 1);
        eglCore.makeCurrent(eglSurface);

        // 创建texture
        oesTextureId = TextureUploader.createOesTexture();
        // If texture creation fails, starting is cleared while started stays false, so later
        // onFrame calls return 0 without queuing anything.
        if (oesTextureId < 0) {
            Logger.error(TAG, "fail to create OES texture!");
            starting = false;
            return;
        }

        surfaceTexture = new SurfaceTexture(oesTextureId);
        surfaceTexture.setDefaultBufferSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);

        decodeSurface = new Surface(surfaceTexture);
        surfaceTexture.setOnFrameAvailableListener(this);

        // Flags passed to configure stay 0 unless the first model check sets them; the second
        // model check adds a format key instead.
        int capabilities = 0;
        if (Model.equalsIgnoreCase("HEGE-550") || Model.equalsIgnoreCase("HEGE-560")) {
            // configure flag that enables fast output mode on these models
            capabilities = 2;
            Logger.info(TAG, "enable fast-output-mode for hegel");
        }

        if (Model.equalsIgnoreCase("PLAT-760")) {
            mediaFormat.setString("vendor.hisi.fast-output-mode", "true");
            Logger.info(TAG, "enable fast-output-mode for plato");
        }

        // Configuring here, not in init, is required because the output Surface depends on the
        // texture and context made above.
        decoder.configure(mediaFormat, decodeSurface, null, capabilities);
        decoder.start();
        started = true;
        starting = false;
        // Clears any pending key frame request and rewinds inputBuffer so the next frame is read
        // from position 0.
        needKeyFrame = false;
        ((Buffer) inputBuffer).rewind();
        Logger.info(TAG, "EGL start success!");
    }

    /**
     * started is cleared first so onFrame stops queuing. The codec is stopped and released before
     * the surfaces it renders into, and the EGL surface and context go last because the texture
     * belongs to them.
     */
    @Override
    public void onRunnableQueueStop() {
        started = false;
        if (surfaceTexture != null) {
            // Detaching the listener first keeps late decoded frames from posting texture work
            // during teardown.
            surfaceTexture.setOnFrameAvailableListener(null);
        }

        try {
            decoder.stop();
        } catch (Exception e) {
            Logger.error(TAG, "decoder stop exception: " + e.getMessage());
        }
        try {
            decoder.release();
        } catch (Exception e) {
            // no need.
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

        // free EGL object.
        eglCore.releaseSurface(eglSurface);
        eglCore.release();
        eglSurface = null;
        eglCore = null;

        Logger.info(TAG, "EGL stop!");
    }

    /**
     * Must be called after writing bytes into inputBuffer and before onFrame. A repeated timestamp
     * overwrites the earlier entry's start time.
     */
    @Override
    public void setFrameInfo(int dataLen, long timestamp, int isKeyFrame, int width, int height) {
        this.inputDataLen = dataLen;
        this.renderTime = timestamp;
        this.isKeyFrame = isKeyFrame;
        this.inputWidth = width;
        this.inputHeight = height;
        long timeNow = System.currentTimeMillis();
        timeStampMap.put(renderTime, timeNow);
    }

    /**
     * The display setters below do nothing and return 0, because output goes only to the internal
     * texture.
     */
    @Override
    public int setDisplayMode(int mode) {
        return 0;
    }

    @Override
    public int setDisplayMirror(int flipHorizontal, int flipVertical) {
        return 0;
    }

    @Override
    public int setDisplayOrientation(int orientation) {
        return 0;
    }

    @Override
    public int setRenderScaleRate(float rate, float translateX, float translateY) {
        return 0;
    }

    /**
     * After this call getInputBuffer returns null, and native calls carry a 0 handle, until the
     * next init and registerNativeObject.
     */
    @Override
    public void uninit() {
        Logger.info(TAG, "Decoder uninit");

        // destroy the runnable queue.
        if (null != runnableQueue) {
            runnableQueue.quit();
            runnableQueue.join(1000);
        }

        inputBuffer = null;
        outputBuffer = null;
        mediaFormat = null;
        nativeObject = 0L;

        inputList.clear();
    }

    @Override
    public ByteBuffer getInputBuffer() {
        return inputBuffer;
    }

    @Override
    public ByteBuffer getOutputBuffer() {
        return outputBuffer;
    }

    // The texture is updated on the queue thread, which owns the EGL context.
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        runnableQueue.post(new Runnable() {
            @Override
            public void run() {
                MediaCodecDecoderTextureImpl.this.surfaceTexture.updateTexImage();
                // The EGL context is passed along with the texture id so native code can use the
                // texture from the context that owns it.
                JNIBridge.provideDecodeTexture(eglCore.getContext(), nativeObject, oesTextureId);
            }
        });
    }

    @Override
    public void registerNativeObject(long nativeObject) {
        this.nativeObject = nativeObject;
    }

    /**
     * Holds its own copy of one compressed frame, so inputBuffer can be reused while the frame
     * waits; onFrame sets dateLen equal to buffer.length.
     */
    public class FrameInfo {
        public int dateLen = 0;
        public long timestamp = 0;
        public boolean isKeyframe = false;
        public int width = 0;
        public int height = 0;
        public byte[] buffer = null;
    }
}
