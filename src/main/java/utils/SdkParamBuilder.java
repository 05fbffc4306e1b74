package utils;

import org.json.JSONException;
import org.json.JSONObject;

import app.init.DaldeRa;
import app.log3.CrashReporter;

/**
 * Builds the video settings handed to the SDK's device manager from the meeting configuration.
 */
public final class SdkParamBuilder {
    public static final String TAG = "SdkParamBuilder";

    /**
     * A null config yields null. The high-resolution choice is left out while the config does not
     * set it.
     */
    public static String build(DaldeRa cfg) {
        if (cfg == null) {
            return null;
        }
        JSONObject videoConfig = new JSONObject();
        try {
            videoConfig.put("videoOnJoin", cfg.isVideoOnJoin());
            videoConfig.put("cameraOnJoin", cfg.isCameraOnJoin());
            if (cfg.getHighResolutionFirst() != null) {
                videoConfig.put("highResolutionFirst", cfg.getHighResolutionFirst());
            }
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[build] failed ");
        }
        return videoConfig.toString();
    }
}
