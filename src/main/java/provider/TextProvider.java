package provider;

import app.confinfo.CloudRecordTextScene;

/**
 * The text a screen shows for a cloud-record scene. The host app may hand one to ConfUI; the
 * meeting library's own CloudRecordTextProvider answers the scenes it leaves empty.
 */
public interface TextProvider {
    String textFor(CloudRecordTextScene scene);
}
