package injection;

import android.app.Activity;

/**
 * Injected into the meeting library through Injection: whether to explain a permission first.
 */
public interface PermissionHandle {
    boolean shouldShowRationale(Activity activity, String permission);
}
