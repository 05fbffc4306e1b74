// Stand-in for the chat kit's EMCore (easeui ext module, not in the tree): opens one of the app's
// activities by its simple name, from an activity, a fragment or any other caller.
package com.hyphenate.easeui.ext.section.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

public class EMCore {
    private static final String TAG = "EMCore";

    private static Intent intentFor(Context context, String activityName, Bundle extras) {
        String className = EMRouter.activityNamed(activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public static void startActivity(String activityName, Bundle extras) {
        startActivity(null, activityName, extras, -1);
    }

    public static void startActivity(Object caller, String activityName, Bundle extras) {
        startActivity(caller, activityName, extras, -1);
    }

    public static void startActivity(Object caller, String activityName, Bundle extras, int requestCode) {
        if (caller instanceof Fragment && ((Fragment) caller).getContext() != null) {
            Fragment fragment = (Fragment) caller;
            Intent intent = intentFor(fragment.requireContext(), activityName, extras);
            if (intent != null) {
                if (requestCode >= 0) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivity(intent);
                }
            }
            return;
        }
        if (caller instanceof Activity) {
            Activity activity = (Activity) caller;
            Intent intent = intentFor(activity, activityName, extras);
            if (intent != null) {
                if (requestCode >= 0) {
                    activity.startActivityForResult(intent, requestCode);
                } else {
                    activity.startActivity(intent);
                }
            }
            return;
        }
        Context context = caller instanceof Context ? (Context) caller : EMRouter.getContext();
        Intent intent = intentFor(context, activityName, extras);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
