/*
 * Blanks the in-meeting screen while the proximity sensor reports something near, and restores it
 * when the reading goes far. registerSensor and unregisterSensor start and stop sensor events.
 * Each event updates isNear and passes it, with the resumed activity, to updateBlackScreen, which
 * starts BlackActivity or broadcasts its finish action. blackScreenShown records whether this
 * tracker started the black screen, so only a change between near and far does work. One shared
 * instance is built on the application context.
 */
package app.avatar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.velsaren.presentation.view.activity.BlackActivity;
import com.huawei.velsaren.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmsdk.NativeSDK;

import app.conf.PrivateApiFactory;
import app.conference.util.AppUtils;
import app.conference.util.ConfShareHelper;
import app.dialog2.ConfUIConfig;
import app.log3.CrashReporter;
import app.router.ActivityTracker;
import app.util3.MultiWindowModeUtils;
import app.util3.ScreenLayoutUtils;
import app.util3.SdkRouter;
import floatwindow.FloatWindowManager;

public class ProximitySensorTracker implements SensorEventListener {

    public static final String TAG = ProximitySensorTracker.class.getSimpleName();

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built tracker.
     */
    public static volatile ProximitySensorTracker instance = null;

    public SensorManager sensorManager;

    public Sensor proximitySensor;

    /**
     * True from starting BlackActivity on a near reading until a far reading or unregisterSensor
     * dismisses it.
     */
    public boolean blackScreenShown = false;

    public boolean isNear = false;

    public boolean registered = false;

    public boolean blackActivityStarted = false;

    /**
     * Last logged reading, used only to log changes; reset to 0 on unregister.
     */
    public float lastProximity;

    public int reportCount;

    /**
     * proximitySensor is null on devices without such a sensor, because getDefaultSensor returns
     * null then.
     */
    public ProximitySensorTracker(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
    }

    public static synchronized ProximitySensorTracker getInstance() {
        if (instance == null) {
            synchronized (ProximitySensorTracker.class) {
                if (instance == null) {
                    instance = new ProximitySensorTracker(AppUtils.getApplication());
                }
            }
        }
        return instance;
    }

    public void registerSensor(Activity activity) {
        CrashReporter.reportInfo(TAG, "registerSensor");
        // The flag keeps repeated calls from registering the listener again.
        if (registered) {
            CrashReporter.reportInfo(TAG, "Sensor Tracker Registed");
            return;
        }

        registered = true;
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregisterSensor(Activity activity) {
        CrashReporter.reportInfo(TAG, "unRegisterSensor");
        if (!registered) {
            CrashReporter.reportInfo(TAG, "Sensor Tracker unRegisted");
            return;
        }
        // Counters are reset so logging starts fresh, and updateBlackScreen(false) dismisses a
        // black screen still up so it does not outlive the listener.
        lastProximity = 0;
        reportCount = 0;
        registered = false;
        sensorManager.unregisterListener(this);
        updateBlackScreen(false, activity);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            handleProximityChange(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // nothing.
    }

    public final synchronized void handleProximityChange(SensorEvent event) {
        if (event.values == null || event.values.length == 0 || event.sensor == null) {
            CrashReporter.reportWarning(TAG, " handleProximityChange invalid value ");
            return;
        }
        final float currentVal = event.values[0];
        final float maxVal = event.sensor.getMaximumRange();
        // Near means a reading in [0, maximum range). Example: with a range of 5.0, a reading of
        // 0.0 is near, while 5.0 or a negative reading is far.
        isNear = (0 <= currentVal && currentVal < maxVal);

        reportCount++;
        // reportCount counts every event, but a log line is written only when the value differs
        // from the last logged one.
        if (Float.compare(currentVal, lastProximity) != 0) {
            CrashReporter.reportInfo(TAG, " handleProximityChange " + "currentVal : " + currentVal + " , " + "maxVal : "
                    + maxVal + " , " + "proximityReportCount : " + reportCount);
            lastProximity = currentVal;
        }

        applyProximityState();
    }

    public final synchronized void applyProximityState() {
        // Uses the currently resumed activity, not the one passed to registerSensor; with none
        // resumed, updateBlackScreen does nothing.
        updateBlackScreen(isNear, ActivityTracker.getInstance().getResumeActivity());
    }

    public final void startBlackActivity(Activity activity) {
        blackActivityStarted = true;
        Intent intent = new Intent();
        intent.setClass(activity, BlackActivity.class);
        SdkRouter.isIntentHandled(activity, intent);
        // Zero animation ids so the black screen appears without a transition.
        activity.overridePendingTransition(0, 0);
    }

    public void dismissBlackActivity(Activity activity) {
        blackActivityStarted = false;
        Intent intent = new Intent();
        intent.setAction("com.huawei.blackActivityFinish");
        // Sent through LocalBroadcastManager, so only receivers registered in this process get the
        // finish action.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    public void updateBlackScreen(boolean isNear, Activity activity) {
        if (activity == null) {
            return;
        }
        // With the feature off or an audio float window showing, the finish broadcast is sent on
        // every call, even when no black screen is up, and blackScreenShown is left as it is.
        if (!ConfUIConfig.getInstance().isProximityEnabled() ||
                FloatWindowManager.getInstance().isAudioFloatWindowShowing()) {
            dismissBlackActivity(activity);
            return;
        }
        // Each check below returns with the screen unchanged: active sharing, an activity other
        // than InMeetingActivity, multi-window, landscape, or neither call nor conference
        // connected.
        if (isNear && !blackScreenShown) {
            // 共享中不黑屏
            if (NativeSDK.getConfShareApi().getSharingInfo().getIsSharing() || ConfShareHelper.isShareActive()) {
                return;
            }

            if (!(activity instanceof InMeetingActivity)) {
                return;
            }
            if (MultiWindowModeUtils.isInMultiWindowMode()) {
                return;
            }
            // 横屏时不黑屏
            if (ScreenLayoutUtils.getOrientation(activity)
                    == Configuration.ORIENTATION_LANDSCAPE) {
                return;
            }
            if (!PrivateApiFactory.getCallApi().isCallConnected() && !NativeSDK
                    .getConfStateApi()
                    .getConfIsConnected()) {
                return;
            }
            // The flag and resume permission are set before starting, so later near readings skip
            // this branch and start no second BlackActivity.
            blackScreenShown = true;
            BlackActivity.setResumeAllowed(true);
            startBlackActivity(activity);
        } else {
            // Only a far reading while shown dismisses; near-while-shown and far-while-not-shown
            // do nothing.
            if (!isNear && blackScreenShown) {
                blackScreenShown = false;
                BlackActivity.setResumeAllowed(false);
                dismissBlackActivity(activity);
            }
        }
    }
}
