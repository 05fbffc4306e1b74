/*
 * Receives YUV camera images on a private background thread, repacks each into one NV21-style byte
 * array, and sends it to native code either directly or through an optional beauty engine. create
 * starts the thread and ImageReader and installs a listener that, per image, adapts the buffer to
 * size changes, strips row padding, interleaves chroma as V then U, and delivers the result.
 * enableBeauty swaps the engine in and out, and beautified frames come back through
 * onOutputBeautifiedFrame.
 */
package com.huawei.media.video.capture;

import android.content.Context;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.media.video.JNIBridge;

import java.nio.ByteBuffer;

import engine.beauty.BeautyEngine;
import app.trace.Logger;

public class Camera2YUVImageReader implements BeautyEngine.FrameCallback {
    public final String TAG = this.getClass().getSimpleName();

    public int format;
    public int maxImages;
    public int captureWidth;
    public int captureHeight;
    /**
     * Frames between periodic log lines; frames 1, 301, 601 and so on are logged.
     */
    public final static int  PRINT_FRAME_INTERVAL = 300;
    public int frameCount;

    public long mNativeClassInstance;


    public HandlerThread mBackgroundThread;
    public Handler mBackgroundHandler;
    public ImageReader imageReader;
    /**
     * Output buffer reused for every frame and reallocated only when the image size changes.
     */
    public byte[] mImageData;

    public boolean enablePreProcess=false;
    public BeautyEngine beautyProcess = null;

    public Camera2YUVImageReader(int width, int height, int format, int maxImages, long classInstance) {
        this.format = format;
        this.maxImages = maxImages;
        mNativeClassInstance=classInstance;
        captureWidth = width;
        captureHeight = height;
        // Rejects zero or negative sizes before they reach the buffer allocation below.
        if (captureWidth <= 0 || captureHeight <= 0) {
            Logger.error(TAG,"width or height is empty.");
            throw new IllegalArgumentException("width or height is empty");
        }
        // One Y byte per pixel plus half as many chroma bytes; 640x480 gives 307200 + 153600 =
        // 460800 bytes.
        mImageData = new byte[captureWidth * captureHeight * 3 / 2];
    }

    public final void CheckImageSizeChange(Image image){
        // Images may arrive at a size other than the one requested; the buffer and engine output
        // are resized so later copies fit.
        if (captureWidth != image.getWidth() || captureHeight != image.getHeight()) {
            Logger.error(TAG,"CheckImageSizeChange old width:" + captureWidth + " old height:" + captureHeight
                    + " new width:" + image.getWidth() + " new height:" + image.getHeight());
            captureWidth = image.getWidth();
            captureHeight = image.getHeight();
            mImageData = new byte[captureWidth * captureHeight * 3 / 2];
            if (enablePreProcess) {
                if (beautyProcess != null) {
                    beautyProcess.setOutputSize(captureWidth, captureHeight);
                }
            }
        }
    }

    public final void changeImagetoNv21(Image image){
        int imageWidth = image.getWidth();
        int imageHeight = image.getHeight();

        ByteBuffer yBuffer = getBufferWithoutPadding(image.getPlanes()[0].getBuffer(), image.getWidth(),
                image.getPlanes()[0].getRowStride(), image.getHeight(), false);

        ByteBuffer uvBuffer;
        // Pixel stride 1 means separate U and V planes that must be interleaved by hand; otherwise
        // plane 2 already holds interleaved chroma and only its row padding is removed.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            uvBuffer = getuvBufferWithoutPaddingP(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(),
                    imageWidth, imageHeight, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            uvBuffer = getBufferWithoutPadding(image.getPlanes()[2].getBuffer(), image.getWidth(),
                    image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }
        int ySize = yBuffer.remaining();
        int uvSize = uvBuffer.remaining();
        int size = imageWidth * imageHeight * 3 / 2;

        // Copied back to back: Y from index 0, chroma starting at ySize.
        yBuffer.get(mImageData, 0, ySize);
        uvBuffer.get(mImageData, ySize, uvSize);

        // The last output byte is set from the end of plane 1, covering the byte the shortened
        // chroma copy leaves out.
        ByteBuffer vBuffer = image.getPlanes()[1].getBuffer();
        byte tmp;
        tmp = vBuffer.get(vBuffer.capacity()-1);
        mImageData[size-1] = tmp;
    }

    public void close() {
        // Nothing to stop when create was never called.
        if(mBackgroundThread !=null) {
            // quitSafely lets already queued callbacks finish; join then waits for the thread to
            // exit, and the fields are cleared only if that wait is not interrupted.
            mBackgroundThread.quitSafely();
            Logger.info(TAG,"stopBackgroundThread: YUV_CameraBackground quitSafely");
            try {
                mBackgroundThread.join();
                mBackgroundThread = null;
                Logger.info(TAG,"stopBackgroundThread: handlerThread stop");
                mBackgroundHandler = null;
                Logger.info(TAG,"stopBackgroundThread: handler stop");
            } catch (InterruptedException e) {
                Logger.error(TAG, "close failed: " + e.toString());
            }
        }
    }

    public ImageReader create() {
        // Thread and handler come first so the listener below can be bound to the background
        // looper, keeping image work off the caller's thread.
        mBackgroundThread = new HandlerThread("YUV_CameraBackground");
        mBackgroundThread.start();
        Logger.info(TAG,"run: HandlerThread YUV_CameraBackground start.");
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());

