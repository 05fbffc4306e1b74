package app.router;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import app.util3.SdkRouter;
import app.util3.UrlUtils;

import app.dao.holder.Injection;

/**
 * Starts activities by URL, resolving the target class through RouterMap. All entry points use the
 * top non-HICAR activity and do nothing when there is none.
 */
public class Router {
    public static final String TAG = Router.class.getSimpleName();

    /**
     * Open other activity with url
     */
    public static void openUrl(String url) {
        Activity curActivity = ActivityTracker.getInstance().getTopActivity();
        if (null != curActivity) {
            open(curActivity, url, false, "", null);
        }
    }

    /**
     * 从当前最上层activity以清空task的方式重新拉起
     */
    public static void openUrlClearTaskFromTop(String toUrl) {
        Activity activity = ActivityTracker.getInstance().getTopActivity();
        launchClearTask(toUrl, activity);
    }

    /**
     * 以clearTop方式跳转
     */
    public static void openUrlClearTop(String toUrl) {
        Activity curActivity = ActivityTracker.getInstance().getTopActivity();
        if (null != curActivity) {
            open(curActivity, toUrl, true, "",null);
        }
    }

    /**
     * 清空之前的所有task,再进行跳转
     */
    public static void launchClearTask(String url, Context fromContext) {
        // A null context or a URL with no route returns silently.
        if (null == fromContext) {
            return;
        }
        try {
            String activityName = RouterMap.getInstance().getActivityClassName(url);
            Injection.getThemeProvider().i(TAG, "activity Name : " + activityName);
            if (TextUtils.isEmpty(activityName)) {
                return;
            }
            Intent intent = new Intent(fromContext, Class.forName(activityName));
            // CLEAR_TASK only works together with NEW_TASK. The existing task is wiped, so the
            // target becomes the only activity in it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fromContext.startActivity(intent);

        } catch (ActivityNotFoundException | ClassNotFoundException e) {
            Injection.getThemeProvider().e(TAG, "openUrlRestart failed " + e.toString());
        }
    }

    /**
     * Start the intent and put extra
     *
     * @param requestCode if >0 then start for result
     * @param activity  activity to start the target activity
     * @param intent intent to start
     * @param extraKey extra key to be added to the intent
     * @param extraCastTo extra object to be added into the intent, the key is extraKey
     */
    public static void startIntent(int requestCode, Activity activity, Intent intent, String extraKey, Serializable extraCastTo) {
        if (null == activity) {
            return;
        }
        // The extra is added only when both key and value are present.
        if (null != extraCastTo && !TextUtils.isEmpty(extraKey)) {
            intent.putExtra(extraKey, extraCastTo);
        }

        // A requestCode of 0 or less starts the intent without expecting a result.
        if (requestCode > 0) {
            SdkRouter.startIntentForResult(activity, intent, requestCode);
        } else {
            SdkRouter.isIntentHandled(activity, intent);
        }
    }

    /**
     * Open the activity with url and put extra.
     *
     * @param activity : The activity used to start activity.
     * @param url : URL for jump.
     * @param clearTop: Set true to start the target with CLEAR_TOP and no animation.
     * @param extraKey : Key of the extra.
     * @param extraCastTo : Parameters to put into the extra.
     */
    public static void open(Activity activity, String url, boolean clearTop,
                       String extraKey, Serializable extraCastTo) {
        if (null == activity) {
            return;
        }
        try {
            String activityName = RouterMap.getInstance().getActivityClassName(url);
            Injection.getThemeProvider().i(TAG, "activity Name : " + activityName);
            if (TextUtils.isEmpty(activityName)) {
                return;
            }
            int requestCode = 0;
            // Class.forName throws ClassNotFoundException for a routed name that does not exist.
            // It is caught below and logged.
            Intent intent = new Intent(activity, Class.forName(activityName));
            // Keeps the intent inside this app's package.
            intent.setPackage(activity.getPackageName());
            // Every query parameter is copied as a string extra. Example:
            // "...?flag=clearTop&requestCode=3" starts for result with code 3 and forces
            // clear-top.
            Map<String, String> paramsMap = UrlUtils.parseQueryParams(url);
            if (null != paramsMap && !paramsMap.isEmpty()) {
                Bundle bundle = new Bundle();
                Iterator<String> iterator = paramsMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    bundle.putString(key, paramsMap.get(key));
                    if ("flag".equals(key) && "clearTop".equals(paramsMap.get(key))) {
                        clearTop = true;
                    }
                }
                intent.putExtras(bundle);
                if (paramsMap.containsKey("requestCode")) {
                    try {
                        // A non-numeric value is logged and requestCode stays 0, so the start is
                        // not for result.
                        requestCode = Integer.valueOf(paramsMap.get("requestCode"));
                    } catch (Exception e) {
                        Injection.getThemeProvider().e(TAG, "openUrl requestCode is not int");
                    }
                }
            }
            // The full URL is also attached as data.
            intent.setData(Uri.parse(url));
            if (clearTop) {
                // setFlags replaces any flags set earlier, then CLEAR_TOP is added on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            startIntent(requestCode, activity, intent, extraKey, extraCastTo);
        } catch (ActivityNotFoundException | ClassNotFoundException e) {
            Injection.getThemeProvider().e(TAG, "openUrl failed " + e.toString());
        }
    }

    public static void openUrlWithExtra(String toUrl, String extraKey, Serializable extraCastTo) {
        Activity curActivity = ActivityTracker.getInstance().getTopActivity();
        if (null  != curActivity) {
            open(curActivity, toUrl, false, extraKey, extraCastTo);
        }
    }
}
