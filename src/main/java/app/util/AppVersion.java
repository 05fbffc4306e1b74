package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.log.AppLog;

import uu.l_2;

public final class AppVersion {
    public static final VersionFinder helper = new VersionFinder();

    public static final class VersionFinder {
        private VersionFinder() {
        }

        /**
         * Returns the installed versionName. An empty name, or any step that throws, yields an
         * empty string. Failures are logged and never rethrown.
         */
        public final String getVersionName(Context context) {
            l_2.g(context, "context");
            String versionName = "";
            try {
                PackageManager pm = context.getPackageManager();
                l_2.f(pm, "context.packageManager");
                // Flags 0 ask for basic package info only, which includes versionName.
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                l_2.f(pi, "pm.getPackageInfo(context.packageName, 0)");
                String pkgVersionName = pi.versionName;
                l_2.f(pkgVersionName, "pi.versionName");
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
