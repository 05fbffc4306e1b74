/*
 * Base presenter for the screen shown while switching between a main conference and a breakout
 * room. It records the audio route once at construction, holds the breakout name and joined flag
 * that subclasses read, and keeps a destroyed flag so subclasses can ignore notifications that
 * arrive late. The three navigation methods here only report an event, and subclasses override the
 * ones they support.
 */
package conf.transition;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.AudioRouteType;
import com.huawei.hwrouter.audiorouter.HWAudioManager;

import app.log3.CrashReporter;

public class ConfTransitionPresenter {

    public static final String TAG = "ConfTransitionPresenter";

    public ConfTransitionView view;
    /**
     * Set only by onDestroy; subclasses check it before updating the view.
     */
    public boolean destroyed;
    /**
     * Snapshot taken in the constructor and never refreshed, so every restoreAudioRoute call
     * compares against the route at creation time.
     */
    public AudioRouteType audioRoute;
    public boolean subConfJoined;
    public String breakoutName;

    public ConfTransitionPresenter(ConfTransitionView view) {
        this.view = view;
        this.audioRoute = NativeSDK.getDeviceMgrApi().getAudioRoute();
    }

    public void backToMainConf() {
        CrashReporter.reportEvent(TAG, "backToMainConf");
    }

    public void enterBreakoutConf(String breakoutId) {
        CrashReporter.reportEvent(TAG, "enterBreakoutConf");
    }

    public void enterOtherBreakoutConf(String breakoutId) {
        CrashReporter.reportEvent(TAG, "enterOtherBreakoutConf");
    }


    public void onDestroy() {
        destroyed = true;
    }

    /**
     * Safe to call more than once: after the route matches the snapshot again, later calls do
     * nothing.
     */
    public void restoreAudioRoute() {
        // Only reset the route if it changed since this presenter was created
        if (audioRoute != NativeSDK.getDeviceMgrApi().getAudioRoute()) {
            HWAudioManager.getInstance().restoreAudioRoute();
            CrashReporter.reportInfo(TAG, "restoreAudioRoute");
        }
    }

    public void setSubConfJoined(boolean subConfJoined) {
        this.subConfJoined = subConfJoined;
    }

    public void setBreakoutName(String breakoutName) {
        this.breakoutName = breakoutName;
    }
}
