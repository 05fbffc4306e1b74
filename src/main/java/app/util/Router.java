/*
 * Resolves screens by the simple class name of activities declared in the app's own package, then
 * starts them with an Intent. init must run first with a non-null context: it stores the context
 * and fills the static name-to-class map once, and until then every start call returns without
 * doing anything. route builds a RouteRequest whose Intent targets the mapped class, withExtras
 * adds extras, and startActivity or startFragment launches it, using a for-result start when the
 * request code is 0 or more. Unknown names and failed launches are not reported to the caller.
 */
package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Router {
    public static final String TAG = "c0";
    public static final Router instance = new Router();
    /**
     * Simple name to fully qualified class name; when two activities share a simple name, the one
     * listed later wins.
     */
    public static final Map<String, String> activityMap = new HashMap<>();
    /**
     * Used to build each ComponentName and as the fallback start context.
     */
    public static Context appContext;
    public static boolean initialized = false;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        appContext = context;
        // A null context leaves initialized false, so a later init call can still succeed.
        if (context == null) {
            return;
        }

        loadActivities(context);
        initialized = true;
    }

    public static void loadActivities(Context context) {
        final List<String> allActivities = new ArrayList<>();
        final PackageManager pkgManager = context.getPackageManager();
        ActivityInfo[] activities = null;
        try {
            // GET_ACTIVITIES requests the activities array. If the lookup fails, the map stays empty.
            activities = pkgManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (activities != null) {
            for (ActivityInfo activity : activities) {
                allActivities.add(activity.name);
            }
        }

        // key is the simple class name of each activity
        for (String activity : allActivities) {
            // Example: an activity named a.b.LoginActivity is stored under the key LoginActivity.
            String[] parts = activity.split("\\.");
            activityMap.put(parts[parts.length - 1], activity);
        }
    }

    /**
     * Every call makes a fresh request; an unknown name leaves the intent with no component.
     */
    public RouteRequest route(String name) {
        RouteRequest request = new RouteRequest();
        request.setComponentByName(name);
        return request;
    }

    public static Router getInstance() {
        return instance;
    }

    private Router() {
    }

    /**
     * Returns the live static map, not a copy.
     */
    public static Map getActivityMap() {
        return activityMap;
    }

    public static String getTag() {
        return TAG;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * The bundle field is passed as launch options, not extras, and nothing shown sets it;
     * withExtras writes into the intent instead.
     */
    public static class RouteRequest {
        public String activityName;
        public Intent intent = new Intent();
        public Bundle bundle;

        public void startActivity(Context context, int requestCode) {
            if (!Router.isInitialized()) {
                Router.getTag();
                return;
            }

            if (intent == null) {
                Router.getTag();
                return;
            }

            if (context == null) {
                // Falling back to the application context means startInternal adds
                // FLAG_ACTIVITY_NEW_TASK and no result can be delivered.
                context = Router.getAppContext();
            }

            startInternal(context, requestCode);
        }

        public void startFragment(Fragment aFragment, int requestCode) {
            if (!Router.isInitialized()) {
                Router.getTag();
                return;
            }

            Intent internalIntent = this.intent;
            if (internalIntent == null) {
                Router.getTag();
                return;
            }

            try {
                if (aFragment != null) {
                    // Starting through the fragment delivers the result to that fragment rather
                    // than to its activity.
                    if (requestCode >= 0) {
                        aFragment.startActivityForResult(internalIntent, requestCode);
                    } else {
                        aFragment.startActivity(internalIntent, bundle);
                    }
                } else {
                    // With a null context, startInternal returns at once, so no activity is
                    // started.
                    startInternal(null, requestCode);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

        public RouteRequest setComponentByName(String name) {
            // Before init the map is empty, so every name misses here.
            this.activityName = (String) Router.getActivityMap().get(name);
            if (this.activityName == null) {
                Router.getTag();
            } else {
                intent.setComponent(new ComponentName(Router.getAppContext(), activityName));
            }
            return this;
        }

        public final void startInternal(Context context, int requestCode) {
            if (context == null) {
                Router.getTag();
                return;
            }
            try {
                // A result is requested only when starting from an Activity with a request code of
                // 0 or more.
                if (context instanceof Activity && requestCode >= 0) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, this.bundle);
                } else {
                    if (!(context instanceof Activity)) {
                        // Starting from a non-Activity context needs a new task; the flag stays on
                        // this intent for any later start of the same request.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    ContextCompat.startActivity(context, intent, this.bundle);
                }
            } catch (ActivityNotFoundException e) {
                // Only ActivityNotFoundException is caught; other launch errors propagate.
                e.printStackTrace();
            }
        }

        public RouteRequest withExtras(Bundle bundle) {
            // A null bundle is ignored; extras merge into any already set, and the request is
            // returned for chaining.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            return this;
        }
    }
}
