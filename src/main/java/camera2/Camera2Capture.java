/*
 * Drives a camera2 device for the VideoCapture interface and hands each frame's three image planes
 * to native code through JNIBridge. initCapture starts a background HandlerThread, picks a camera
 * ID and calls openCamera, then waits up to two seconds on a one-permit semaphore that onOpened
 * releases. startCapture needs that handler, since it returns -1 while backgroundHandler is null,
 * and posts a size message and a start message to it. That thread then stores the size and builds
 * an ImageReader and a capture session whose repeating request targets only the reader's surface.
 * Device and session callbacks, posted messages and the frame listener all run on
 * backgroundHandler, so the device, session and size fields are set there. stopCapture ends the
 * session, and destroyCapture tears down the thread, session, device and reader.
 */
package camera2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.huawei.media.oldvideo.JNIBridge;
import com.huawei.media.oldvideo.ViERenderer;
import com.huawei.media.oldvideo.VideoCapture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.trace.Logger;

public class Camera2Capture implements VideoCapture {
    /**
     * One permit shared by initCapture and onOpened: initCapture holds it while opening, onOpened
     * gives it back, and a successful tryAcquire in initCapture shows the device opened within the
     * wait.
     */
    public Semaphore cameraLock = new Semaphore(1);
    public CameraManager cameraManager;
    public String cameraId;
    public HandlerThread backgroundThread;
    /**
     * Created by startBackgroundThread and cleared by stopBackgroundThread; every camera callback,
     * frame listener call and posted message runs on this thread.
     */
    public Handler backgroundHandler;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession = null;
    public ImageReader imageReader = null;
    public CaptureRequest.Builder requestBuilder;
    public SurfaceHolder previewHolder = null;
    public HandlerThread previewThread;

    /**
     * Set only by message 1 on the background handler and read by startPreview on that same
     * thread, so the size posted by startCapture is in place before the start message runs.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Passed unchanged to every JNIBridge call made here.
     */
    public long nativeContext;

    public Camera2Capture(long nativeContext) {
        this.previewWidth = 0;
        this.previewHeight = 0;


        Logger.info("hme_engine_java[cam2]", "enter " + "VideoCapture2Android!");
        this.initState();
        this.nativeContext = nativeContext;
    }

    public final void initState() {
    }


    /**
     * Stops and joins the background thread before closing anything, then closes session, device
     * and reader in that order; each close has its own catch, so one failure does not skip the
     * rest, and 0 is returned.
     */
    @Override
    public int destroyCapture() {
        Logger.info("hme_engine_java[cam2]", "#step#destroy");
        this.stopBackgroundThread();
        if (this.previewThread != null) {
            this.previewThread.quit();
            this.previewThread = null;
        }
        //capture
        try {
            if (this.captureSession != null) {
                this.captureSession.close();
                this.captureSession = null;
            }
        } catch (IllegalStateException e) {
            Logger.info("hme_engine_java[cam2]", "#step#captureSession close failed");
        }

        //camera device
        try {
            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }
        } catch (IllegalStateException e) {
            Logger.info("hme_engine_java[cam2]", "#step#mCameraDevice close failed");
        }

        try {
            if (this.imageReader != null) {
                this.imageReader.close();
                this.imageReader = null;
            }
        } catch (IllegalStateException e) {
            Logger.info("hme_engine_java[cam2]", "#step#release mImageReader");
        }

