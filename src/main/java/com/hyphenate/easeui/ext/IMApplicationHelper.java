/*
 * Sets up app-wide services from an Application. init stores the context, initializes
 * PreferenceManager, registers an activity lifecycle callback and, on Android P, sets the
 * ActivityThread warning flag. It starts the IM SDK only when the stored flag
 * "user_if_first_login_popup" is true; otherwise initSDK has to be called later. A static block
 * installs default refresh header and footer factories for SmartRefreshLayout. The class is used
 * as one shared instance from getInstance, and it also implements an uncaught-exception handler
 * that logs the throwable's message.
 */
package com.hyphenate.easeui.ext;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.hyphenate.easeui.ext.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.hyphenate.easeui.ext.common.utils.PreferenceManager;
import com.hyphenate.util.EMLog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.util.PrefsStore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class IMApplicationHelper implements Thread.UncaughtExceptionHandler {
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static IMApplicationHelper mInstance;
    /**
     * Set only by init. initHx passes it to IMHelper, so calling initSDK before init would pass
     * null.
     */
    private Context mContext;
    private UserActivityLifecycleCallbacks mLifecycleCallbacks = new UserActivityLifecycleCallbacks();

    static {
        // Runs once when the class is loaded and affects every SmartRefreshLayout created
        // afterwards. Each header created writes the ClassicsHeader static text fields again from
        // its own context, so the most recently used context's strings apply to all headers.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsHeader.REFRESH_HEADER_UPDATE = context.getString(R.string.last_update);
                ClassicsHeader.REFRESH_HEADER_PULLING = context.getString(R.string.pull_down);
                ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.refreshing);
                ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.release_refresh);
                ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.refresh_finish);
                ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.refresh_failed);
                return (new ClassicsHeader(context)).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        // Like the header factory, each footer created overwrites the ClassicsFooter static texts
        // with strings from the given context.
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {

            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.be_loading);
                ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.loaded);
                ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.load_failed);
                return (new ClassicsFooter(context)).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }

    private void closeAndroidPDialog() {
        // Runs only when the device API level is exactly Android P (28), and does nothing on any
        // other level. Reflection failures are printed and not rethrown, so init carries on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(new Class[]{String.class});
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Gets the current ActivityThread through its static method and sets its
                // mHiddenApiWarningShown field to true by reflection.
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread", new Class[0]);
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null, new Object[0]);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * The null check is repeated inside the lock so that callers racing on the first call do not
     * both create an instance.
     */
    public static IMApplicationHelper getInstance() {
        if (mInstance == null) {
            synchronized (IMHelper.class) {
                if (mInstance == null) {
                    mInstance = new IMApplicationHelper();
                }
            }
        }

        return mInstance;
    }

    private void initHx() {
        EMLog.i("DemoApplication", "application initHx");
        IMHelper.getInstance().init(this.mContext);
    }


    /**
     * The order matters: preferences are initialized before anything reads stored settings, and
     * the context is stored before initSDK can use it through initHx.
     */
    public void init(Application mContext) {
        this.mContext = mContext;
        PreferenceManager.init(mContext);
        this.registerActivityLifecycleCallbacks(mContext);
        this.closeAndroidPDialog();
        // When this flag is false the SDK is not started here, and initSDK must be called
        // explicitly later.
        if (PrefsStore.getBoolean("user_if_first_login_popup")) {
            this.initSDK();
        }

    }



    /**
     * Makes this object the default handler for uncaught exceptions on every thread.
     */
    private void initThrowableHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
    }


    private void registerActivityLifecycleCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this.mLifecycleCallbacks);
    }

    /**
     * Returns the same callbacks object that init registers with the Application.
     */
    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return this.mLifecycleCallbacks;
    }

    /**
     * Public entry point for starting the IM SDK. It needs init to have run first so that the
     * context is set.
     */
    public void initSDK() {
        this.initHx();
    }

    /**
     * Logs only the throwable's message, not its stack trace.
     */
    public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
        EMLog.e("demoApp", throwable.getMessage());
    }
}