        imageReader = ImageReader.newInstance(captureWidth, captureHeight, format, maxImages);
        mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                frameCount ++;
                if (frameCount % PRINT_FRAME_INTERVAL == 1) {
                    Logger.info(TAG,"onImageAvailable enter captureWidth: " + captureWidth + ", "
                            + "captureHeight: " + captureHeight + ", frame count: " + frameCount);
                }
                Image image = null;
                try {
                    // 获取带padding buffer数据
                    image = reader.acquireLatestImage();
                    if (image == null) {
                        Logger.error(TAG,"THE image is null.");
                        return;
                    }
                    CheckImageSizeChange(image);
                    changeImagetoNv21(image);

                    // Read once into a local so the check and the call see the same reference.
                    BeautyEngine engine = beautyProcess;
                    if (enablePreProcess && engine != null) {
                        engine.processFrame(mImageData, mImageData.length);
                    } else {
                        // 12: frame format id understood by the native layer
                        JNIBridge.provideCamera2YuvFrame(captureWidth, captureHeight, 12, mImageData,
                                mNativeClassInstance);
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "YUV image available error: " + e.toString());
                } finally {
                    // Closing in finally returns the image to the reader even after an error, so
                    // the maxImages slots are not used up.
                    if (image != null) {
                        image.close();
                    }
                }
            }
        };

        imageReader.setOnImageAvailableListener(mOnImageAvailableListener, mBackgroundHandler);
        return imageReader;
    }

    public ImageReader.OnImageAvailableListener mOnImageAvailableListener;

    public int enableBeauty(boolean enable, float smoothLevel, float whiteningLevel, Context context) {
        enablePreProcess = enable;
        // Disabling stops and drops the engine, so a later enable builds a new one.
        if (beautyProcess!=null && !enablePreProcess) {
            beautyProcess.stop();
            beautyProcess=null;
        }
        if (enablePreProcess) {
            // The engine is created once and registered with this object as its frame callback;
            // parameters and start are applied on every enabling call.
            if (beautyProcess == null) {
                beautyProcess = new BeautyEngine();
                beautyProcess.setFrameCallback(this);
                beautyProcess.setOutputSize(captureWidth,captureHeight);
                Logger.info(TAG,"beautyProcess configureOutputSize captureWidth: " + captureWidth + ", captureHeight: " + captureHeight);
            }
            beautyProcess.setEnabledWithParams(true, smoothLevel, whiteningLevel);
            beautyProcess.start();
        }
        return 0;
    }

    public final ByteBuffer getBufferWithoutPadding(ByteBuffer buffer, int bufferWidth,
                                               int rowStride, int rowCount, boolean shortenLastRow) {
        // Equal width and stride means rows are contiguous, so the buffer is returned as is with
        // its position untouched.
        if (bufferWidth == rowStride) {
            // No padding.
            return buffer;
        }
        final int bufferReadPos = buffer.position();
        byte[] array = new byte[bufferWidth * rowCount];
        int writePos = 0;
        for (int i = 0; i < rowCount; ++i) {
            // Each row starts rowStride bytes after the previous one; width 640 with stride 704
            // reads row 2 at offset 1408.
            buffer.position(bufferReadPos + i * rowStride);
            int rowLength = bufferWidth;
            if (shortenLastRow && i == rowCount - 1) {
                // Avoid going beyond the end of the buffer.
                rowLength -= 1;
            }
            buffer.get(array, writePos, rowLength);
            writePos += rowLength;
        }
        // Full bufferWidth*rowCount size, so a shortened last row leaves one zero byte at the end.
        ByteBuffer ret = ByteBuffer.allocate(bufferWidth * rowCount);
        ret.put(array);
        ret.flip();
        return ret;
    }

    public final ByteBuffer getuvBufferWithoutPaddingP(ByteBuffer uBuffer, ByteBuffer vBuffer, int bufferWidth,
                                                  int rowCount, int rowStride, int pixelStride){
        byte[] array = new byte[bufferWidth * rowCount /2];
        int writePos = 0;
        // Uses plane 1's strides for both planes; 640x480 writes 240 rows of 320 V/U pairs, 153600
        // bytes.
        for ( int row = 0; row < rowCount/2; row++) {
            for (int col = 0; col < bufferWidth/2; col++) {
                array[writePos++] = vBuffer.get(row * rowStride + col * pixelStride);
                array[writePos++] = uBuffer.get(row * rowStride + col * pixelStride);
            }
        }
        ByteBuffer ret = ByteBuffer.allocate(bufferWidth * rowCount/2);
        ret.put(array);
        ret.flip();
        return ret;
    }
    @Override
    public void onOutputBeautifiedFrame(byte[] image, int length, int format){
        try {
            // Frames that return after beauty is turned off are dropped; otherwise the engine's
            // own format id is passed on.
            if (enablePreProcess) {
                JNIBridge.provideCamera2YuvFrame(captureWidth, captureHeight, format, image,
                        mNativeClassInstance);
            }
        } catch (Exception e) {
            Logger.error(TAG, "onOutputBeautifiedFrame error: " + e.toString());
        }
    }
}
