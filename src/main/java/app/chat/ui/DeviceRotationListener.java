/*
 * Watches device orientation and tells CameraUtils when the display rotation changes. Sensor
 * callbacks are filtered first; checkRotation then compares the display rotation with
 * currentRotation and reports and logs only real changes. While the video float window is showing,
 * every orientation event is ignored.
 */
package app.chat.ui;

import android.content.Context;
import android.view.OrientationEventListener;

import app.avatar.RotationUtil;
import app.confinfo.ScreenRotation;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.ScreenLayoutUtils;
import conf.ui.CameraUtils;
import floatwindow.FloatWindowManager;

public class DeviceRotationListener extends OrientationEventListener {
    public static final String TAG = DeviceRotationListener.class.getSimpleName();

    public Context context;
    public int lastOrientation;
    /**
     * Last display rotation passed on; -1 until checkRotation first records one.
     */
    public int currentRotation;

    public DeviceRotationListener(Context context, int rate) {
        super(context, rate);
        this.lastOrientation = -1;
        this.currentRotation = -1;
        this.context = context;
    }

    public DeviceRotationListener(Context context) {
        super(context);
        this.lastOrientation = -1;
        this.currentRotation = -1;
        this.context = context;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (FloatWindowManager.getInstance().isVideoFloatWindowShowing()) {
            return;
        }
        if (-1 == orientation) {
            return;
        }

        // The raw angle is saved before comparing, so the next event is measured against this one;
        // an unchanged normalized direction other than -1 stops here.
        int lastCurrentDirection = ScreenLayoutUtils.normalizeRotation(lastOrientation);
        int currentDirection = ScreenLayoutUtils.normalizeRotation(orientation);
        lastOrientation = orientation;
        if (lastCurrentDirection == currentDirection && currentDirection != -1) {
            return;
        }

        // Skips the display query when the sensor angle already maps to the recorded rotation
        // index.
        if (RotationUtil.getRotationIndex(orientation) == currentRotation) {
            return;
        }
        checkRotation();
    }

    public void checkRotation() {
        int rotation = ScreenLayoutUtils.getDisplayRotation(context);
        if (rotation != currentRotation){

            if(ActivityTracker.getInstance().getTopActivity() != null) {
                ScreenLayoutUtils.setKeepScreenOn(ActivityTracker.getInstance().getTopActivity());
            }
            currentRotation = rotation;
            CrashReporter.reportInfo(TAG, "check rotation:" + currentRotation);
            // With automatic camera direction the display rotation goes through unchanged;
            // otherwise it is first offset by the fixed rotation.
            if (RotationUtil.isAutoCameraDirection()) {
                CameraUtils.onOrientationChanged(currentRotation);
            } else {
                CameraUtils.onOrientationChanged(getAdjustedRotation());
            }
        }
    }

    // Offsets the current rotation by the default rotation, wrapping past ROTATION_270
    public final int getAdjustedRotation() {
        int defaultRotation = RotationUtil.getFixedRotation();

        // An unset currentRotation of -1 counts as 0 here.
        int adjustedRotation = Math.max(currentRotation, 0);
        adjustedRotation += defaultRotation;
        if (adjustedRotation > ScreenRotation.ROTATION_270.getIndex()) {
            adjustedRotation -= 4;
        }

        return adjustedRotation;
    }
}
