/*
 * Delivers a map from String keys to PermissionState values together with the int request code of
 * the request.
 */
package permission2;

import java.util.Map;

public interface PermissionCallback {
    void deliver(Map<String, PermissionState> states, int reqCode);
}
