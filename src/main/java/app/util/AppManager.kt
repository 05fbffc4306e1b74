/*
 * Tracks the app's activities through one ActivityLifecycleCallbacks object registered on the
 * Application. Created activities are pushed as weak references onto a stack, destroyed ones are
 * removed, the resumed one becomes the current activity, and a count of started activities drives
 * a single foreground/background listener. init must run for the callbacks to be registered;
 * getApplication performs it lazily by reading the application through reflection when it has not
 * run. getTopActivity, getActivitiesByClass, isActivityAlive and finishAllActivities all read the
 * same stack.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.trace.Logger
import java.lang.ref.WeakReference
import java.util.Objects
import java.util.Stack

/**
 * Activity管理器
 */
object AppManager {
    /**
     * Ordered by creation, so peek returns the most recently created activity that is not on the
     * ignore list; weak references let an activity be collected while its entry is still listed.
     */
    val activityStack = Stack<WeakReference<Activity>>()
    private var application: Application? = null
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Matched by exact class, so a subclass of an ignored activity is still tracked.
     */
    val ignoredActivityClasses = arrayListOf<Class<out Activity>>()
    /**
     * Counts every started activity, ignored ones included, so it stays above zero while any
     * activity is started.
     */
    private var activityStartCount = 0
    private val lifecycleCallbacks = ActivityCallbacks()

    // 1. 添加前后台状态回调（业务层使用）
    var foregroundChangeListener: ((isForeground: Boolean) -> Unit)? = null

    /**
     * 通过 Activity Class 判断Activity是否存活（多实例）
     * @param clazz Activity Class
     * @return 是否存在该 Activity 的实例
     */
    fun isActivityAlive(clazz: Class<out Activity>): Boolean {
        // Exact class comparison; entries whose activity has been collected yield null and never
        // match.
        return activityStack.count { it.get()?.javaClass == clazz } > 0
    }

    /**
     * 通过 Activity Class 关闭所有同类型的 Activity
     * @param clazz 目标Activity Class
     */
    fun finishActivity(clazz: Class<out Activity>) {
        getActivitiesByClass(clazz).forEach { it.finish() }
    }

    /**
     * 关闭所有 Activity
     */
    @JvmStatic
    fun finishAllActivities() {
        // Finishes each live activity, then empties the stack at once instead of waiting for
        // onActivityDestroyed, whose later removal then finds nothing.
        activityStack.forEach { it.get()?.finish() }
        activityStack.clear()
    }

    /**
     * 通过 Activity Class 获取所有同类型的 Activity 实例列表
     * @param clazz 目标Activity Class
     * @return 该 Activity 所有存活实例的列表
     */
    fun <A : Activity> getActivitiesByClass(clazz: Class<out A>): List<A> {
        return activityStack.filter { it.get()?.javaClass == clazz }
            .mapNotNull { it.get() }
            .map { it as A }
    }

    @Throws(NullPointerException::class)
    @JvmStatic
    fun getApplication(): Application {
        // When init was never called, the application is fetched by reflection and passed to init,
        // which also installs the lifecycle callbacks; a reflection failure surfaces as
        // NullPointerException from getApplicationByReflect.
        if (application == null) {
            init(getApplicationByReflect())
            Objects.requireNonNull(
                application,
                "Application must not be null! Please register AppManager in your Application start！"
            )
        }
        return application!!
    }

    @JvmStatic
    fun getContext(): Context {
        // Prefers the top activity so callers get an activity context while one is alive, falling
        // back to the application.
        return getTopActivity() ?: getApplication()
    }

    @JvmStatic
    fun getCurrentActivity(): Activity? {
        return currentActivityRef?.get()
    }

    /**
     * 判断应用是否处于前台
     */
    fun isAppInForeground(): Boolean {
        val am = getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = getContext().packageName
        // Foreground here means the process named after this package reports
        // IMPORTANCE_FOREGROUND; a null process list gives false.
        am.runningAppProcesses?.forEach { appProcess ->
            if (appProcess.processName == packageName &&
                appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            ) {
                return true
            }
        }
        return false
    }

