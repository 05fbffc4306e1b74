package app.core;

import android.app.Application;

import injection.AccountProvider;

import app.util3.FileUtil2;

public class LogPathProvider implements AccountProvider {
    public Application application;
    public LogPathProvider(Application application){
        super();
        this.application = application;
    }
    @Override
    public String getLogPath() {
        return FileUtil2.getDataDir(application) + "/log/";
    }
}
