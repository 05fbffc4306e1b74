/*
 * Keeps a registry of open activities so routing code can find a host activity without holding a
 * Context. Activities started with one specific intent action go to hicarActivities and all others
 * to activities; while marking is on, the others also enter activityMap by class name so
 * finishMarkedActivities can later close them together. The resume and pause callbacks keep weak
 * references that getResumeActivity prefers over the stack top. The static collections are guarded
 * by the shared lock object, but the instance fields are written without it.
 */
package app.router;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import app.util3.StringUtil;

import app.log3.CrashReporter;

public class ActivityTracker {
    public static final String TAG = "HCActivityManager";

    /**
     * Created lazily by getInstance, whose synchronized modifier keeps two threads from each
     * making one.
     */
    public static ActivityTracker instance;

    /**
     * Push order equals add order, so peek returns the most recently added activity, while remove
     * can take one from anywhere in the stack.
     */
    public static volatile Stack<Activity> activities = new Stack<>();

    public static volatile Stack<Activity> hicarActivities = new Stack<>();

    /**
     * Holds one entry per class name, so a second instance of a class added while marking replaces
     * the first.
     */
    public static volatile Map<String, Activity> activityMap = new HashMap<>();

    /**
     * Read only by addActivity, and switched off again by finishMarkedActivities.
     */
    public boolean marking = false;

    /**
     * Cleared when the current activity pauses, while latestActivityRef is kept, so the two can
     * differ.
     */
    public WeakReference<Activity> currentActivityRef;
    public WeakReference<Activity> latestActivityRef;

    public String localClassName;

    public static final Object lock = new Object();

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Compares simple names, so classes with the same simple name in different packages both
     * match; a blank name returns false without taking the lock.
     */
    public static boolean containsActivity(String simpleName) {
        if (StringUtil.isBlankOrNull(simpleName)) {
            return false;
        }
        synchronized (lock) {
            for (Activity act : activities) {
                if (simpleName.equals(act.getClass().getSimpleName())) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * A Stack iterates from bottom to top, so this returns the oldest matching instance, not the
     * newest.
     */
    public static Activity findActivity(String simpleName) {
        if (StringUtil.isBlankOrNull(simpleName)) {
            return null;
        }

        synchronized (lock) {
            for (Activity act : activities) {
                if (simpleName.equals(act.getClass().getSimpleName())) {
                    return act;
                }
            }
            return null;
        }
    }

    /**
     * Returns the live stack itself, and the lock covers only this read, not a caller's later
     * iteration over it.
     */
    public static Stack<Activity> getActivities() {
        synchronized (lock) {
            return activities;
        }
    }

    public void addActivity(Activity activity) {
        // Set before the stack is chosen, so it tracks both kinds of activity.
        latestActivityRef = new WeakReference<>(activity);
        synchronized (lock) {
            // An activity with no intent or no action falls through to the general stack.
            if (activity.getIntent() != null && activity.getIntent().getAction() != null && activity.getIntent().getAction().equals("huawei.intent.action.HICAR")) {
                hicarActivities.add(activity);

            } else {
                activities.add(activity);
                if (marking) {
                    activityMap.put(activity.getClass().getName(), activity);
                }
            }

        }
    }

    public void removeActivity(Activity activity) {
        synchronized (lock) {
            // Uses the same test as addActivity; if the intent's action now gives a different
            // answer, the other stack is searched and the activity stays where it was.
            if (activity.getIntent() != null && activity.getIntent().getAction() != null && activity.getIntent().getAction().equals("huawei.intent.action.HICAR")) {
                hicarActivities.remove(activity);
            } else {
                activities.remove(activity);
                // The entry is removed by class name only while it still holds this instance.
                if (activityMap.get(activity.getClass().getName()) == activity) {
                    activityMap.remove(activity.getClass().getName());
                }
            }

        }
    }

    public Activity getTopActivity() {
        synchronized (lock) {
            if (!activities.empty()) {
                return activities.peek();
            }
            return null;
        }

    }

    /**
     * Falls back in order: the resumed activity, then the last added or resumed one if it hasn't
     * been collected, then the top of the general stack.
     */
    public Activity getResumeActivity() {
        if (getCurrentActivity() != null) {
            return getCurrentActivity();
        } else if (latestActivityRef != null && latestActivityRef.get() != null) {
            CrashReporter.reportInfo(TAG, "getResumeActivity null use latestActivity");
            return latestActivityRef.get();
        } else {
            CrashReporter.reportInfo(TAG, "getResumeActivity and latestActivity null use getCurActivity");
            return getTopActivity();
        }
    }

    public Activity getTopHicarActivity() {
        synchronized (lock) {
            if (!hicarActivities.empty()) {
                return hicarActivities.peek();
            }
            return null;
        }

    }

    /**
     * Finishes each marked activity except those of the passed activity's class; entries that are
     * null or already destroyed are left in the map. Removing through the iterator is what allows
     * the map to change during the loop.
     */
    public void finishMarkedActivities(Activity activity) {
        CrashReporter.reportEvent(TAG, "finishAllMarkedActivity");
        synchronized (lock) {
            Iterator<String> iterator = activityMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (activity != null && activity.getClass().getName().equals(key)) {
                    continue;
                }
                Activity act = activityMap.get(key);
                if (act != null && !act.isDestroyed()) {
                    iterator.remove();
                    act.finish();
                }
            }
            // Turned off so activities added afterwards are no longer recorded for finishing.
            setMarking(false);
        }

    }

    public void onActivityResumed(Activity activity) {
        currentActivityRef = new WeakReference<Activity>(activity);
        latestActivityRef = new WeakReference<>(activity);
    }

    /**
     * Clears the reference only if the paused activity is still the current one, so a late pause
     * from an older activity cannot wipe the reference to one that has since resumed.
     */
    public void onActivityPaused(Activity activity) {
        if (activity == getCurrentActivity()) {
            localClassName = activity.getLocalClassName();
            currentActivityRef = null;
        }
    }

    public String getLocalClassName() {
        return localClassName;
    }

    public Activity getCurrentActivity() {
        return currentActivityRef == null ? null : currentActivityRef.get();
    }

    public boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void setMarking(boolean marking) {
        this.marking = marking;
    }
}
