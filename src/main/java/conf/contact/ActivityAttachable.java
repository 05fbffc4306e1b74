package conf.contact;

import android.app.Activity;

public interface ActivityAttachable {
    /**
     * Gives the implementer the Activity to work with.
     */
    void attachActivity(Activity activity);
}
