/*
 * Reads the ROM UI version number from a system property through a getprop child process, and
 * checks app-op permissions with a reflective AppOpsManager call. getMiuiVersion returns -1 on
 * every failure path. The two permission helpers only pass fixed op codes to checkOp, which
 * returns true only for MODE_ALLOWED. Failures are reported as warnings through CrashReporter and
 * are not thrown.
 */
package app.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import app.log3.CrashReporter;

public class MiuiUtils {
    public static final String TAG = "MiuiUtils";

    public static int getMiuiVersion() {
        String version;
        int versionCode;
        try {
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.name");
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream(), Charset.forName("UTF-8")), 1024)) {
                version = bufferedReader.readLine();
                // A null or empty first line means getprop printed no value for the property, so
                // there is no version to parse.
                if (version == null || version.isEmpty()) {
                    return -1;
                }
                try {
                    // The first character is dropped before parsing, so "V12" yields 12, while a
                    // value without a leading letter such as "12" would yield 2.
                    versionCode = Integer.parseInt(version.substring(1));
                } catch (NumberFormatException e) {
                    CrashReporter.reportWarning(TAG, " get miui version code error, version : " + version);
                    return -1;
                }
            }
            return versionCode;
        } catch (IOException e) {
            CrashReporter.reportWarning(TAG, " Unable to read sysprop ");
            return -1;
        }
    }

    public static boolean hasBackgroundStartPermission(Context context) {
        return checkOp(context, 10021);
    }

    public static boolean hasPopupPermission(Context context) {
        return checkOp(context, 24);
    }

    /**
     * Returns false for any op mode other than MODE_ALLOWED, and also when the lookup or the
     * invocation throws.
     */
    public static boolean checkOp(Context ctx, int op) {
        AppOpsManager appOpsManager = (AppOpsManager) ctx.getSystemService(Context.APP_OPS_SERVICE);
        // Invoke checkOp(op, uid, packageName) reflectively
        try {
            Class<AppOpsManager> aom = AppOpsManager.class;
            Method method = aom.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            // Outside a binder transaction, Binder.getCallingUid returns this process's own uid,
            // so the op is checked for this app's uid and package.
            return ((int) method.invoke(appOpsManager, op, Binder.getCallingUid(), ctx.getPackageName())) == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            CrashReporter.reportWarning(TAG, " checkOp Exception ");
        }
        return false;
    }
}
