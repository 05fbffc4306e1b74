package download;

import java.io.File;

import app.util.AppManager;

/**
 * Where the downloaded organisation database files are kept: a folder of their own in the app's
 * external files, which the storage clean-up leaves alone.
 */
public final class DownloadCache {

    private DownloadCache() {
    }

    public static File getCacheDir() {
        return AppManager.getContext().getExternalFilesDir("download_origanization_structure");
    }
}
