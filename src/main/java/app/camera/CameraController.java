/*
 * Wraps an android.hardware.Camera held in a public field and applies parameter changes to it:
 * auto white balance, torch flash, and preview format, size, focus mode and frame rate. Each
 * method reads the parameters, edits them and writes them back while holding the static
 * cameraLock, which serializes these changes across threads and across all controllers. Failures
 * are logged rather than thrown, and each method returns 0 on success or -1 on failure. The camera
 * field must be assigned before any call; a null camera gives -1.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Build;

import app.trace.Logger;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class CameraController {
    /**
     * 对camera进行操作
     */

    public boolean previewing = false;
    public int captureId = 0;
    public Camera camera = null;
    public boolean enabled = true;
    public long timestamp = 0;

    /**
     * Static, so one lock covers every controller instance, not just this one.
     */
    public static final ReentrantLock cameraLock = new ReentrantLock();
    /**
     * Read once at class load; configurePreview compares it against specific models to override
     * the frame rate range.
     */
    public static final String deviceModel = Build.MODEL;

    private static final String TAG = "hme_engine_java[CamB]";

    /**
     * Passing false only logs and returns -1; this method never turns auto white balance off. A
     * null camera ends as a caught exception and also yields -1.
     */
    public int setAutoWhiteBalance(boolean openornot) {
        Logger.info(TAG, "openAutoWhiteBalance mode=" + openornot);
        if (!openornot) return -1;
        cameraLock.lock();
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
            camera.setParameters(parameters);
        } catch (Exception e) {
            Logger.error(TAG, "set openAutoWhiteBalance fail..");
            return -1;
        } finally {
            cameraLock.unlock();
        }
        return 0;
    }

    /**
     * Torch mode keeps the flash on continuously until it is set to off; a null camera is checked
     * explicitly here so the log can include captureId, and the early return still releases the
     * lock in finally.
     */
    public int setFlashLight(boolean OpenFlashLight) {
        Logger.info(TAG, "enter OpenFlashLight:" + OpenFlashLight);
        cameraLock.lock();
        try {
            if (camera == null) {
                Logger.error(TAG, "Camera not initialized!!!captureId: " + captureId);
                return -1;
            }
            Camera.Parameters parameters = camera.getParameters();
            if (OpenFlashLight) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                Logger.info(TAG, "open device FlashLight!");
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                Logger.info(TAG, "close device FlashLight!");
            }
            camera.setParameters(parameters);
        } catch (Exception e) {
            Logger.error(TAG, "Failed to OpenFlashLight: " + e.getMessage());
            return -1;
        } finally {
            cameraLock.unlock();
        }
        Logger.info(TAG, "leave OpenFlashLight");
        return 0;
    }

    public int configurePreview(int previewFormat, int width, int height, int fps) {
        // Locked before try, so finally only unlocks a lock that is held. A null camera is caught
        // below and gives -1.
        cameraLock.lock();
        Camera.Parameters param = null;
        try {
            param = camera.getParameters();
            param.setPreviewFormat(previewFormat);

            param.setPreviewSize(width, height);
            List<String> focusModes = param.getSupportedFocusModes();
            if (focusModes != null && focusModes.size() != 0) {
                if (focusModes.contains(param.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    param.setFocusMode(param.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
            } else {
                Logger.info(TAG, "focusmodes is null");
            }

            final int[] range = new int[2];
            // Camera fps ranges are scaled by 1000, so a request of 30 becomes 30000.
            int fpsInt = fps * 1000;
            int minFps = 0;
            int maxFps = 0;
            // Starting at 30000 means the fallback search only accepts a range whose upper bound
            // is less than 30000 above the request; if none qualifies, the first listed range is
            // kept.
            int minFpsDiff = 30000;
            List<int[]> supportedPreviewFpsRange = param.getSupportedPreviewFpsRange();
            if (null != supportedPreviewFpsRange) {
                // prefer the first fixed range at or above the requested rate
                int i = 0;
                for (; i < supportedPreviewFpsRange.size(); i++) {
                    int[] interval = supportedPreviewFpsRange.get(i);
                    if (interval[0] == interval[1] && interval[0] >= fpsInt) {
                        minFps = interval[0];
                        maxFps = interval[1];
                        break;
                    }
                }

                // otherwise take the range containing the rate with the closest upper bound
                if (i >= supportedPreviewFpsRange.size()) {
                    minFps = supportedPreviewFpsRange.get(0)[0];
                    maxFps = supportedPreviewFpsRange.get(0)[1];
                    for (int k = 0; k < supportedPreviewFpsRange.size(); k++) {
                        // Strict less-than means that, on equal upper bounds, the earlier range in
                        // the list wins.
                        if (fpsInt >= supportedPreviewFpsRange.get(k)[0] && fpsInt <= supportedPreviewFpsRange.get(k)[1]
                                && (supportedPreviewFpsRange.get(k)[1] - fpsInt) < minFpsDiff) {
                            minFpsDiff = supportedPreviewFpsRange.get(k)[1] - fpsInt;
                            minFps = supportedPreviewFpsRange.get(k)[0];
                            maxFps = supportedPreviewFpsRange.get(k)[1];
                        }
                    }
                }
                Logger.info(TAG, "setCaptureFps minFps:" + minFps + " maxFps:" + maxFps);

                param.setPreviewFpsRange(minFps, maxFps);

            } else {
                Logger.info(TAG, "setPreviewFrameRate(30)");
                param.setPreviewFrameRate(30);
            }

            // Reads back what param now holds, for the debug log only.
            param.getPreviewFpsRange(range);
            final int minRangeFps = range[0];
            final int maxRangeFps = range[1];
            String tempdeviceModel = deviceModel;
            Logger.debug(TAG, "minFps:" + minRangeFps + " maxFps:" + maxRangeFps + " model:" + tempdeviceModel);
            // For these two models, the chosen range is replaced with 5000 to 20000 regardless of
            // the requested fps.
            if (tempdeviceModel.equals("XT910") || tempdeviceModel.equals("XT928")) {
                param.setPreviewFpsRange(5000, 20000);
            }

            // Nothing reaches the device until this call, so an exception earlier in the try
            // leaves the camera's settings unchanged.
            camera.setParameters(param);
            return 0;
        } catch (Exception e) {
            Logger.error(TAG, "[ERR] " + e + "\n");
            // param is null when getParameters itself failed; otherwise the flattened parameters
            // are split on ';' and each key=value pair is logged on its own line.
            if (param != null) {
                String str = param.flatten();
                String[] sList = str.split(";");
                for (String s : sList) {
                    Logger.error(TAG, s);
                }
            }
        } finally {
            cameraLock.unlock();
        }
        // Reached only after an exception, because the try block returns 0 on success.
        return -1;
    }
}
