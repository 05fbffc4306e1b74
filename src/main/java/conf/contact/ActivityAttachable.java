package conf.contact;

import android.app.Activity;

public interface ActivityAttachable {
    /**
     * Opens the host's own page for picking a custom virtual background, from the given Activity.
     */
    void openCustomBackground(Activity activity);
}
