/*
 * Answers permission-rationale queries by delegating to ActivityCompat for the given activity and
 * permission.
 */
package app.core;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import injection.PermissionHandle;

public class PermissionRationaleChecker implements PermissionHandle {

    @Override
    public boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
