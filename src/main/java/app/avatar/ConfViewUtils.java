package app.avatar;

import android.content.res.Configuration;
import android.view.View;

import app.callback2.SdkFacade;

import app.log3.CrashReporter;

/**
 * conf view utils
 *
 */
public class ConfViewUtils {
    public static final String TAG = "ConfViewUtils";

    /**
     * notify the configuration listener when the night mode differs from the given ui mode
     *
     * @param newConfig config
     * @param mUiMode   ui mode
     */
    public static void onUiModeChangedIfNeeded(Configuration newConfig, int mUiMode) {
        // Only the night bits are compared. UI_MODE_NIGHT_UNDEFINED matches neither branch and
        // never notifies.
        int uiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // mUiMode uses 1 for day and 2 for night. The listener fires only when the new night mode
        // differs from it.
        if ((Configuration.UI_MODE_NIGHT_NO == uiMode && mUiMode != 1)
            || (Configuration.UI_MODE_NIGHT_YES == uiMode && mUiMode != 2)) {
            // Both the config and its listener may be absent, so each is checked before delivery.
            if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getConfigurationListener() != null) {
                SdkFacade.getConfig().getConfigurationListener().onConfigurationChanged(newConfig);
            }
        }
    }

    /**
     * validateViewForShowOrHideLoadingBar
     *
     * @param view player parent view
     * @return true if the view, its parent and its grandparent exist
     */
    public static boolean isViewValidForLoadingBar(View view) {
        CrashReporter.reportInfo(TAG, "validateViewForShowOrHideLoadingBar start. ");
        if (view == null) {
            CrashReporter.reportInfo(TAG, "validateViewForShowOrHideLoadingBar error: view is null, so return. ");
            return false;
        }
        if (view.getParent() == null) {
            CrashReporter
                .reportInfo(TAG, "validateViewForShowOrHideLoadingBar error: view.getParent() is null, " + "so return."
                    + " ");
            return false;
        }
        if (view.getParent().getParent() == null) {
            CrashReporter.reportInfo(TAG,
                "validateViewForShowOrHideLoadingBar error: view.getParent().getParent() is null,"
                    + " so return. ");
            return false;
        }
        return true;
    }
}
