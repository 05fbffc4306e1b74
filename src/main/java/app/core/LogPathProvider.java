/*
 * Supplies the log directory as the app data directory followed by "/log/", trailing slash
 * included.
 */
package app.core;

import android.app.Application;

import injection.AccountProvider;

import app.util3.FileUtil;

public class LogPathProvider implements AccountProvider {
    public Application application;
    public LogPathProvider(Application application){
        super();
        this.application = application;
    }
    @Override
    public String getLogPath() {
        return FileUtil.getDataDir(application) + "/log/";
    }
}
