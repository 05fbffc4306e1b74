/*
 * Chooses the meeting-view strategy for the local user's conference role. Two strategies are built
 * once at class load and shared by every caller.
 */
package app.conf.display;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.ConfRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfRoleHelperRegistry {
    public static final Map<ConfRole, ConfViewCallbacks> roleHelperMap = new HashMap<ConfRole, ConfViewCallbacks>();

    static {
        roleHelperMap.put(ConfRole.ROLE_AUDIENCE, new AudienceStrategy());
        roleHelperMap.put(ConfRole.ROLE_ATTENDEE, new AttendeeStrategy());
    }

    /**
     * Asks the native SDK for the local role on each call, so the answer follows role changes. Any
     * role other than audience, including an unexpected one, falls back to the attendee strategy.
     */
    public static ConfViewCallbacks getCurrentRoleHelper() {
        boolean isAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;
        return roleHelperMap.get(isAudience ? ConfRole.ROLE_AUDIENCE : ConfRole.ROLE_ATTENDEE);
    }

    /**
     * Returns a new list on each call, so callers may change it without touching the registry; its
     * order follows HashMap iteration, not insertion.
     */
    public static ArrayList<ConfViewCallbacks> getAllRoleHelpers() {
        return new ArrayList<ConfViewCallbacks>(roleHelperMap.values());
    }
}
