/*
 * Static helpers for app permissions and package installs: checkPermissions compares a given list
 * against the permissions the package declares, which getRequestedPermissions reads from
 * PackageManager. canRequestInstall gates the install-permission query on the SDK level that
 * isOreoOrLater checks.
 */
package permission2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class PermissionUtil {
    public static void checkPermissions(Activity activity, List<String> permissions) {
        List<String> requested = getRequestedPermissions(activity);
        // When the declared list could not be read or is empty, no check is made and the method
        // returns quietly.
        if (requested != null && requested.size() != 0) {
            Iterator<String> iterator = permissions.iterator();

            // Throws for the first permission that is not declared in the manifest
            String permission;
            // For example, with CAMERA declared and a list of CAMERA then READ_CONTACTS, the loop
            // passes CAMERA and exits on READ_CONTACTS; an empty list returns at once.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                permission = iterator.next();
            } while(requested.contains(permission));

            throw new IllegalArgumentException("you must add this permission:" + permission + " to AndroidManifest");
        }
    }

    public static List<String> getRequestedPermissions(Context context) {
        PackageManager packageManager = context.getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 4096);
            // If the package declares no permissions, requestedPermissions is null and
            // Arrays.asList throws, which the catch turns into a null result, just like a failed
            // package lookup.
            return Arrays.asList(packageInfo.requestedPermissions);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean canRequestInstall(Context context) {
        // Below Android O the answer is always true, without asking the PackageManager.
        return isOreoOrLater() ? context.getPackageManager().canRequestPackageInstalls() : true;
    }
}
