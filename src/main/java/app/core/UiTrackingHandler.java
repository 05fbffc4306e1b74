/*
 * Implements CallEngine as UI usage tracking: clicks and page open and close events are
 * normalized, sent to the injected UtReporter, and logged under "UT_ui". Page names are cut to
 * their last dot-separated segment and child names lose "velsaren_". Clicks on buttons in
 * EXCLUDED_BUTTONS are logged but not reported. pageStartTimes links trackPageStart to
 * trackPageClose, which reports the elapsed milliseconds and then drops the page. Receiver
 * register and unregister calls are only logged, and ignoreCustomEvent does nothing.
 */
package app.core;

import android.text.TextUtils;

import injection.UtReporter;

import com.huawei.hwmsdk.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.callengine.CallEngine;

import org.json.JSONException;
import org.json.JSONObject;

import app.conference.util.AppUtils;
import app.log3.CrashReporter;
import app.router.ActivityTracker;

public class UiTrackingHandler implements CallEngine {
    public static final String TAG = "k";

    public UtReporter utReporter;

    /**
     * Keyed by page string. A second start for the same page overwrites the earlier time, so the
     * duration is measured from the latest start.
     */
    public Map<String, Long> pageStartTimes = new HashMap<>();

    // Buttons whose clicks are only logged, not reported
    public static final Set<String> EXCLUDED_BUTTONS = new HashSet<String>() {
        {
            // Built when the class loads, so AppUtils must already hold the application by then.
            // Entries are resource entry names, compared with the raw childName before "velsaren_"
            // is stripped.
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_video_btn));
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_speaker_btn));
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_inmeeting_mic_btn));
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_participant_item_mute_unmute));
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.btn_speaker));
            this.add(AppUtils.getApplication().getResources().getResourceEntryName(R.id.velsaren_subtitle_btn));
        }
    };

    public UiTrackingHandler(UtReporter utReporter) {
        this.utReporter = utReporter;
    }

    @Override
    public void trackUserClick(String parentName, String childName) {
        // Both names must be non-empty; otherwise the click is neither logged nor reported.
        if (!TextUtils.isEmpty(childName) && !TextUtils.isEmpty(parentName)) {
            // The exclusion test uses the unchanged child name, and excluded clicks are logged
            // with the raw names.
            if (EXCLUDED_BUTTONS.contains(childName)) {
                CrashReporter.reportInfo("UT_ui", "userClick: " + parentName + "-" + childName);
            } else {
                // Removes every "velsaren_" occurrence, e.g. "velsaren_share_btn" is reported as
                // "share_btn".
                childName = childName.replace("velsaren_", "");
                // The parent is shortened to its last segment through buildPageName.
                parentName = buildPageName(parentName);
                this.utReporter.addUserClick(parentName, childName, null);
                CrashReporter.reportInfo("UT_ui", "userClick: " + parentName + "-" + childName);
            }
        }
    }

    @Override
    public void trackPageStart(String page) {
        this.pageStartTimes.put(page, System.currentTimeMillis());
        // The local class name of the current activity is reported as the page's source.
        String onPageStartFrom = ActivityTracker.getInstance().getLocalClassName();
        this.utReporter.addUiEvent("ut_event_common_page_start", page, onPageStartFrom, null);
        CrashReporter.reportInfo("UT_ui", "onPageStart: " + page + ", onPageStartFrom: " + onPageStartFrom);
    }

    @Override
    public void trackUserClickWithStatus(String parentName, String childName, String enable) {
        // There is no exclusion check here, so every button is reported. The status is 1 only for
        // exactly "true"; for example, "TRUE" or null gives 0.
        if (!TextUtils.isEmpty(parentName) && !TextUtils.isEmpty(childName)) {
            parentName = buildPageName(parentName);
            childName = childName.replace("velsaren_", "");

            try {
                this.utReporter.addUserClick(parentName, childName, (new JSONObject()).put("status", "true".equals(enable) ? 1 : 0));
                CrashReporter.reportInfo("UT_ui", "userClick: " + parentName + "-" + childName + "-" + enable);
            } catch (JSONException e) {
                // A failure while building the JSON status only logs, and nothing is reported.
                CrashReporter.reportWarning("UT_ui", "addUTUiUserClick failed ");
            }

        }
    }

    @Override
    public void trackPageClose(String page) {
        if (this.pageStartTimes == null) {
            return;
        }

        // A close without an earlier start returns silently.
        if (this.pageStartTimes.get(page) == null) {
            return;
        }
        // For example, a start at 10000 ms and a close at 13500 ms report "3500".
        long duration = System.currentTimeMillis() - this.pageStartTimes.get(page);
        this.utReporter.addUiEvent("ut_event_common_page_close", page, Long.toString(duration), null);
        // Removing the entry means a second close with no new start reports nothing.
        this.pageStartTimes.remove(page);
        CrashReporter.reportInfo("UT_ui", "onPageClose: " + page);
    }

    @Override
    public void ignoreCustomEvent(String eventCode, String password, CharSequence timestamp) {
    }

    @Override
    public void trackReceiverUnregister(String receiverHost, String receiver) {
        CrashReporter.reportInfo("UT_ui", "onReceiverUnregister receiver: " + receiver + ", receiverHost: " + receiverHost);
    }

    @Override
    public void trackReceiverRegister(String receiverHost, String receiver) {
        CrashReporter.reportInfo("UT_ui", "onReceiverRegister receiver: " + receiver + ", receiverHost: " + receiverHost);
    }

    /**
     * Returns the text after the last dot, so "com.example.ui.MainActivity" gives "MainActivity",
     * and null or empty input gives "". split drops trailing empty parts, so "a.b." gives "b", and
     * "." splits to no parts and is returned unchanged. Any exception logs and returns the input.
     */
    public final String buildPageName(String activityName) {
        try {
            if (TextUtils.isEmpty(activityName)) {
                return "";
            } else if (activityName.contains(".")) {
                String[] parts = activityName.split("\\.");
                return parts.length > 0 ? parts[parts.length - 1] : activityName;
            } else {
                return activityName;
            }
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " buildPageName failed: " + e.toString());
            return activityName;
        }
    }
}
