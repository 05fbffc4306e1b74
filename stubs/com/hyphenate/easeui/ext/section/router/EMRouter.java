// Stand-in for the chat kit's EMRouter (easeui ext module, not in the tree): keeps the application
// context and the app's activities by simple name, so chat screens can open one by that name.
package com.hyphenate.easeui.ext.section.router;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class EMRouter {
    private static Context context;
    private static final Map<String, String> activities = new HashMap<>();

    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        activities.clear();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo a : info.activities) {
                    activities.put(a.name.substring(a.name.lastIndexOf('.') + 1), a.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return context;
    }

    /** The class name of the app's activity with this simple name, or null. */
    static String activityNamed(String simpleName) {
        return activities.get(simpleName);
    }
}
