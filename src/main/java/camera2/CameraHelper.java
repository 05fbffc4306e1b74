/*
 * Applies torch mode and preview settings to the android.hardware.Camera held in the camera field,
 * each under one static ReentrantLock shared by every instance. setFlashLight switches the flash
 * mode between "torch" and "off". configurePreview sets format and size, continuous-video focus
 * when offered, and an fps range picked from the supported ranges. Both return 0 on success and -1
 * on failure.
 */
package camera2;

import android.hardware.Camera;
import android.os.Build;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import app.trace.Logger;

public class CameraHelper
{
    public static final String model = Build.MODEL;
    /**
     * Static, so calls are serialized across all instances, not only those using one camera.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    public boolean flashOn = false;

    public int captureId = 0;
    public Camera camera = null;
    public long lastUpdateTime = 0L;

    /**
     * Returns -1 when camera is null or getParameters or setParameters throws; the lock is freed
     * in finally on every path, including the early return.
     */
    public int setFlashLight(boolean in_state) {
        String tag = "hme_engine_java[CamB]";

        Logger.info(tag, "enter OpenFlashLight:" + in_state);
        lock.lock();

        try {
            if (this.camera == null) {
                Logger.error(tag, "Camera not initialized!!!captureID: " +  this.captureId);
                return -1;
            }

            Camera.Parameters parameters = this.camera.getParameters();
            if (true == in_state) {
                parameters.setFlashMode("torch");
                Logger.info(tag, "open device FlashLight!");
            } else {
                parameters.setFlashMode("off");
                Logger.info(tag, "close device FlashLight!");
            }

            this.camera.setParameters(parameters);
        } catch (Exception e) {
            Logger.error(tag, "Failed to OpenFlashLight: " +  e.getMessage());
            return -1;
        } finally {
            lock.unlock();
        }

        Logger.info(tag, "leave OpenFlashLight");
        return 0;
    }

    public int configurePreview(int format, int width, int height, int fps) {
        String tag = "hme_engine_java[CamB]";

        lock.lock();
        Camera.Parameters parameters = null;

        try {
            // A null camera throws here, and the catch returns -1 with parameters still null.
            parameters = this.camera.getParameters();
            parameters.setPreviewFormat(format);
            parameters.setPreviewSize(width, height);
            List<String> focusModes = parameters.getSupportedFocusModes();

            if (focusModes != null && focusModes.size() != 0) {
                if (focusModes.contains("continuous-video")) {
                    parameters.setFocusMode("continuous-video");
                }
            } else {
                Logger.info(tag, "focusmodes is null");
            }

            // Camera fps ranges are scaled by 1000, so fps 15 becomes 15000.
            int targetFps = fps * 1000;
            int bestDistance = 30000;
            List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
            if (fpsRanges != null) {
                int minFps = 0;
                int maxFps = 0;
                int index;

                // Prefer a fixed range at or above the requested rate
                for (index = 0; index < fpsRanges.size(); index++) {
                    int[] range = fpsRanges.get(index);
                    // For fps 15 with ranges [7000,15000], [15000,15000] and [30000,30000], the
                    // first fixed range of at least 15000 is [15000,15000].
                    if (range[0] == range[1] && range[0] >= targetFps) {
                        minFps = range[0];
                        maxFps = range[1];
                        break;
                    }
                }

                // Otherwise take the range containing the requested rate with the closest upper bound
                if (index >= fpsRanges.size()) {
                    // Starts from the first range so one is set even when none contains the
                    // target; an empty list throws here and the catch returns -1. For fps 20 with
                    // [7000,30000] and [15000,24000], the distances are 10000 and 4000, so
                    // [15000,24000] wins.
                    minFps = fpsRanges.get(0)[0];
                    maxFps = fpsRanges.get(0)[1];

                    for (int i = 0; i < fpsRanges.size(); i++) {
                        int[] range = fpsRanges.get(i);
                        if (targetFps >= range[0] && targetFps <= range[1] && range[1] - targetFps < bestDistance) {
                            bestDistance = range[1] - targetFps;
                            minFps = range[0];
                            maxFps = range[1];
                        }
                    }
                }

                Logger.info(tag, "setCaptureFps minFps:" +  minFps + " maxFps:" +  maxFps);
                parameters.setPreviewFpsRange(minFps, maxFps);
            } else {
                // Without supported ranges, a fixed rate of 30 is requested instead.
                Logger.info(tag, "setPreviewFrameRate(30)");
                parameters.setPreviewFrameRate(30);
            }

            int[] currentRange = new int[2];
            // Reads back the range now in parameters, only for the debug log.
            parameters.getPreviewFpsRange(currentRange);
            int currentMin = currentRange[0];
            int currentMax = currentRange[1];

            String deviceModel = model;

            Logger.debug(tag, "minFps:" +  currentMin + " maxFps:" +  currentMax + " model:" +  deviceModel);

            // On these two models the range is forced to 5000-20000, overriding whatever was
            // picked above.
            if (deviceModel.equals("XT910") || deviceModel.equals("XT928")) {
                parameters.setPreviewFpsRange(5000, 20000);
            }

            this.camera.setParameters(parameters);
        } catch (Exception e) {
            Logger.error(tag, "[ERR] " +  e + "\n");
            // On failure each key=value entry of the flattened parameters is logged on its own
            // line, split at semicolons.
            if (parameters != null) {
                String[] entries = parameters.flatten().split(";");
                for (String entry : entries) {
                    Logger.error(tag, entry);
                }
            }

            return -1;
        } finally {
            lock.unlock();
        }

        return 0;
    }


}
