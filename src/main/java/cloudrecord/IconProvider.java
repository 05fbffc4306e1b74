package cloudrecord;

import app.confinfo.CloudRecordIconScene;
import app.confinfo.IntTriple;

/**
 * The icon of a cloud-record scene (drawable and its two sizes). The host app may hand one to
 * ConfUI; the meeting library's own CloudRecordIconProvider serves when it does not.
 */
public interface IconProvider {
    IntTriple iconFor(CloudRecordIconScene scene);
}
