/*
 * Feeds Camera-1 preview frames through a FrameProcessor that reads an OES texture and outputs
 * textures, then hands the results to native code through JNIBridge. Frames flow from the camera
 * into the processor's SurfaceTexture. frameListener runs on a dedicated handler thread and posts
 * texture updates to the processor thread, and processorCallback forwards each processed texture
 * or buffer with lastUpdate as the native handle. startCapture and restartCapture queue their
 * camera work onto the processor thread, and both threads guard camera and flashOn with
 * cameraLock; destroyCapture stops capture, quits the handler thread and releases the camera.
 */
package camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;

import app.beauty.FrameProcessor;

import com.huawei.media.mcuvideo.JNIBridge;
import com.huawei.media.mcuvideo.VideoCapture;
import com.huawei.media.mcuvideo.VideoCaptureDeviceInfo;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Locale;

import app.trace.Logger;

public class SurfaceTextureCapture extends CameraController implements VideoCapture
{
    private static final String TAG = "hme_engine_java[Suf]";
    /**
     * Static, so the flag and its monitor are shared by every instance in the process.
     */
    public static final Object frameLock = new Object();
    public static volatile boolean frameUpdated = false;
    public FrameProcessor      cameraProcessor;
    public int imageFormat = ImageFormat.NV21;
    /**
     * Counters used only for logging, bumped on the handler thread and on the processor's callback
     * thread.
     */
    public int frameCount = 0;
    public int processedFrameCount = 0;
    /**
     * Volatile because it is assigned on the handler thread while the constructor polls it from
     * the creating thread.
     */
    public volatile Handler     captureHandler = null;
    public SurfaceTextureCapture(int androidCameraApiVersion, long cppClassPointer, Camera camera, VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDescriptor) {
        Logger.info(TAG, "CREATE capture");
        cameraLock.lock();
        try {
            this.captureId = androidCameraApiVersion;
            this.lastUpdate = cppClassPointer;
            this.camera = camera;
            // The processor is created once per instance; startCapture and stopCapture only start
            // and stop it.
            cameraProcessor = new FrameProcessor(processorCallback, FrameProcessor.InputFormat.INPUT_FORMAT_OES_TEXTURE);
            cameraProcessor.setOutputFormat(FrameProcessor.OutputFormat.TEXTURE);
        } finally {
            Logger.info(TAG, "CREATE capture captureSysLock.unlock()");
            cameraLock.unlock();
        }
        // The thread runs a looper so that frame-available callbacks are delivered on it rather
        // than on the caller's thread.
        Thread thread = new Thread() {
            public void run() {
                Looper.prepare();
                captureHandler = new Handler();
                Looper.loop();
            }
        };
        thread.setName("captureHandler");
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
        // Wait up to about one second for the handler thread to create its Handler
        int i = 0;
        // Up to 100 polls of 10 ms each; if the handler is still unset, the constructor returns
        // anyway with captureHandler null.
        while (i < 100 && captureHandler == null) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.error(TAG, "sleep message =" + e.getMessage());
            }
            i++;
        }
    }

    // Waits for signalFrameUpdate(), but no longer than one 100 ms interval
    public static void awaitFrameUpdate() {
        synchronized (frameLock) {
            // Clearing the flag first means a signal given before this call is not counted;
            // because the loop sets the flag itself after wait, it returns after one wake-up or
            // timeout, signalled or not.
            frameUpdated = false;
        }
        try {
            synchronized (frameLock) {
                while (!frameUpdated) {
                    frameLock.wait(100);
                    frameUpdated = true;
                }
            }
        } catch (InterruptedException ex) {
            Logger.info(TAG, "awaitUpdateTextImage wait exception");
        }
    }

    /**
     * Called on the processor thread after each texture update; notifyAll wakes every waiter.
     */
    public static void signalFrameUpdate() {
        synchronized (frameLock) {
            frameUpdated = true;
            frameLock.notifyAll();
        }
    }
    @Override
    public int initCapture(int index, Context context) {
        return 0;
    }

    @Override
    public int destroyCapture() {
        Logger.info(TAG, "camera destroyCapture");
        cameraLock.lock();
        try {
            Logger.info(TAG, "camera destroyCapture enter stopCapture!");
            // A running capture goes through the full stopCapture; otherwise only the processor is
            // stopped.
            if (flashOn) {
                stopCapture();
            } else if (null != cameraProcessor) {
                cameraProcessor.stop();
            }
            Logger.info(TAG, "camera destroyCapture exit stopCapture!");
            if (null != captureHandler) {
                // The handler thread's looper is quit so Looper.loop returns and the thread ends;
                // the field is then nulled.
                captureHandler.removeMessages(0, null);
                captureHandler.removeCallbacks(null);
                captureHandler.getLooper().quit();
                captureHandler = null;
            }
            Logger.info(TAG, "camera destroyCapture enter release!");
            try {
                if (this.camera != null) {
                    this.camera.release();
                    this.camera = null;
                    // Zeroing lastUpdate stops the camera error callback from reporting to native
                    // code after release.
                    this.lastUpdate = 0;
                    Logger.info(TAG, "camera destroyCapture exit release!");
                } else {
                    Logger.warn(TAG, "camera already free!");
                }
            } catch (Exception ex) {
                // Release failures are caught here so cameraLock is still released and 0 is
                // returned.
                Logger.info(TAG, "destroyCapture exception");
            }
        } catch (Exception ex) {
            Logger.error(TAG, "destroyCapture Exception");
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int restartCapture() {
        try {
            cameraLock.lock();
            // Checked here on the caller's thread and again inside the task, because camera or
            // flashOn may change before the processor thread runs it.
            if(camera == null || !flashOn) {
                Logger.error(TAG, String.format(Locale.US, "Camera not initialized %d, or not running", captureId));
                return -1;
            }
            if(cameraProcessor==null){
                Logger.error(TAG, "cameraProcess is null");
                return -1;
            }
            cameraProcessor.post(new Runnable() {
                @Override
                public void run() {
                    Logger.info(TAG, "restart Capture");
                    cameraLock.lock();
                    if(camera == null || !flashOn) {
                        Logger.error(TAG, String.format(Locale.US, "restartCapture failed,Camera not initialized %d, or not running", captureId));
                        cameraLock.unlock();
                        return ;
                    }
                    try {
                        camera.stopPreview();
                        try {
                            // Rebinds to the SurfaceTexture the processor holds at that moment; a
                            // failure here is only logged and preview still restarts.
                            camera.setPreviewTexture(cameraProcessor.getSurfaceTexture());
                        } catch (Exception ex) {
                            Logger.info(TAG, "setPreviewTexture exception");
                        }
                        camera.startPreview();
                        Logger.info(TAG, "restart preview");
                        flashOn = true;
                    } catch (Exception ex) {
                        Logger.info(TAG, "restart preview failed, error");
                    } finally {
                        cameraLock.unlock();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.error(TAG, "restartCapture Exception");
            // Returns 0 on both paths; only the two early checks report -1.
            return 0;
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int setPreviewRotation(int rotationDegress) {
        Logger.info(TAG, "set rotation: " + rotationDegress + "");
        cameraLock.lock();
        try {
            // Rotation is handed to the processor, not the camera, and 0 is returned even if this
            // throws.
            cameraProcessor.setRotation(rotationDegress);
        } catch (Exception ex) {
            Logger.error(TAG, "setPreviewRotation Exception");
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int startCapture(final int width,final int height, final int fps, int previewImgFmt) {
        Logger.info(TAG, "startCapture: "+ width+"x" +height+"@"+fps);
        try {
            cameraLock.lock();
            // The processor is sized and started before the camera check, so it runs even when -1
            // is returned for a missing camera.
            cameraProcessor.setSize(width, height);
            cameraProcessor.start();
            if(camera == null) {
                Logger.error(TAG, String.format(Locale.US, "Camera not initialized %d", captureId));
                return -1;
            }
            // The camera work runs on the processor's thread, where its SurfaceTexture lives; the
            // task takes cameraLock itself and waits if the caller still holds it.
            cameraProcessor.post(new Runnable() {
                @Override
                public void run() {
                    Logger.info(TAG, "setPreviewTexture");
                    cameraLock.lock();
                    try {
                        SurfaceTexture surfaceTexture = cameraProcessor.getSurfaceTexture();
                        // The listener is bound on every start, but the preview is set up only
                        // when it is not already running.
                        surfaceTexture.setOnFrameAvailableListener(frameListener, captureHandler);
                        if (camera != null && !flashOn) {
                            try {
                                Logger.info(TAG, "camera.setPreviewTexture ");
                                camera.setPreviewTexture(cameraProcessor.getSurfaceTexture());
                            } catch (Exception ex) {
                                Logger.info(TAG, "camera.setPreviewTexture error ");
                            }
                            // Its result is not checked; startPreview follows regardless.
                            setCaptureParams(width, height, fps);
                            camera.startPreview();
                            camera.setErrorCallback(new Camera.ErrorCallback() {
                                @Override
                                public void onError(int error, Camera camera) {
                                    Logger.error(TAG, "camera onError:" + error);
                                    // A zero lastUpdate, as set by destroyCapture, means nothing
                                    // is reported.
                                    if (lastUpdate != 0) {
                                        JNIBridge.notifyCapFail(3, lastUpdate);
                                    }
                                }
                            });
                            Logger.info(TAG, "start preview");
                            // Set only after startPreview returns; any exception in the task
                            // leaves flashOn false and is only logged, while the method itself has
                            // already returned 0.
                            flashOn = true;
                        }
                    } catch (Exception ex) {
                        Logger.info(TAG, "start preview failed, error");
                    } finally {
                        cameraLock.unlock();
                    }
                }
            });
        } catch (Exception ex) {
            Logger.error(TAG, "startCapture Exception");
            return 0;
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    @Override
    public int stopCapture() {

        Logger.info(TAG, "camera stopCapture");
        try {
            cameraLock.lock();
            if (null != cameraProcessor) {
                // The processor is stopped before the camera is detached; with no processor the
                // camera is left untouched and flashOn keeps its value.
                cameraProcessor.stop();
                if (this.camera != null) {
                    try {
                        Logger.info(TAG, "stopCapture begin");
                        // The preview target is detached before stopPreview; a failure is logged
                        // and teardown continues.
                        camera.setPreviewTexture(null);
                    } catch (Exception ex) {
                        Logger.info(TAG, "stopCapture err");
                    }
                    camera.stopPreview();
                    camera.setErrorCallback(null);
                    Logger.info(TAG, "stopCapture end");
                    flashOn = false;
                }
            }
            else{
                Logger.error(TAG, "cameraProcess is null");
            }
        } catch (Exception ex) {
            Logger.error(TAG, "stopCapture Exception");
            return 0;
        } finally {
            cameraLock.unlock();
        }

        return 0;
    }

    @Override
    public int openFlashLight(boolean openFlashLight) {
        return setFlashlight(openFlashLight);
    }

    @Override
    public int resetCaptureFormat(int width, int height, int fps) {
        return 0;
    }

    @Override
    public int enableBeauty(boolean enable, Context context) {
        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean isTexture, boolean isDeliverFrame) {
    }


    public final int setCaptureParams(int width, int height, int fps) {
        // Always uses imageFormat, NV21 unless changed, and never the format argument given to
        // startCapture.
        int ret = setParam(imageFormat, width, height, fps);
        return ret;
    }

    public SurfaceTexture.OnFrameAvailableListener frameListener = new SurfaceTexture.OnFrameAvailableListener() {

        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            // Logs at frames 1, 301, 601 and so on; the count runs on the handler thread.
            if (++frameCount % 300 == 1 ) {
                Logger.info(TAG, "VideoCaptureSurfaceTextureImpl:,onFrameAvailable,capture frame Count:" + frameCount);
            }

            cameraProcessor.post(new Runnable(){
                @Override
                public void run() {
                    // Runs on the processor thread, which then latches the newest camera image and
                    // wakes any awaitFrameUpdate caller.
                    cameraProcessor.updateTexture(cameraProcessor.getTextureId());
                    if(surfaceTexture!=null) {
                        surfaceTexture.updateTexImage();
                    }
                    signalFrameUpdate();
                }
            });

        }
    };

    public FrameProcessor.FrameCallback processorCallback = new FrameProcessor.FrameCallback() {
        @Override
        public void onBufferFrame(Buffer bytes, int size){
            // The buffer is cast to ByteBuffer, and the native handle lastUpdate goes with every
            // frame.
            JNIBridge.provideCameraFrameBuffer((ByteBuffer) bytes, size,0, lastUpdate);
        }
        @Override
        public void onTextureFrame(EGLContext sharedContext, int textureId, boolean isScreenCast, int width, int height, int timestampMs){
            if ( ++processedFrameCount % 300 == 1 ) {
                Logger.info(TAG, "VideoCaptureSurfaceTextureImpl:,onProcessEndWithTexture,processed frame Count:" + processedFrameCount);
            }
            JNIBridge.provideCameraTexture(sharedContext, textureId, isScreenCast, width, height, timestampMs, lastUpdate);
        }
    };

}
