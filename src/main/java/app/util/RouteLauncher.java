/*
 * Opens a screen by route name, picking the start call from the host's type: Fragment, Context,
 * or, for null or any other object, the current activity from AppManager.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class RouteLauncher {
    public static void navigateTo(String route, Bundle bundle) {
        // A request code of -1 starts the screen without asking for a result.
        navigate(null, route, bundle, -1);
    }

    public static void navigate(@Nullable Object host, String route, Bundle bundle, int reqCode) {
        Router.RouteRequest routeRequest = Router.getInstance().route(route).withExtras(bundle);
        if(host instanceof Fragment) {
            routeRequest.startFragment((Fragment) host, reqCode);
        } else if(host instanceof Context) {
            routeRequest.startActivity((Context) host, reqCode);
        } else {
            routeRequest.startActivity(AppManager.getCurrentActivity(), reqCode);
        }
    }
}
