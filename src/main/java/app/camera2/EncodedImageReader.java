/*
 * Receives encoded camera frames from an ImageReader and passes them to native code through a
 * bounded queue and a dedicated consumer thread. createImageReader starts a HandlerThread for
 * image callbacks, then the consumer thread, then the ImageReader itself. The callback checks each
 * image's first plane, copies it into a direct ByteBuffer and enqueues it, dropping the oldest
 * frame once ten are waiting. The consumer takes each buffer, hands it to an optional
 * FrameListener and then to the native bridge while nativeHandle is non-zero. The volatile flags
 * running, streamRemoved and nativeHandle are shared by the callback thread, the consumer thread
 * and callers of close, addStream and removeStream.
 */
package app.camera2;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.media.video.JNIBridge;

import app.beauty.FrameListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

import app.trace.Logger;

public class EncodedImageReader {
    public final String tag = getClass().getSimpleName();
    public int width;
    public int height;
    public int format;
    public int index;
    /**
     * Set to true in createImageReader and to false in close; both the image callback and the
     * consumer loop check it and stop handing frames on once it is false.
     */
    public volatile boolean running = false;
    public Thread bufferThread;
    public int captureWidth;
    public int captureHeight;
    public int maxImages;
    public ImageReader imageReader;
    public ImageReader.OnImageAvailableListener imageListener;
    /**
     * Zero means there is no native target. close zeroes it so the consumer stops forwarding
     * frames, even part-way through a loop iteration.
     */
    public volatile long nativeHandle;
    public boolean memoryOptimize = false;
    public FrameListener frameListener;
    public HandlerThread handlerThread;
    public Handler handler;
    /**
     * Bounded to ten entries. The single producer polls the oldest entry before adding when the
     * queue is full, which keeps add from hitting the capacity limit.
     */
    public ArrayBlockingQueue<ByteBuffer> bufferQueue = new ArrayBlockingQueue<>(10);
    /**
     * While true, the image callback discards frames instead of queuing them; addStream clears it
     * and removeStream sets it.
     */
    public volatile boolean streamRemoved = false;
    /**
     * Lets buffers over 230400 bytes be queued; it is also passed to the native call as 1 or 0.
     */
    public boolean allowLargeBuffer = false;

    public int frameCount;

