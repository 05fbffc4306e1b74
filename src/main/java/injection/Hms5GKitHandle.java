package injection;

import android.content.Context;

/**
 * Injected into the meeting library through Injection: starts and releases the 5G network kit.
 */
public interface Hms5GKitHandle {
    void initHms5GKit(Context context);

    void releaseHms5GKit();
}
