/*
 * Maps a cloud-record icon scene to an IntTriple whose first value is a drawable resource and
 * whose second and third values are both -2. Two scenes are registered, one for the
 * recording-state image and one for the main-window tips icon.
 */
package scene.resource;

import com.huawei.hwmsdk.R;

import cloudrecord.IconProvider;

import app.confinfo.CloudRecordIconScene;
import app.confinfo.IntTriple;

import java.util.HashMap;
import java.util.Map;

public class CloudRecordIconProvider implements IconProvider {
    @Override
    public IntTriple iconFor(CloudRecordIconScene scene) {
        // The map and both triples are rebuilt on every call, so each caller gets fresh IntTriple
        // objects.
        Map<CloudRecordIconScene, IntTriple> cloudRecordIconSceneMap = new HashMap<>();
        IntTriple cloudRecordIconImageScene = new IntTriple();
        cloudRecordIconImageScene.setFirst(R.drawable.velsaren_cloud_recording_state)
            .setSecond(-2)
            .setThird(-2);
        cloudRecordIconSceneMap.put(CloudRecordIconScene.CLOUD_RECORD_ICON_IMAGE_SCENE, cloudRecordIconImageScene);
        IntTriple mainWindowCloudRecordIconScene = new IntTriple();
        mainWindowCloudRecordIconScene.setFirst(R.drawable.velsaren_cloud_recording_state_tips)
            .setSecond(-2)
            .setThird(-2);
        cloudRecordIconSceneMap.put(CloudRecordIconScene.MAIN_WINDOW_CLOUD_RECORD_ICON_SCENE,
            mainWindowCloudRecordIconScene);
        // Any scene other than the two put above, including null, returns null.
        return cloudRecordIconSceneMap.get(scene);
    }
}
