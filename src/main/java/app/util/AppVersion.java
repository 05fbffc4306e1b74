/*
 * Reads the app's own version name from the package manager through a singleton helper. Any
 * failure, including a null version name, is logged and an empty string returned.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersion {
    public static final VersionFinder helper = new VersionFinder();

    public static final class VersionFinder {
        private VersionFinder() {
        }

        /**
         * Throws on a null context; the null checks inside the try throw exceptions that the catch
         * absorbs, so a null versionName logs an error and returns "".
         */
        public final String getVersionName(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String versionName = "";
            try {
                PackageManager pm = context.getPackageManager();
                Intrinsics.checkNotNullExpressionValue(pm, "context.packageManager");
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(pi, "pm.getPackageInfo(context.packageName, 0)");
                String pkgVersionName = pi.versionName;
                Intrinsics.checkNotNullExpressionValue(pkgVersionName, "pi.versionName");
                versionName = pkgVersionName;
                if(versionName.length() == 0) {
                    return "";
                }

            } catch (Exception e) {
                AppLog.error("VersionInfo Exception = " + e);
            }
            return versionName;
        }

    }
}
