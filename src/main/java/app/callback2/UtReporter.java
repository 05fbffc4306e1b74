/*
 * Builds small JSON event records for annotation and screen-share status and passes them as
 * strings to the ConfEventListener, the same path PrivateConfStateCallback uses for SDK events.
 */
package app.callback2;

import android.text.TextUtils;

import app.log3.CrashReporter;
import org.json.JSONException;
import org.json.JSONObject;

public class UtReporter {
    public static final String TAG = "CustomizationUTHandler";

    public enum ShareStatus {
        START("start"),
        START_FAIL("start_fail"),
        STOP("stop");

        /**
         * Wire strings a caller can pass as the status argument, e.g. ShareStatus.START.value()
         * gives start.
         */
        public final String value;

        public String value() {
            return value;
        }

        ShareStatus(String value) {
            this.value = value;
        }
    }

    public static void sendAnnotateEvent(String status) {
        JSONObject extraMessageJson = new JSONObject();
        try {
            // put returns the same object, so both keys go in one chain; if it throws, the warning
            // is logged and whatever was already added is still reported.
            extraMessageJson.put("event", "annotate").put("status", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[onAnnotateUTEvent] failed!");
        }
        reportEvent(extraMessageJson.toString());
    }

    public static void reportEvent(String extraMsgInfo) {
        // Empty strings are dropped; a serialised JSON object is never empty, so events built in
        // this class always pass this check.
        if (TextUtils.isEmpty(extraMsgInfo)) {
            return;
        }

        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getConfEventListener() != null) {
            SdkFacade.getConfig().getConfEventListener().onConfEventInfoNotify(extraMsgInfo);
        }
    }

    public static void sendShareScreenEvent(String status) {
        JSONObject extraMessageJson = new JSONObject();
        try {
            extraMessageJson.put("event", "share_screen").put("status", status);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[onShareScreenUTEvent] failed!");
        }
        reportEvent(extraMessageJson.toString());
    }

}