    /**
     * 判断Activity是否在忽略清单中，如果存在，就不加入Activity堆栈
     */
    private fun addActivityIfNotIgnored(activity: Activity?) {
        if (activity == null || ignoredActivityClasses.contains(activity::class.java)) {
            return
        }
        pushActivity(activity)
    }

    @JvmStatic
    fun getTopActivity(): Activity? {
        // An empty stack gives null, and so does a top entry whose activity has been collected.
        return if (activityStack.isEmpty()) null else activityStack.peek().get()
    }

    @Throws(NullPointerException::class)
    fun getApplicationByReflect(): Application {
        try {
            @SuppressLint("PrivateApi") val activityThread =
                Class.forName("android.app.ActivityThread")
            val thread = activityThread.getMethod("currentActivityThread").invoke(null)
            val app = activityThread.getMethod("getApplication").invoke(thread)
                ?: throw NullPointerException("u should init first")
            return app as Application
        } catch (e: Exception) {
            Logger.error("AppManager", "getApplicationByReflect $e")
            throw NullPointerException("u should init first")
        }
    }

    fun init(application: Application) {
        this.application = application
        with(application) {
            // Unregistering first keeps repeated init calls from registering the same callbacks
            // object twice.
            unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * Activity 入栈
     * @param activity
     */
    fun pushActivity(activity: Activity?) {
        activity ?: return
        activityStack.add(WeakReference(activity))
    }

    /**
     * Activity 出栈
     * @param activity
     */
    fun removeActivity(activity: Activity?) {
        removeFromStack(activity)
    }

    /**
     * 从栈中找到并移除指定的 Activity 实例
     */
    private fun removeFromStack(target: Activity?) {
        if (target == null) return

        // 遍历栈中的弱引用，找到与目标 Activity 匹配的索引
        val index = activityStack.indexOfFirst { weakRef ->
            // 通过弱引用获取 Activity，比较是否为同一个 Activity
            weakRef.get() == target
        }
        // indexOfFirst returns -1 when the activity is absent, so the range check turns that case
        // into a no-op.
        if (index in 0 until activityStack.size) {
            activityStack.removeElementAt(index)  // 根据索引移除元素
        }
    }

    fun getActivityCount(): Int {
        return activityStack.size
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnForegroundChangeListener(onChange: (isForeground: Boolean) -> Unit) {
        foregroundChangeListener = onChange
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivityRef = WeakReference(activity)
    }

    private class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            addActivityIfNotIgnored(activity)
            Logger.info(
                "AppManager", "Activity: ${activity::class.java.simpleName} ----> onActivityCreated"
            )
            CoverMonitor.getInstance(activity).cancelCoverCheck()
            WatermarkHelper.INSTANCE.addWatermark(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            removeActivity(activity)
            Logger.info(
                "AppManager",
                "Activity: ${activity::class.java.simpleName} ----> onActivityDestroyed"
            )
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.info(
                "AppManager", "Activity: ${activity::class.java.simpleName} ----> onActivityPaused"
            )
            // Paired with the cancelCoverCheck calls in onActivityCreated and onActivityResumed,
            // which clear what a pause schedules.
            CoverMonitor.getInstance(activity).scheduleCoverCheck(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.info(
                "AppManager",
                "Activity: ${activity::class.java.simpleName} ----> onActivityResumed"
            )
            setCurrentActivity(activity)
            CoverMonitor.getInstance(activity).cancelCoverCheck()
        }

        override fun onActivityStarted(activity: Activity) {
            // Fires true on 0 to 1 and false on 1 to 0: starting A then B gives true once, and
            // stopping both gives false only after the second stop, so moving between activities
            // does not toggle the state.
            if (activityStartCount == 0) {
                foregroundChangeListener?.invoke(true)
            }
            activityStartCount++
            Logger.info(
                "AppManager", "Activity: ${activity::class.java.simpleName} ----> onActivityStarted"
            )
        }

        override fun onActivityStopped(activity: Activity) {
            activityStartCount--
            if (activityStartCount == 0) {
                foregroundChangeListener?.invoke(false)
            }
            Logger.info(
                "AppManager", "Activity: ${activity::class.java.simpleName} ----> onActivityStopped"
            )
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.info(
                "AppManager",
                "Activity: ${activity::class.java.simpleName} ----> onActivitySaveInstanceState"
            )
        }
    }
}
