/*
 * Receives camera-encoded H.264 or H.265 frames from an ImageReader on a dedicated handler thread
 * and forwards each valid one to native code through JNIBridge, along with its original and
 * capture sizes. run() must be called first. It starts the thread, creates the reader at half the
 * original size and installs the listener, then returns the reader for the camera session to
 * target. mStarted is set by run() and cleared by close(), and it gates the listener so that
 * callbacks arriving during shutdown are dropped. close() stops and joins the thread before it
 * closes the reader.
 */
package com.huawei.media.mcuvideo.capture;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.media.mcuvideo.JNIBridge;

import app.trace.Logger;

import java.nio.ByteBuffer;

public class Camera2EncodedImageReader {
    public static final int    H264_FLAG            = 0;

    public static final int    H265_FLAG            = 1;

    public static final int    H264_FORMAT          = 40961;

    public static final int    H265_FORMAT          = 40962;

    public static final int    FRAME_SIGNAL_LEN     = 4;

    public static final byte   FRAME_UNAVALIABLE_VALUE = (byte) 0xFF;

    /**
     * Logging happens on frames 1, 301, 601 and so on, because the check is frameCount %
     * PRINT_FRAME_INTERVAL == 1.
     */
    public static final int    PRINT_FRAME_INTERVAL = 300;

    public final String TAG = getClass().getSimpleName();

    public int originWidth;

    public int originHeight;

    public int captureWidth;

    public int captureHeight;

    public int format;

    public int index;

    public int maxImages;

    public long mNativeClassInstance;

    public int frameCount;

    public ImageReader imageReader;

    public Handler mBackgroundHandler;

    public ImageReader.OnImageAvailableListener mOnImageAvailableListener;

    public HandlerThread mBackgroundThread;

    /**
     * Volatile because close() writes it on the caller's thread while the listener reads it on the
     * background thread.
     */
    public volatile boolean mStarted = false;

    public Camera2EncodedImageReader(int width, int hight, int format,
                                     int index, int maxImages, long nativeClassInstance) {
        originWidth = width;
        originHeight = hight;
        this.format = format;
        this.index = index;
        this.maxImages = maxImages;
        mNativeClassInstance = nativeClassInstance;
        captureWidth = width;
        captureHeight = hight;
        mStarted = false;
    }

    /**
     * mStarted is cleared first so that any callback still queued returns without acquiring an
     * image. quitSafely lets messages that are already due run, and join waits for them before the
     * reader is closed. If join is interrupted, the thread and handler references stay set, but
     * the reader is still closed.
     */
    public void close() {
        mStarted = false;
        if (null != mBackgroundThread) {
            mBackgroundThread.quitSafely();
            Logger.info(TAG, "stopBackgroundThread: handlerThread" + index + " quitSafely");

            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                Logger.info(TAG, "stopBackgroundThread: handlerThread" + index + " stop");

                mBackgroundHandler = null;
                Logger.info(TAG, "stopBackgroundThread: handler" + index + " stop");
            } catch (InterruptedException e) {
                Logger.error(TAG, "close failed: " + e.toString());
            }
        }

        if (null != imageReader) {
            imageReader.close();
            imageReader = null;
        }
    }

    // 创建ImageReader并绑定线程
    public ImageReader run() {
        mBackgroundThread = new HandlerThread("CameraBackground" + index);
        mBackgroundThread.start();
        Logger.info(TAG, "run: HandlerThread" + index + " start");
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
        Logger.info(TAG, "create imageReader index: " + index + " res: " + originWidth + ", " + originHeight);
        // The reader is created at half the original size in each dimension, so 1920x1080 gives
        // 960x540, while native code still receives originWidth and originHeight.
        int imageWdidth = originWidth / 2;
        int imageHight = originHeight / 2;
        mStarted = true;
        // A format equal to H264_FLAG selects H264_FORMAT; any other value, not only H265_FLAG,
        // selects H265_FORMAT.
        imageReader = ImageReader.newInstance(imageWdidth, imageHight, format == H264_FLAG ? H264_FORMAT : H265_FORMAT, maxImages);
        mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                if (!mStarted) {
                    Logger.info(TAG, "ImageReader close, return");
                    return;
                }
                Image img = reader.acquireNextImage();
                if (img == null) {
                    Logger.info(TAG, "acquireLatestImage failed.");
                    return;
                }
                try {
                    ByteBuffer buffer = img.getPlanes()[0].getBuffer();

                    if (null == buffer) {
                        Logger.info(TAG, "image plane buffer is null");
                        return;
                    }

                    // isAvaliableFrame reads up to four bytes with relative gets, which moves the
                    // position, so the position is reset to 0 before the buffer goes to native
                    // code with its full remaining length. A buffer shorter than four bytes throws
                    // inside the check; the catch logs it and finally still closes the image.
                    if (isAvaliableFrame(buffer)) {

                        buffer.position(0);
                        frameCount++;
                        if (frameCount % PRINT_FRAME_INTERVAL == 1) {
                            Logger.info(TAG, "onImageAvailable enter captureWidth: " + captureWidth + ", captureHeight: " + captureHeight
                                    + ", originWidth: " + originWidth + ", originHeight: " + originHeight + ", frame count: " + frameCount);
                        }
                        JNIBridge.provideCamera2EncodedFrame(originWidth, originHeight, captureWidth,
                                captureHeight, buffer, buffer.remaining(), format, mNativeClassInstance);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "Camera2EncodedImageReader onImageAvailable exception");
                } finally {
                    // Runs on every path after acquisition, including the early return for a null
                    // buffer, so the reader's maxImages slots are released.
                    img.close();
                }
            }
        };

        imageReader.setOnImageAvailableListener(mOnImageAvailableListener,
                mBackgroundHandler);
        return imageReader;
    }

    /**
     * These sizes only label frames for native code and do not resize the reader, whose size was
     * fixed in run(); callbacks after this call pass the new values.
     */
    public void setCaptureResolution(int captureWidth, int captureHeight) {
        this.captureWidth = captureWidth;
        this.captureHeight = captureHeight;
    }

    // 前FRAME_SIGNAL_LEN个字节全为FRAME_UNAVALIABLE_VALUE时为无效帧
    public final boolean isAvaliableFrame(ByteBuffer buffer) {
        for (int i = 0; i < FRAME_SIGNAL_LEN; i++) {
            if (buffer.get() != FRAME_UNAVALIABLE_VALUE) {
                return true;
            }
        }
        return false;
    }
}
