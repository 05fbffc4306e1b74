/*
 * Streams camera preview as GPU textures. The camera previews into a SurfaceTexture owned by a
 * SurfaceInput processor, and a frame listener on a dedicated handler thread posts each frame to
 * the processor's thread. That thread latches the frame with updateTexImage and pushes the OES
 * texture, and the processor's OutputSink hands the results to JNIBridge tagged with the cookie
 * kept in timestamp. The constructor must run first to create the processor and the handler
 * thread. startCapture then binds and starts preview asynchronously, while cameraLock guards
 * camera and previewing across caller threads and posted tasks.
 */
package app.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;

import app.trace.Logger;
import com.huawei.media.video.JNIBridge;
import com.huawei.media.video.VideoCapture;
import com.huawei.media.video.VideoCaptureDeviceInfo;
import engine.beauty.SurfaceInput;

import java.nio.Buffer;
import java.util.Locale;

public class SurfaceTextureCapture extends CameraController implements VideoCapture {
    private static final String TAG = "hme_engine_java[Suf]";

    /**
     * Owns the SurfaceTexture and the processing thread. It is created in the constructor with
     * OES-texture input and texture output, and nearly every capture method uses it.
     */
    public SurfaceInput cameraProcessor;

    public SurfaceTextureCapture(int captureId,
                                 long cookie,
                                 Camera camera,
                                 VideoCaptureDeviceInfo.CaptureDeviceDescriptor deviceDesc) {

        Logger.info(TAG, "CREATE capture");

        cameraLock.lock();

        try {
            do {
                this.captureId = captureId;
                // The field named timestamp holds the cookie. It tags each frame sent to
                // JNIBridge, and failure notifications are sent only while it is non-zero.
                this.timestamp = cookie;
                this.camera = camera;

                cameraProcessor = new SurfaceInput(
                        this.processListener,
                        SurfaceInput.InputFormat.INPUT_FORMAT_OES_TEXTURE);
                cameraProcessor.setOutputType(SurfaceInput.OutputType.TEXTURE);
            } while(false);
        } finally {
            Logger.info(TAG, "CREATE capture captureSysLock.unlock()");

            cameraLock.unlock();
        }

        // captureHandler is assigned inside run, so it stays null until this thread has prepared
        // its Looper. startCapture later binds the frame listener to this handler.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                captureHandler = new Handler();
                Looper.loop();
            }
        };
        thread.setName("captureHandler");
        thread.setPriority(Thread.MAX_PRIORITY);

        thread.start();

        // wait up to 100 x 10 ms for the handler thread
        int wait = 100;
        // wait counts 99, 98 … -1, giving at most 100 sleeps of 10 ms, about one second. On
        // timeout the constructor returns with captureHandler still null. An interrupt is only
        // logged, and polling continues.
        while (true) {
            if (captureHandler != null || (--wait < 0)) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Logger.error(TAG, "sleep message =" + e.getMessage());
            }
        }
    }

    /**
     * Returns 0 without opening anything, because the camera is supplied to the constructor.
     */
    @Override
    public int initCapture(int camera, Context context) {

        return 0;
    }


    @Override
    public int startCapture(int width,
                            int height,
                            int frameRate,
                            int previewType) {

        Logger.info(TAG, "startCapture: " + width + "x" + height + "@" + frameRate);

        int ret = 0;

        cameraLock.lock();

        try {
            do {
                try {
                    // The size and processor thread are set before the camera check, so the
                    // processor thread is already running when a missing camera returns -1.
                    cameraProcessor.setSize(width, height);

                    cameraProcessor.startThread();

                    if (camera == null) {
                        Logger.error(TAG, String.format(Locale.US,
                                "Camera not initialized %d",
                                captureId));
                        ret = -1;
                        break;
                    }

                    // Binding and starting preview run later on the processor's thread, so
                    // startCapture returns 0 before preview begins. Failures inside the task
                    // surface only through notifyCapFail. The task takes cameraLock itself, so it
                    // waits until this call releases the lock.
                    cameraProcessor.postTask(new Runnable() {
                        @Override
                        public void run() {
                            Logger.info(TAG, "setPreviewTexture");
                            cameraLock.lock();
                            try {
                                cameraProcessor.getSurfaceTexture().setOnFrameAvailableListener(frameListener,
                                        captureHandler);
                                // The previewing check means a repeated startCapture only
                                // re-registers the frame listener.
                                if (camera != null && !previewing) {
                                    try {
                                        Logger.info(TAG, "camera.setPreviewTexture ");
                                        camera.setPreviewTexture(cameraProcessor.getSurfaceTexture());
                                    } catch (Exception x) {
                                        Logger.error(TAG, "camera.setPreviewTexture error");
                                        // Rethrown so the outer catch reports the failure through
                                        // notifyCapFail instead of going on to start preview
                                        // without a texture.
                                        throw new RuntimeException(x);
                                    }

                                    setAutoWhiteBalance(enabled);
                                    configureCapture(width, height, frameRate);
                                    camera.startPreview();

                                    // Registered after startPreview. Camera errors are forwarded
                                    // with code 3 unless destroyCapture has already zeroed the
                                    // cookie.
                                    camera.setErrorCallback(new Camera.ErrorCallback() {
                                        @Override
                                        public void onError(int i, Camera camera) {
                                            Logger.error(TAG, "camera onError:" + i);
                                            if (timestamp != 0) {
                                                JNIBridge.notifyCapFail(3,
                                                        timestamp);
                                            }
                                        }
                                    });

                                    Logger.info(TAG, "start preview");
                                    previewing = true;
                                }
                            } catch (Exception ex) {
                                Logger.error(TAG, "start preview failed, error");
                                if (timestamp != 0) {
                                    JNIBridge.notifyCapFail(3, timestamp);
                                }
                            } finally {
                                cameraLock.unlock();
                            }
                        }
                    });
                } catch (Exception ex) {
                    // Exceptions from setup or posting are only logged, and ret stays 0.
                    Logger.error(TAG, "startCapture Exception");
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }

        return ret;
    }

    /**
     * Stops the processor thread before detaching the texture and stopping preview. The camera is
     * touched only when cameraProcessor exists, and the method returns 0 whatever happens.
     */
    @Override
    public int stopCapture() {
        Logger.info(TAG, "camera stopCapture");

        cameraLock.lock();

        try {
            do {
                try {
                    if (cameraProcessor != null) {
                        cameraProcessor.stopThread();

                        if (this.camera != null) {
                            try {
                                Logger.info(TAG, "stopCapture begin");
                                camera.setPreviewTexture(null);
                            } catch (Exception ex) {
                                Logger.error(TAG, "stopCapture err");
                            }

                            camera.stopPreview();
                            camera.setErrorCallback(null);
                            Logger.info(TAG, "stopCapture end");
                            previewing = false;
                        }
                    } else {
                        Logger.error(TAG, "cameraProcess is null");
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, "stopCapture Exception");
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }


        return 0;
    }

    /**
     * Static, so this lock and the flag below are shared by every instance in the process.
     */
    public static final Object frameLock = new Object();

    public static volatile boolean frameAvailable = false;

    /**
     * Clears the flag, then waits on frameLock for at most 100 ms. Because the loop sets the flag
     * itself after the wait, the method returns after a single wait, either on a
     * signalUpdateTexImage call or on the timeout. An interrupt is logged and the method returns.
     */
    public static void awaitUpdateTexImage() {
        synchronized (frameLock) {
            frameAvailable = false;
        }

        try {
            synchronized (frameLock) {
                while (!frameAvailable) {
                    frameLock.wait(100);
                    frameAvailable = true;
                }
            }
        } catch (InterruptedException e) {
            Logger.error(TAG, "awaitUpdateTextImage InterruptedException");
        }
    }

    /**
     * Called by the frame task after each texture push; notifyAll wakes every thread waiting in
     * awaitUpdateTexImage.
     */
    public static void signalUpdateTexImage() {
        synchronized (frameLock) {
            frameAvailable = true;
            frameLock.notifyAll();
        }
    }

    @Override
    public int restartCapture() {

        int ret = 0;

        try {
            do {
                try {
                    // The lock is taken inside the try, and the outer finally releases it, so the
                    // break exits below still unlock.
                    cameraLock.lock();
                    // Restart is refused with -1 unless preview is running. The real work is
                    // posted to the processor thread, so a 0 result only means the task was
                    // queued.
                    if (camera == null || !previewing) {
                        Logger.error(TAG, String.format(Locale.US, "Camera not initialized %d, or not running", captureId));
                        ret = -1;
                        break;
                    }
                    if (cameraProcessor != null) {
                        cameraProcessor.postTask(new Runnable() {
                            @Override
                            public void run() {
                                Logger.info(TAG, "restart Capture");
                                cameraLock.lock();
                                try {
                                    // Checked again under the lock because stopCapture or
                                    // destroyCapture can run between posting and execution.
                                    if (camera != null && previewing) {
                                        try {
                                            camera.stopPreview();

                                            // Rebinds the processor's current SurfaceTexture. A
                                            // failure here is only logged, and preview is
                                            // restarted anyway.
                                            try {
                                                camera.setPreviewTexture(cameraProcessor.getSurfaceTexture());
                                            } catch (Exception ex) {
                                                Logger.error(TAG, "setPreviewTexture Exception!");
                                            }

                                            camera.startPreview();
                                            Logger.info(TAG, "restart preview");
                                            previewing = true;
                                        } catch (Exception ex) {
                                            Logger.error(TAG, "restart preview failed, error");
                                        }
                                    } else {
                                        Logger.error(TAG, String.format(Locale.US,
                                                "restartCapture failed,Camera not initialized %d, or not running",
                                                captureId));
                                    }
                                } finally {
                                    cameraLock.unlock();
                                }
                            }
                        });
                    } else {
                        Logger.error(TAG, "cameraProcess is null");
                        ret = -1;
                        break;
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, "restartCapture Exception");
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }


        return ret;
    }

    @Override
    public int setPreviewRotation(int rotation) {

        Logger.info(TAG, "set rotation: " + rotation);

        cameraLock.lock();
        try {
            do {
                try {
                    // The rotation goes to the processor, not to Camera parameters. Errors are
                    // logged, and the method always returns 0.
                    cameraProcessor.setRotation(rotation);
                } catch (Exception ex) {
                    Logger.error(TAG, "setPreviewRotation Exception");
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }

        return 0;
    }

    @Override
    public int enableBeauty(boolean enable, float smoothLevel, float whitenlevel, Context ctx) {
        return 0;
    }

    @Override
    public int resetCaptureFormat(int width, int height, int frameRate) {
        return 0;
    }

    @Override
    public void setDeliverFrameType(boolean buffer, boolean texture) {
    }

    @Override
    public int openFlashLight(boolean open) {

        return 0;
    }

    @Override
    public int openAutoWhiteBalance(boolean enable) {
        // Stored only; setAutoWhiteBalance applies it when the startCapture task next sets up
        // preview.
        enabled = enable;
        return 0;
    }

    @Override
    public int destroyCapture() {

        Logger.info(TAG, "camera destroyCapture");

        cameraLock.lock();

        try {
            do {
                try {
                    Logger.info(TAG, "camera destroyCapture enter stopCapture!");
                    // stopCapture also stops the processor thread, so either branch stops it once.
                    if (previewing) {
                        //stop Capture
                        stopCapture();
                    } else if (cameraProcessor != null) {
                        cameraProcessor.stopThread();
                    }
                    Logger.info(TAG, "camera destroyCapture exit stopCapture!");

                    /**
                     * release handler first.
                     */
                    Logger.info(TAG, "camera mCaptureHandler release.");
                    // Pending handler work is cleared, and quit ends the handler thread's loop
                    // before the camera is released.
                    if (captureHandler != null) {
                        captureHandler.removeMessages(0, null);
                        captureHandler.removeCallbacks(null);
                        captureHandler.getLooper().quit();
                        captureHandler = null;
                    }

                    Logger.info(TAG, "camera destroyCapture enter release!");
                    try {
                        if (null != camera) {
                            Logger.info(TAG, "camera release enter");
                            camera.release();

                            Logger.info(TAG, "camera release leave");
                            camera = null;
                            // Zeroing the cookie stops later camera error callbacks and failed
                            // start tasks from calling notifyCapFail.
                            timestamp = 0;
                            Logger.info(TAG, "camera destroyCapture exit release!");
                        } else {
                            Logger.debug(TAG, "camera already free!");
                        }
                    } catch (Exception ex) {
                        Logger.error(TAG, "stopCapture Exception!");
                    }
                } catch (Exception ex) {
                    Logger.error(TAG, "destroyCapture Exception");
                }
            } while (false);
        } finally {
            cameraLock.unlock();
        }


        return 0;
    }

    /**
     * Applies width, height and frame rate with imageFormat through the inherited
     * configurePreview. It is called from the startCapture task while cameraLock is held.
     */
    public final int configureCapture(int width,
                                      int height,
                                      int frameRate) {
        return configurePreview(imageFormat,
                width,
                height,
                frameRate);
    }


    public int imageFormat = ImageFormat.NV21;

    /**
     * volatile because the handler thread writes it while the constructor's thread polls it.
     */
    public volatile Handler captureHandler = null;

    /**
     * Counts onFrameAvailable calls and is used only for logging, which happens at frames 1, 301,
     * 601 and so on.
     */
    public int frameCount = 0;

    /**
     * The same logging counter, applied to frames leaving the processor.
     */
    public int processedCount = 0;

    /**
     * Runs on captureHandler's thread for each new camera frame and hands the work to the
     * processor's thread. There, updateTexImage latches the frame before the texture is pushed,
     * and waiters in awaitUpdateTexImage are woken.
     */
    public SurfaceTexture.OnFrameAvailableListener frameListener =
            new SurfaceTexture.OnFrameAvailableListener() {
                @Override
                public void onFrameAvailable(final SurfaceTexture surfaceTexture) {
                    if ((++frameCount % 300) == 1) {
                        Logger.info(TAG, "VideoCaptureSurfaceTextureImpl:" + ",onFrameAvailable"
                                + "," + "capture frame Count:" + frameCount);
                    }

                    cameraProcessor.postTask(new Runnable() {
                        @Override
                        public void run() {

                            if (surfaceTexture != null) {
                                surfaceTexture.updateTexImage();
                            }

                            // update texture
                            cameraProcessor.pushOesTexture(cameraProcessor.getTextureId());
                            signalUpdateTexImage();
                        }
                    });
                }
            };

    /**
     * Receives the processor output: textures go to provideCameraTexture and buffers to
     * provideCameraFrameBuffer, each with the cookie. The parameter named timestamp shadows the
     * field, which is why the code writes SurfaceTextureCapture.this.timestamp explicitly.
     */
    public SurfaceInput.OutputSink processListener = new SurfaceInput.OutputSink() {
        @Override
        public void pushTexture(EGLContext context, int texId, boolean oes, int width,
                                    int height, int timestamp) {
            if ((++processedCount % 300) == 1) {
                Logger.info(TAG, "VideoCaptureSurfaceTextureImpl:" + ",onProcessEndWithTexture"
                        + "," + "processed frame Count:" + processedCount);
            }

            JNIBridge.provideCameraTexture(context, texId, oes, width,
                    height, timestamp, SurfaceTextureCapture.this.timestamp);
        }

        @Override
        public void pushBuffer(Buffer buffer, int timestamp) {
            // The buffer is cast to ByteBuffer, so any other Buffer type passed here throws
            // ClassCastException.
            JNIBridge.provideCameraFrameBuffer(
                    (java.nio.ByteBuffer) buffer,
                    timestamp, 0,
                    SurfaceTextureCapture.this.timestamp);
        }
    };
}
