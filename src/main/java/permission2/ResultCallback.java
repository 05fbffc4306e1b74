/*
 * Reports one permission string, whether it was granted, and the PermissionResult for it.
 */
package permission2;

public interface ResultCallback {
    void notify(String permission, boolean granted, PermissionResult result);
}
