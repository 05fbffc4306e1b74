package app.util3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.log3.CrashReporter;

/**
 * Utilities for operations related to metadata of application.
 */
public class MetaDataUtils {
    public static final String TAG = "MetaData";

    

    /**
     * Get a specified metadata and return as string format.
     * @param context Context of application.
     * @param key Metadata item's key.
     * @return String metadata.
     */
    public static String getMetaDataValue(Context context, String key) {
        String value = "";
        if (context == null) {
            // A null context returns null. A missing bundle, a missing key, a non-string value or
            // a lookup failure all return an empty string.
            return null;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                value = metaData.getString(key, "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            CrashReporter.reportWarning(TAG, "[getMetaDataValue]: " + e.toString());
            value = "";
        }
        return value;
    }

    
 
}
