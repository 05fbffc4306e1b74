/*
 * Receives uncompressed frames from an ImageReader on a handler thread named YUV_CameraBackground.
 * It passes the buffers, pixel strides and row strides of three image planes to native code
 * through JNIBridge. create() starts the thread, builds the reader at the capture size with the
 * given format and listener, and returns the reader for the camera session; close() quits and
 * joins the thread. Unlike the encoded reader, there is no started flag, so callbacks keep running
 * until the thread is stopped.
 */
package com.huawei.media.mcuvideo.capture;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.media.mcuvideo.JNIBridge;

import app.trace.Logger;

public class Camera2YUVImageReader {
    public static final int PRINT_FRAME_INTERVAL = 300;

    public final String TAG = getClass().getSimpleName();

    public ImageReader imageReader;

    public int captureWidth;

    public int captureHeight;

    public int format;

    public int maxImages;

    public long mNativeClassInstance;

    public int frameCount;

    public Handler mBackgroundHandler;

    public ImageReader.OnImageAvailableListener mOnImageAvailableListener;

    public HandlerThread mBackgroundThread;


    public Camera2YUVImageReader(int captureWidth, int captureHeight,
                                 int format, int maxImages, long nativeClassInstance) {
        this.format = format;
        this.maxImages = maxImages;
        mNativeClassInstance = nativeClassInstance;
        this.captureWidth = captureWidth;
        this.captureHeight = captureHeight;
    }

    /**
     * quitSafely lets messages that are already due finish, and join blocks until the thread ends.
     * If join is interrupted, the thread and handler fields keep their values.
     */
    public void close() {
        if (null != mBackgroundThread) {
            mBackgroundThread.quitSafely();
            Logger.info(TAG, "stopBackgroundThread: YUV_CameraBackground quitSafely");

            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                Logger.info(TAG, "stopBackgroundThread: handlerThread stop");

                mBackgroundHandler = null;
                Logger.info(TAG, "stopBackgroundThread: handler stop");
            } catch (InterruptedException e) {
                Logger.error(TAG, "close failed: " + e.toString());
            }
        }
    }

    public ImageReader create() {
        mBackgroundThread = new HandlerThread("YUV_CameraBackground");
        mBackgroundThread.start();
        Logger.info(TAG, "run: HandlerThread YUV_CameraBackground start.");
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());

        imageReader = ImageReader.newInstance(captureWidth, captureHeight,
                format, maxImages);

        mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // Counts callbacks rather than delivered frames, since it is incremented before
                // acquiring; it logs on callbacks 1, 301, 601 and so on.
                frameCount++;
                if (frameCount % PRINT_FRAME_INTERVAL == 1) {
                    Logger.info(TAG, "onImageAvailable enter captureWidth: " + captureWidth
                            + ", captureHeight: " + captureHeight
                            + ", frame count: " + frameCount);
                }

                Image image = null;
                try {
                    // acquireLatestImage returns the newest queued image and discards older ones,
                    // so native code may receive fewer frames than the camera produces when it
                    // falls behind.
                    image = reader.acquireLatestImage();
                    if (image == null) {
                        Logger.error(TAG, "THE image is null.");
                        return;
                    }

                    Image.Plane[] planes = image.getPlanes();

                    if (null == planes) {
                        Logger.error(TAG, "image plane is null");
                        image.close();
                        return;
                    }

                    // Exactly three planes are read. An image with fewer planes throws
                    // ArrayIndexOutOfBoundsException, which the catch logs before closing the
                    // image. The plane buffers belong to the Image, which is closed as soon as
                    // this call returns.
                    JNIBridge.provideCamera2Frame(image.getWidth(), image.getHeight(),
                            planes[0].getBuffer(), planes[0].getPixelStride(),
                            planes[0].getRowStride(), planes[1].getBuffer(),
                            planes[1].getPixelStride(), planes[1].getRowStride(),
                            planes[2].getBuffer(), planes[2].getPixelStride(),
                            planes[2].getRowStride(), mNativeClassInstance);
                    image.close();

                } catch (Exception e) {
                    Logger.error(TAG, "YUV image available error: " + e.toString());
                    if (image != null) {
                        image.close();
                    }
                }
            }
        };
        imageReader.setOnImageAvailableListener(mOnImageAvailableListener,
                mBackgroundHandler);
        return imageReader;
    }
}
