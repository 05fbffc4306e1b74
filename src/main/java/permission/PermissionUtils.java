/*
 * Reports whether a context holds a permission; a null context or a null or empty permission name
 * gives false without calling checkSelfPermission.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils
{

    public static boolean hasPermission(Context context, String permission) {
        return context != null
                && permission != null
                && !permission.isEmpty()
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