        return 0;
    }

    /**
     * Returns -1 when the camera service is missing or an exception is thrown while listing IDs or
     * opening; the two-second wait only bounds how long the call blocks.
     */
    @Override
    public int initCapture(int index, Context context) {
        Logger.info("hme_engine_java[cam2]", "#step# allocateCamera");
        String cameraId = null;
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        if (this.cameraManager == null) {
            Logger.error("hme_engine_java[cam2]", "get camera manager failed");
            return -1;
        } else {
            // Started before openCamera because the device callbacks are delivered on
            // backgroundHandler.
            this.startBackgroundThread();
            boolean locked = false;
            try {
                // An index inside the ID list picks that entry; any other index, including a
                // negative one, is used as a decimal ID, so with two cameras index 5 opens ID "5"
                // and -1 opens "-1".
                if (index < this.cameraManager.getCameraIdList().length && index >= 0) {
                    cameraId = this.cameraManager.getCameraIdList()[index];
                } else {
                    cameraId = Integer.toString(index);
                }
                this.cameraId = cameraId;

                Logger.info("hme_engine_java[cam2]", "use camera: " + cameraId);

                try {
                    // Taken before openCamera so the permit is held when onOpened checks
                    // availablePermits; if this wait is interrupted, locked stays false and the
                    // open still goes ahead.
                    this.cameraLock.acquire();
                    locked = true;
                } catch (InterruptedException e) {
                    Logger.error("hme_engine_java[cam2]", "interrupted!");
                }

                this.cameraManager.openCamera(cameraId, this.deviceStateCallback, this.backgroundHandler);

                // Wait up to two seconds for onOpened to release the lock
                try {
                    // This succeeds only after onOpened has released the permit, and the permit is
                    // released again so the next initCapture can take it. If two seconds pass
                    // first, or opening fails, the permit is returned below.
                    if (this.cameraLock.tryAcquire(2000L, TimeUnit.MILLISECONDS)) {
                        this.cameraLock.release();
                        locked = false;
                    }
                } catch (InterruptedException e) {
                    Logger.error("hme_engine_java[cam2]", "interrupted!");
                }
            } catch (CameraAccessException e) {
                Logger.error("hme_engine_java[cam2]", "CameraAccessException, maybe cameraDevice has been " +
                        "disconnected");
                e.printStackTrace();
                return -1;
            } catch (NullPointerException e) {
                Logger.error("hme_engine_java[cam2]", "NULL PointerEx");
                e.printStackTrace();
                return -1;
            } catch (IllegalArgumentException e) {
                Logger.error("hme_engine_java[cam2]", "Illegal argument exception");
                e.printStackTrace();
                return -1;
            } catch (Exception e) {
                Logger.error("hme_engine_java[cam2]", "initCapture Error!");
                e.printStackTrace();
                return -1;
            } finally {
                // Returns a permit still held after a timeout or an exception, leaving one permit
                // for the next call.
                if (locked) {
                    this.cameraLock.release();
                }
            }

            // A failed open returns -1 above; this returns 0 once openCamera was called, even if
            // the device has not opened within the two seconds.
            return 0;
        }
    }

    @Override
    public int enableBeauty(boolean isEnable, Context context) {
        return 0;
    }

    @Override
    public int resetCaptureFormat(int width, int height, int fps) {
        return 0;
    }

    public CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice device) {
            Logger.info("hme_engine_java[cam2]", "#step#CameraDevice onOpen");
            Camera2Capture.this.cameraDevice = device;
            JNIBridge.msgSendCamera2(1, Camera2Capture.this.nativeContext);
            // Releases only when no permit is free, so a device that opens after initCapture
            // already gave the permit back does not raise the count to two.
            if (Camera2Capture.this.cameraLock.availablePermits() == 0) {
                Camera2Capture.this.cameraLock.release();
            }
        }

        // Closing the device and clearing the field makes createCaptureSession refuse to build a
        // session until a later onOpened sets it again.
        @Override
        public void onDisconnected(CameraDevice device) {
            Logger.info("hme_engine_java[cam2]", "#step# CameraDevice onDisconnected");
            device.close();
            Camera2Capture.this.cameraDevice = null;
        }

        // Same cleanup as onDisconnected, with the error code logged.
        @Override
        public void onError(CameraDevice device, int error) {
            Logger.error("hme_engine_java[cam2]", "#step#cameraDevice onError:" + error);
            device.close();
            Camera2Capture.this.cameraDevice = null;
        }
    };
    /**
     * Passed to setRepeatingRequest; completed results do nothing here.
     */
    public CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {
        }
    };

    /**
     * ImageReader failures are printed and skip createCaptureSession, which needs imageReader
     * to be set. An existing session keeps its reader.
     */
    public final int startPreview() {
        if (this.captureSession == null) {
            try {
                // Uses the size stored by message 1; before any startCapture both values are still
                // 0 from the constructor.
                this.prepareImageReader(this.previewWidth, this.previewHeight);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }

        this.createCaptureSession();
        return 0;
    }

    public final void createCaptureSession() {
        // An existing session is reused, and native code is sent code 2 again, the same code
        // onConfigured sends, so the native side receives that code either way.
        if (this.captureSession != null) {
            JNIBridge.msgSendCamera2(2, this.nativeContext);
            Logger.info("hme_engine_java[cam2]", "capture session exist, no need create ");
        } else {
            Logger.info("hme_engine_java[cam2]", "#step#capture session create");
            // cameraDevice is set only by onOpened, so a start before the device opened logs this
            // and builds nothing.
            if (this.cameraDevice == null) {
                Logger.error("hme_engine_java[cam2]", "cameraDevice is null, can not create capture session");
            } else {
                try {
                    // Kept in the field because onConfigured later adds the control mode and
                    // builds the repeating request from it.
                    this.requestBuilder = this.cameraDevice.createCaptureRequest(1);
                    List<Surface> surfaces = new ArrayList<>();
                    // imageReader must already exist, as startPreview ensures; its surface is both
                    // the session's only output and the request's only target, so every frame
                    // reaches imageListener.
                    Surface imageSurface = this.imageReader.getSurface();
                    surfaces.add(imageSurface);
                    this.requestBuilder.addTarget(imageSurface);
                    // Session setup finishes asynchronously; the callback below runs on
                    // backgroundHandler.
                    this.cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            Logger.info("hme_engine_java[cam2]", "#step#capture " + "session onConfigured");
                            // Stored before the request starts so stopCapture and later
                            // createCaptureSession calls see it.
                            Camera2Capture.this.captureSession = session;
                            JNIBridge.msgSendCamera2(2, Camera2Capture.this.nativeContext);

                            try {
                                // CONTROL_MODE is set on the builder before build(), so the
                                // repeating request carries it.
                                Camera2Capture.this.setControlMode(Camera2Capture.this.requestBuilder);
                                // Quits any earlier preview thread so each configured session gets
                                // a single new one, which stopCapture later quits.
                                if (Camera2Capture.this.previewThread != null) {
                                    Camera2Capture.this.previewThread.quit();
                                }
                                Camera2Capture.this.previewThread = new HandlerThread("CameraPreview");
                                Camera2Capture.this.previewThread.start();
                                // Repeats the same request for every frame until stopRepeating;
                                // results go to captureCallback on backgroundHandler.
                                Camera2Capture.this.captureSession.setRepeatingRequest(Camera2Capture.this.requestBuilder.build(), Camera2Capture.this.captureCallback, Camera2Capture.this.backgroundHandler);

                            } catch (IllegalArgumentException | CameraAccessException e) {
                                e.printStackTrace();
                                Logger.error("hme_engine_java[cam2]", "camera access " +
                                        "exception!");
                            }

                            Logger.info("hme_engine_java[cam2]", "setRepeatingRequest success!");
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            Logger.error("hme_engine_java[cam2]", "#step#capture session onConfigureFailed");
                        }

                        @Override
                        public void onReady(CameraCaptureSession session) {
                            super.onReady(session);
                        }
                    }, this.backgroundHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Replaces any earlier reader, closing it first, with one of the given size whose frames go to
     * imageListener on backgroundHandler; the last argument lets up to 30 images be held at once.
     */
    public final void prepareImageReader(int width, int height) throws Exception  {
        if (this.imageReader != null) {
            this.imageReader.close();
        }

        this.imageReader = ImageReader.newInstance(width, height, 35, 30);
        if (this.imageReader != null) {
            this.imageReader.setOnImageAvailableListener(this.imageListener, this.backgroundHandler);
        } else {
            Logger.error("hme_engine_java[cam2]", "ImageReader create failed");
        }

        // The local renderer holder is only fetched and a null result logged; no preview surface
        // is added to the session here.
        this.previewHolder = ViERenderer.getLocalRenderer();
        if (this.previewHolder == null) {
            Logger.error("hme_engine_java[cam2]", "LocalRenderer preview NULL");
        }

        Logger.info("hme_engine_java[cam2]", "prepareImageReader w " + width + "h " + height);
    }

    /**
     * Posts two messages in order: message 1 carries width and height in arg1 and arg2, and
     * message 4 starts the preview. One looper handles them in turn, so startCapture(640, 480, 15,
     * 0) stores 640x480 before prepareImageReader(640, 480) runs. Returns before the preview
     * exists.
     */
    @Override
    public int startCapture(int width, int height, int fps, int blockMode) {
        Logger.info("hme_engine_java[cam2]", "#step#startCapture " + width + "x" + height);
        if (this.backgroundHandler == null) {
            Logger.error("hme_engine_java[cam2]", "backThreadHandler is null");
            return -1;
        } else {
            Handler handler = this.backgroundHandler;
            handler.sendMessage(handler.obtainMessage(1, width, height));
            handler = this.backgroundHandler;
            handler.sendMessage(handler.obtainMessage(4));
            return 0;
        }
    }

    @Override
    public int restartCapture() {
        return 0;
    }

    /**
     * Stops the repeating request, then closes and clears the session so the next startPreview
     * builds a new reader and session; both caught exception types only log, and 0 is returned.
     */
    @Override
    public int stopCapture() {
        Logger.info("hme_engine_java[cam2]", "#step# stop capture");
        if (this.captureSession == null) {
            Logger.info("hme_engine_java[cam2]", "capture session is null");
            return 0;
        } else {
            try {
                this.captureSession.stopRepeating();
                this.captureSession.close();
                this.captureSession = null;
                Logger.info("hme_engine_java[cam2]", "#step#after stopRepeating");
                this.previewThread.quit();
                Logger.info("hme_engine_java[cam2]", "#step#after previewThread quit");
            } catch (CameraAccessException e) {
                e.printStackTrace();
                Logger.info("hme_engine_java[cam2]", "#step#stopcapture exception");
            } catch (IllegalStateException e) {
                e.printStackTrace();
                Logger.info("hme_engine_java[cam2]", "#step#stopcapture exception 2");
            }

            Logger.info("hme_engine_java[cam2]", "#step#after stop capture");
            return 0;
        }
    }

    @Override
    public int setPreviewRotation(int rotation) {
        Logger.info("hme_engine_java[cam2]", "#step# rotate preview: r" + rotation);
        return 0;
    }

    @Override
    public int openFlashLight(boolean flag) {
        return 0;
    }

    /**
     * Runs on backgroundHandler each time the reader signals a frame.
     */
    public ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = null;

            try {
                // acquireLatestImage returns the newest frame and drops older queued ones, so a
                // slow consumer skips frames instead of falling behind; null means nothing new is
                // ready.
                image = reader.acquireLatestImage();

                if (image == null) {
                    return;
                }

                // Planes 0 to 2 are passed with their own buffers, pixel strides and row strides,
                // so native code gets each plane's layout as the reader gives it.
                Image.Plane[] planes = image.getPlanes();

                JNIBridge.provideCamera2Frame(image.getWidth(), image.getHeight(),
                        planes[0].getBuffer(), planes[0].getPixelStride(), planes[0].getRowStride(),
                        planes[1].getBuffer(), planes[1].getPixelStride(), planes[1].getRowStride(),
                        planes[2].getBuffer(), planes[2].getPixelStride(), planes[2].getRowStride(),
                        Camera2Capture.this.nativeContext);
                // Closing returns the image to the reader; otherwise its 30 slots fill and
                // acquireLatestImage throws.
                image.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    public final void setControlMode(CaptureRequest.Builder builder) {
        builder.set(CaptureRequest.CONTROL_MODE, 1);
    }

    /**
     * Stops any running background thread first, so repeated initCapture calls leave only one.
     */
    public final void startBackgroundThread() {
        Logger.info("hme_engine_java[cam2]", "#step#startBackgroundThread");
        this.stopBackgroundThread();
        this.backgroundThread = new HandlerThread("CameraBackground");
        this.backgroundThread.start();
        // getLooper blocks until the new thread has its looper and gives null if the thread is no
        // longer alive; in that case the thread is stopped again and backgroundHandler stays null.
        Looper looper = this.backgroundThread.getLooper();
        if (looper == null) {
            this.stopBackgroundThread();
            Logger.error("hme_engine_java[cam2]", "startBackgroundThread getLooper err!");
        } else {
            this.backgroundHandler = new Handler(looper) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Message 1 stores the size, message 4 starts the preview, and other codes are
                    // ignored.
                    switch (msg.what) {
                        case 1:
                            Camera2Capture.this.previewWidth = msg.arg1;
                            Camera2Capture.this.previewHeight = msg.arg2;
                            break;
                        case 4:
                            Camera2Capture.this.startPreview();
                    }

                }
            };
        }
    }

    /**
     * quitSafely lets messages already due run, then join waits for the thread to end; the fields
     * are cleared only after join returns, so an interrupted join leaves them set.
     */
    public final void stopBackgroundThread() {
        Logger.info("hme_engine_java[cam2]", "#step#stopBackgroundThread");
        if (this.backgroundThread == null) {
            return;
        }
        this.backgroundThread.quitSafely();

        try {
            this.backgroundThread.join();
            this.backgroundThread = null;
            this.backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
