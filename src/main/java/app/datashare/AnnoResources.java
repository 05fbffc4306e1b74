/*
 * Holds static annotation resource settings: a process-wide settable path, a fixed maximum of 8,
 * and an "/AnnoRes" directory under the app's files dir, or an empty string without a context.
 */
package app.datashare;

import android.content.Context;

import app.util3.ZipUtil;

public class AnnoResources {
    public static String annoResPath = "";

    public static String getAnnoResDir(Context context) {
        if (context == null) {
            return "";
        }
        return ZipUtil.getCanonicalPathSafe(context.getFilesDir()) + "/AnnoRes";
    }

    public static int getAnnoMaxCount() {
        return 8;
    }

    public static String getAnnoResPath() {
        return annoResPath;
    }

    public static void setAnnoResPath(String path) {
        annoResPath = path;
    }
}
