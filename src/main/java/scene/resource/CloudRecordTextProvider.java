/*
 * Turns a cloud-record text scene into a localized string from the app's resources, read through
 * the context from AppUtils. Five scenes are mapped. Any other scene, including null, gives an
 * empty string rather than null, and ChainedTextProvider treats that as a miss.
 */
package scene.resource;

import com.huawei.hwmsdk.R;

import provider.TextProvider;

import app.confinfo.CloudRecordTextScene;

import java.util.HashMap;
import java.util.Map;

import app.conference.util.AppUtils;

public class CloudRecordTextProvider implements TextProvider {
    @Override
    public String textFor(CloudRecordTextScene scene) {
        // All five getString lookups run on every call, even though only one result is used.
        Map<CloudRecordTextScene, String> textSceneMap = new HashMap<>();
        textSceneMap.put(CloudRecordTextScene.CLOUD_RECORD_FINISHED_ALERT_TEXT_SCENE,
            AppUtils.getContext().getString(R.string.velsaren_record_end_show_msg));
        textSceneMap.put(CloudRecordTextScene.CLOUD_RECORD_FINISHED_ALERT_TEXT_IN_MEETING_SCENE,
            AppUtils.getContext().getString(R.string.velsaren_self_end_record_tip));
        textSceneMap.put(CloudRecordTextScene.LEAVE_OR_END_CONF_POPUP_WINDOW_TEXT_SCENE,
            AppUtils.getContext().getString(R.string.velsaren_lang_native_leave_or_end_conf));
        textSceneMap.put(CloudRecordTextScene.CLOUD_RECORD_MENU_TITLE_TEXT_SCENE,
            AppUtils.getContext().getString(R.string.velsaren_lang_native_cloudrecord_title));
        textSceneMap.put(CloudRecordTextScene.MAIN_WINDOW_CLOUD_RECORD_DES_TEXT_SCENE,
            AppUtils.getContext().getString(R.string.velsaren_record_tip));
        // A missing key gives "", so callers never receive null from this provider.
        return textSceneMap.get(scene) == null ? "" : textSceneMap.get(scene);
    }
}
