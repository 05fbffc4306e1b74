/*
 * Hardware AVC or HEVC decoder that renders into an OES texture and hands it to native code. init
 * creates the format and codec, then starts a TaskQueue; on that queue's thread
 * onRunnableQueueStart builds a 1x1 pbuffer EGL context, the texture, a SurfaceTexture and its
 * Surface, then configures and starts the codec. For each frame the caller writes compressed bytes
 * into inputBuffer, calls setFrameInfo, then onFrame, which copies them into a FrameInfo on
 * bufferQueue. MediaCodec's async callbacks drain that queue and render output to the Surface, and
 * onFrameAvailable posts the texture update back onto the queue thread. State is shared across the
 * caller's thread, the codec callback thread and the queue thread.
 */
package com.huawei.media.oldvideo.codec;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.opengl.EGLSurface;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceView;

import com.huawei.media.oldvideo.JNIBridge;
import com.huawei.media.oldvideo.MediaCodecDecoder;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import app.gl.filter.GlUtil;

import app.trace.Logger;

import egl.EglHelper;

import util.TaskQueue;

/**
 * Im Decoder Texture Aux(Surface).
 *
 */
public class MediaCodecDecoderTextureImpl extends MediaCodec.Callback
        implements MediaCodecDecoder, TaskQueue.TaskQueueListener, SurfaceTexture.OnFrameAvailableListener
{
    public static String TAG = "hme_engine_java[MCDtex]";

    /**
     * Size given to setDefaultBufferSize on the SurfaceTexture.
     */
    public static final int DEFAULT_WIDTH = 1920;

    public static final int DEFAULT_HEIGHT = 1080;

    public static final String Model = Build.MODEL;

    /**
     * -1 until created on the queue thread, and again after stop.
     */
    public int oesTextureId = -1;

    public SurfaceTexture surfaceTexture = null;

    public Surface decodeSurface = null;

    public EglHelper eglCore = null;

    public EGLSurface eglSurface = null;

    public TaskQueue runnableQueue = null;

    public MediaCodec decoder = null;

    public MediaFormat mediaFormat = null;

    /**
     * Only 0 selects AVC; any other value selects HEVC.
     */
    public int codecType = 0;  // 0,H.264 1,H.265

    /**
     * init sets starting, onRunnableQueueStart sets started; onFrame accepts frames while either
     * is true, so frames sent before the codec starts wait in bufferQueue.
     */
    public boolean started = false;

    /**
     * 2 MiB direct buffer the caller writes one compressed frame into; onFrame reads inputDataLen
     * bytes from its position, then rewinds it.
     */
    public ByteBuffer inputBuffer = null;

    public ByteBuffer outputBuffer = null;

    public long nativeObject = 0;

    public int inputDataLen = 0;  // 记录要解码的数据大小

    /**
     * 1 means keyframe; any other value is treated as not a keyframe.
     */
    public int isKeyFrame = 0;  // 记录要解码的帧类型

    public int inputWidth = 0;

    public int inputHeight = 0;

    /**
     * Used as the presentation time queued to the codec and as the key into timeStampMap.
     */
    public long renderTime = 0; // 显示时间戳

    public boolean needKeyFrame = false;

    /**
     * Frame timestamp to wall-clock milliseconds at setFrameInfo; an entry is removed when the
     * frame is output, dropped or cleared from the backlog.
     */
    public Map<Long, Long> timeStampMap = new ConcurrentHashMap<>();

    public final LinkedList<Integer> inputList = new LinkedList<>();

    /**
     * Frames copied by onFrame and waiting for a codec input buffer; filled on the caller's
     * thread, polled on the codec callback thread.
     */
    public final LinkedBlockingQueue<FrameInfo> bufferQueue = new LinkedBlockingQueue<>();

    /**
     * Counts bad or failed frames; reset to 0 once it exceeds 30 or a keyframe is requested.
     */
    public int stateErrorCnt = 0;

    public boolean starting = false;

    /**
     * Only used to log the first input callback once.
     */
    public boolean firstIndex = true;

    public MediaCodecDecoderTextureImpl()
    {
        Logger.i(TAG, "new MediaCodec Decoder TextureImpl");
    }

    @Override
    public int setDisplayMirror(int horizontal, int vertical)
    {
        return 0;
    }

    @Override
    public int setDisplayMode(int mode)
    {
        return 0;
    }

    @Override
    public int setDisplayOrientation(int angle)
    {
        return 0;
    }

    @Override
    public int setRenderScaleRate(float scaleX, float scaleY, float scaleZ)
    {
        return 0;
    }

    @Override
    public int init(int type, SurfaceView sweet, int frameWidth, int frameHeight, int pSurfaceId)
    {
        Logger.i("MediaCodecDecoderImpl", "Enter init. width " + frameWidth + "  height " + frameHeight);

        try
        {
            // 2 * 1024 * 1024 = 2097152 bytes; on allocation failure both buffers are nulled and
            // init returns -1.
            inputBuffer = ByteBuffer.allocateDirect(2 * 1024 * 1024);
            outputBuffer = ByteBuffer.allocateDirect(1);
        }
        catch (Exception e)
        {
            Logger.e(TAG, "Allocate failed!");
            inputBuffer = null;
            outputBuffer = null;
            return -1;
        }
        inputList.clear();

        // A queue left from an earlier init is stopped before a new one replaces it.
        if (runnableQueue != null)
        {
            runnableQueue.stop();
            runnableQueue.join(1000);
            runnableQueue = null;
        }

        codecType = type;
        if (codecType == 0)
        { // AVC
            mediaFormat = MediaFormat.createVideoFormat("video/avc", frameWidth, frameHeight);
        }
        else
        { // HEVC
            mediaFormat = MediaFormat.createVideoFormat("video/hevc", frameWidth, frameHeight);
        }

        try
        {
            // The codec is only created here; configure needs decodeSurface, which is built later
            // on the queue thread.
            if (codecType == 0)
            {
                decoder = MediaCodec.createDecoderByType("video/avc");
            }
            else
            {
                decoder = MediaCodec.createDecoderByType("video/hevc");
            }
        }
        catch (Exception e)
        {
            Logger.e(TAG, "create decoder exception!");
            e.printStackTrace();
            return -1;
        }

        // MediaCodec needs setCallback before configure to run in async mode.
        decoder.setCallback(this);

        runnableQueue = new TaskQueue(this);
        runnableQueue.start();

        starting = true;

        // 0 means setup began, not that the codec has started; that happens in
        // onRunnableQueueStart.
        return 0;
    }

    /**
     * On frame.
     *
     * @return 返回 -100 意思是需要关键帧
     **/
    @Override
    public int onFrame()
	{
		// Checks run in a fixed order. Errors are counted, a keyframe clears the backlog, and a
		// long backlog sets needKeyFrame. The keyframe request (-100) is checked before the drop
		// (-1). For example, after 31 bad frames in a row stateErrorCnt is 31 > 30, so the backlog
		// is cleared and -100 is returned. Not-started returns 0 and leaves the timestamp entry in
		// place.
		boolean skip = false;
        if (!started && !starting)
		{
            Logger.i(TAG, "not start!");
            return 0;
        }

        if (inputDataLen <= 0 || (inputWidth == 0) || (inputHeight == 0))
        { // 有误
            Logger.e(TAG, "input error: data length=" + inputDataLen + "frame size " + inputWidth + "x" + inputHeight);
            skip = true;
            stateErrorCnt++;
        }

        // 连续出错
        if (stateErrorCnt > 30)
        {
            Logger.i(TAG, "too much error, request key!");
            stateErrorCnt = 0;
            needKeyFrame = true;
            clearBacklog();
        }

        // 收到关键帧时,清空之前数据,重新解码
        if (isKeyFrame == 1)
        {
            Logger.i(TAG, "recv keyframe clear buffer!");
            clearBacklog();
        }

        // buffer太多时,申请关键帧,丢弃当前数据
        if (bufferQueue.size() > 30)
        {
            Logger.i(TAG, "too much catch data, skip data!");
            if (isKeyFrame != 1)
            {
                needKeyFrame = true;
                skip = true;
            }
        }

        // 需要关键帧
        if (needKeyFrame)
        {
            stateErrorCnt = 0;
            needKeyFrame = false;
            Logger.i(TAG, "request keyframe!");
            // The frame is not queued, so its setFrameInfo timestamp entry is removed here.
            timeStampMap.remove(renderTime);
            return -100;
        }

        if (skip)
        {
            timeStampMap.remove(renderTime);
            return -1;
        }

        try
        {
            FrameInfo frame = new FrameInfo();
            frame.width = inputWidth;
            frame.height = inputHeight;
            frame.isKeyframe = (isKeyFrame == 1);
            frame.timestamp = renderTime;
            frame.dateLen = inputDataLen;
            // Sized exactly to inputDataLen; if fewer bytes remain in inputBuffer, get throws, and
            // the catch below counts it as an error.
            frame.buffer = new byte[inputDataLen];
            // 从缓冲区读出数据
            inputBuffer.get(frame.buffer);
            ((Buffer) inputBuffer).rewind();
            // 保存这一帧
            bufferQueue.add(frame);
        }
        catch (Exception e)
        {
            stateErrorCnt++;

            e.printStackTrace();
            Logger.e(TAG, "Fail to add data to queue!");
        }

        return 0;
    }

    /**
     * Removes the timestamp entries of queued frames as well as the frames, so dropped frames
     * leave nothing in timeStampMap.
     */
    private void clearBacklog()
    {
        for (FrameInfo frame : bufferQueue)
        {
            timeStampMap.remove(frame.timestamp);
        }
        bufferQueue.clear();
    }

    public class FrameInfo
    {
        /**
         * Equals buffer.length, and is the byte count queued to the codec.
         */
        public int dateLen = 0;

        public long timestamp = 0;

        public boolean isKeyframe = false;

        public int width = 0;

        public int height = 0;

        public byte[] buffer = null;
    }

    /**
     * Must precede onFrame for each frame, since onFrame reads these fields; a repeated timestamp
     * overwrites the earlier map entry.
     */
    @Override
    public void setFrameInfo(int length, long timestamp, int keyFrame, int frameWidth, int frameHeight)
    {
        inputDataLen = length;
        renderTime = timestamp;
        isKeyFrame = keyFrame;
        inputWidth = frameWidth;
        inputHeight = frameHeight;
        long time = System.currentTimeMillis();
        timeStampMap.put(renderTime, time);
    }

    @Override
    public void uninit()
    {
        Logger.i(TAG, "Decoder uninit");

        // Codec, EGL and texture teardown is done in onRunnableQueueStop, not here; runnableQueue
        // stays set, and the next init stops it again if needed.
        if (runnableQueue != null)
        {
            runnableQueue.stop();
            runnableQueue.join(1000);
        }

        inputBuffer = null;
        outputBuffer = null;

        mediaFormat = null;
        nativeObject = 0;
        inputList.clear();
    }

    @Override
    public ByteBuffer getInputBuffer()
    {
        return inputBuffer;
    }

    @Override
    public ByteBuffer getOutputBuffer()
    {
        return outputBuffer;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index)
    {
        try
        {
            // Each callback uses at most one frame. With no frame, a null or too-small buffer, the
            // index is still queued with zero bytes, and a too-small frame is dropped after being
            // polled.
            FrameInfo frame = bufferQueue.poll();
            ByteBuffer data = codec.getInputBuffer(index);
            if (firstIndex)
            {
                firstIndex = false;
                Logger.i(TAG, "first index, frame:" + frame);
            }

            if ((frame == null) || (data == null) || (frame.buffer == null)
                || (data.remaining() < frame.buffer.length))
            {
                codec.queueInputBuffer(index, 0, 0, 0, 0);
            }
            else
            {
                data.put(frame.buffer);
                // Flags are always 0, even for keyframes.
                codec.queueInputBuffer(index, 0, frame.dateLen, frame.timestamp, 0);
            }
        }
        catch (IllegalStateException e)
        {
            Logger.e(TAG, "decoder is not ready or stopped!");
        }
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info)
    {
        long pts = info.presentationTimeUs;
        try
        {
            Long time = timeStampMap.get(pts);
            if (time != null)
            {
                timeStampMap.remove(pts);
            }
            else
            {
                Logger.i(TAG, "no find timestamp " + pts);
            }

            // Render true sends the frame to decodeSurface, which triggers onFrameAvailable.
            decoder.releaseOutputBuffer(index, true);
        }
        catch (Exception e)
        {
            Logger.e("MediaCodecDecoderImpl", "decode onOutputBufferAvailable failed exception = " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e)
    {
        e.printStackTrace();
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format)
    {
        int width = format.getInteger(MediaFormat.KEY_WIDTH);
        int height = format.getInteger(MediaFormat.KEY_HEIGHT);

        Logger.i(TAG, "Decode size changed: " + width + "x" + height);
        // Lets native code learn the real decoded size, which may differ from the size given to
        // init.
        JNIBridge.setDecodedSize(nativeObject, width, height);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture)
    {
        // updateTexImage must run on the thread whose EGL context is current, so the work is
        // posted to the queue thread rather than done in the callback.
        runnableQueue.post(new Runnable() {
            @Override
            public void run()
            {
                surfaceTexture.updateTexImage();
                JNIBridge.provideDecodeTexture(eglCore.getContext(), nativeObject, oesTextureId);
            }
        });
    }

    @Override
    public void onRunnableQueueStart()
    {
        Logger.i(TAG, "EGL start!");

        eglCore = new EglHelper(null, 1);
        // A 1x1 pbuffer only gives the context a surface to be made current with; nothing is drawn
        // on screen.
        eglSurface = eglCore.createPbufferSurface(1, 1);
        eglCore.makeCurrent(eglSurface);
        oesTextureId = GlUtil.createOesTexture();
        if (oesTextureId < 0)
        {
            Logger.e(TAG, "fail to create OES texture!");
            // Returns without configuring the codec, so started stays false.
            return;
        }

        surfaceTexture = new SurfaceTexture(oesTextureId);
        surfaceTexture.setDefaultBufferSize(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        decodeSurface = new Surface(surfaceTexture);
        surfaceTexture.setOnFrameAvailableListener(this);

        int mode = 0;
        // Both branches depend only on the device model name: two models configure with the
        // block-model flag, and one gets an extra vendor key on the format.
        if (Model.equalsIgnoreCase("HEGE-550") || Model.equalsIgnoreCase("HEGE-560"))
        {
            mode = MediaCodec.CONFIGURE_FLAG_USE_BLOCK_MODEL;
            Logger.i(TAG, "enable fast-output-mode for hegel");
        }

        if (Model.equalsIgnoreCase("PLAT-760"))
        {
            mediaFormat.setString("vendor.hisi.fast-output-mode", "true");
            Logger.i(TAG, "enable fast-output-mode for plato");
        }

        decoder.configure(mediaFormat, decodeSurface, null, mode);
        decoder.start();

        started = true;
        starting = false;
        needKeyFrame = false;
        ((Buffer) inputBuffer).rewind();

        Logger.i(TAG, "EGL start success!");
    }

    @Override
    public void onRunnableQueueStop()
    {
        // Cleared first so onFrame stops treating the decoder as running while teardown proceeds.
        started = false;
        if (surfaceTexture != null)
        {
            // The listener is removed before release so no more frame callbacks post work during
            // teardown.
            surfaceTexture.setOnFrameAvailableListener(null);
        }

        try
        {
            decoder.stop();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Stop and release each have their own try, so release is still attempted when stop
        // throws.
        try
        {
            decoder.release();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        decoder = null;

        if (surfaceTexture != null)
        {
            surfaceTexture.release();
        }
        surfaceTexture = null;
        oesTextureId = -1;

        if (decodeSurface != null)
        {
            decodeSurface.release();
        }
        decodeSurface = null;

        // The EGL surface is destroyed before the helper that owns the context is released.
        eglCore.destroySurface(eglSurface);
        eglCore.release();
        eglSurface = null;
        eglCore = null;

        Logger.i(TAG, "EGL stop!");
    }

    @Override
    public void registerNativeObject(long obj)
    {
        // Handle passed to setDecodedSize and provideDecodeTexture; uninit sets it back to 0.
        nativeObject = obj;
    }
}
