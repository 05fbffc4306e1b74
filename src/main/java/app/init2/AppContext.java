/*
 * Process-wide holder for the Application instance and an initialized flag, shared through one
 * lazily built singleton.
 */
package app.init2;

import android.app.Application;

public class AppContext {

    public Application application;

    public boolean initialized = false;

    public AppContext() {
    }

    /**
     * 静态内部类单例
     */
    public static class AppContextHolder {
        public static final AppContext instance = new AppContext();

        public static AppContext getInstance() {
            return instance;
        }
    }

    public static AppContext getInstance() {
        return AppContextHolder.getInstance();
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