    /**
     * captureWidth and captureHeight start out equal to width and height until setCaptureSize
     * changes them; nothing runs until createImageReader is called.
     */
    public EncodedImageReader(int width, int height, int format, int index, int maxImages, boolean memoryOptimize,
            boolean allowLargeBuffer, long nativeHandle) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.index = index;
        this.maxImages = maxImages;
        this.memoryOptimize = memoryOptimize;
        this.nativeHandle = nativeHandle;
        captureWidth = width;
        captureHeight = height;
        running = false;
        this.allowLargeBuffer = allowLargeBuffer;
    }

    public void addStream() {
        synchronized (this) {
            streamRemoved = false;
        }
        Logger.info(tag, "encodedImageReader  addStream " + width + "x" + height);
    }

    /**
     * The order matters. Clearing running and nativeHandle first stops both workers from
     * forwarding frames. The callback thread is quit and joined before the reader closes, so no
     * callback is still running then. Interrupting the consumer wakes it from take, and the last
     * step marks the stream removed and drops any queued frames.
     */
    public void close() {
        Logger.info(tag, "encodedImageReader close start " + width + "x" + height);
        running = false;
        nativeHandle = 0L;
        HandlerThread thread = handlerThread;
        if (thread != null) {
            // quitSafely lets messages that are already due run before the looper ends. If join is
            // interrupted, the thread and handler references stay set.
            thread.quitSafely();
            Logger.info(tag, "stopBackgroundThread: handlerThread" + index + " quitSafely");
            try {
                handlerThread.join();
                handlerThread = null;
                Logger.info(tag, "stopBackgroundThread: handlerThread" + index + " stop");
                handler = null;
                Logger.info(tag, "stopBackgroundThread: handler" + index + " stop");
            } catch (InterruptedException e) {
                Logger.error(tag, "close failed: " + e.toString());
            }
        }
        ImageReader reader = imageReader;
        if (reader != null) {
            reader.close();
            imageReader = null;
        }
        Thread recvThread = bufferThread;
        if (recvThread != null) {
            // The interrupt makes take throw; the loop's catch turns that into a null buffer, then
            // sees running is false and exits.
            recvThread.interrupt();
        }
        removeStream();
        Logger.info(tag, "encodedImageReader close finish,thread exit " + width + "x" + height);
    }

    /**
     * The flag is written under the same lock that addStream uses, and any frames still queued are
     * discarded.
     */
    public void removeStream() {
        synchronized (this) {
            streamRemoved = true;
        }
        bufferQueue.clear();
        Logger.info(tag, "encodedImageReader  removeStream " + width + "x" + height);
    }

    /**
     * Call this once before frames flow. running is set before the consumer starts so its while
     * loop does not exit straight away.
     */
    public ImageReader createImageReader() {
        handlerThread = new HandlerThread("CameraBackground" + index);
        handlerThread.start();
        Logger.info(tag, "run: HandlerThread" + index + " start");
        handler = new Handler(handlerThread.getLooper());
        Logger.info(tag, "create imageReader index: " + index + " res: " + width + ", " + height);
        int readerWidth = width;
        int readerHeight = height;
        // Tiers: both sides under 1280 give 320x180, both under 3840 give 640x360, anything else
        // gives 1280x720. For example, 1920x1080 becomes 640x360.
        if (memoryOptimize) {
            // 按原始分辨率档位缩小读取尺寸
            Logger.info(tag, "enableMemeryOptimize to set memcpy half");
            if (width < 3840 && height < 3840) {
                if (width < 1280 && height < 1280) {
                    readerWidth = 320;
                    readerHeight = 180;
                } else {
                    readerWidth = 640;
                    readerHeight = 360;
                }
            } else {
                readerHeight = 720;
                readerWidth = 1280;
            }
        }
        running = true;
        runBufferRecvThread();
        // format 0 selects the first of two fixed ImageReader format codes, and every other value
        // selects the second.
        imageReader = ImageReader.newInstance(readerWidth, readerHeight, format == 0 ? 40961 : 40962, maxImages);
        imageListener = new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                long startTime = System.currentTimeMillis();
                Image image = reader.acquireNextImage();
                if (image == null) {
                    Logger.info(tag, "acquireNextImage failed.");
                    return;
                }
                // The finally block closes every image acquired here, whichever return path is
                // taken, so reader slots up to maxImages are freed.
                try {
                    if (!running) {
                        Logger.info(tag, "ImageReader close, return");
                        return;
                    }
                    if (streamRemoved) {
                        return;
                    }
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    if (buffer == null) {
                        Logger.info(tag, "image plane buffer is null");
                        return;
                    }
                    if (!isValidBuffer(buffer)) {
                        return;
                    }
                    ((Buffer) buffer).position(0);
                    if (buffer.remaining() > 230400 && !allowLargeBuffer) {
                        Logger.info(tag, "buffer is too large, maybe error ,return");
                        return;
                    }
                    // Logs on frame counts 1, 301, 601 and so on.
                    if (++frameCount % 300 == 1) {
                        Logger.info(tag, "onImageAvailable enter captureWidth: " + captureWidth
                                + ", captureHeight: " + captureHeight + ", originWidth: " + width
                                + ", originHeight: " + height + ", frame count: " + frameCount);
                    }
                    // 队列满时丢弃最旧的一帧
                    if (bufferQueue.size() >= 10) {
                        Logger.error(tag, "queue size is over");
                        bufferQueue.poll();
                    }
                    // A copy is needed because the image's buffer is released when the image
                    // closes in finally. flip makes the copy readable from 0 to its length.
                    ByteBuffer copy = ByteBuffer.allocateDirect(buffer.remaining());
                    copy.put(buffer);
                    ((Buffer) copy).flip();
                    bufferQueue.add(copy);
                } catch (Exception e) {
                    Logger.error(tag, "onImageAvailable exception " + e.toString());
                } finally {
                    image.close();
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 20L) {
                        Logger.info(tag, "onImageAvailable cast time:" + cost);
                    }
                }
            }
        };
        imageReader.setOnImageAvailableListener(imageListener, handler);
        return imageReader;
    }

    public final void runBufferRecvThread() {
        bufferThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (running) {
                    ByteBuffer buffer;
                    try {
                        buffer = bufferQueue.take();
                    } catch (Exception e) {
                        Logger.info(tag, "bufferQueue take error.");
                        buffer = null;
                    }
                    // running is checked again after take returns, so a buffer taken during close
                    // is not forwarded.
                    if (!running) {
                        Logger.info(tag, "imageReader closed");
                        break;
                    }
                    long startTime = System.currentTimeMillis();
                    // The handle is read once into a local, so the non-zero check and the native
                    // call use the same value even if close zeroes the field in between.
                    long handle = nativeHandle;
                    if (buffer != null && handle != 0L) {
                        if (frameListener != null) {
                            // The listener sees the buffer before native code, and remaining() is
                            // read only after onFrame returns, so the listener has to leave the
                            // buffer's position where it found it.
                            frameListener.onFrame(buffer);
                        }
                        JNIBridge.provideCamera2EncodedFrame(width, height, captureWidth, captureHeight, buffer,
                                buffer.remaining(), format, handle, allowLargeBuffer ? 1 : 0);
                    }
                    long cost = System.currentTimeMillis() - startTime;
                    if (cost > 20L) {
                        Logger.info(tag, "runBufferRecvThread " + width + "x" + height + "cast time:" + cost
                                + ",Remaining:" + bufferQueue.size());
                    }
                }
                Logger.info(tag, "runBufferRecvThread exit " + width + "x" + height + ",Remaining:"
                        + bufferQueue.size());
            }
        });
        bufferThread.setName("BufQueThread" + index);
        // 10 is Thread.MAX_PRIORITY.
        bufferThread.setPriority(10);
        bufferThread.start();
    }

    public void setCaptureSize(int captureWidth, int captureHeight) {
        // These values are only stored; the consumer passes them to native code with later frames
        // and the callback logs them.
        this.captureWidth = captureWidth;
        this.captureHeight = captureHeight;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // 前 4 个字节全为 0xFF 时视为无效数据
    public final boolean isValidBuffer(ByteBuffer buffer) {
        int i = 0;
        while (i < 4) {
            byte value = buffer.get();
            i++;
            if (value != -1) {
                return true;
            }
        }
        return false;
    }

    public void setFormat(int format) {
        this.format = format;
    }
}
