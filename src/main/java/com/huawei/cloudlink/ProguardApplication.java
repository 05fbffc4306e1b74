/*
 * Application whose onCreate runs the base setup first, then SDK initialization with this
 * application.
 */
package com.huawei.cloudlink;

import android.app.Application;

import app.init.SdkInitializer;

public class ProguardApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SdkInitializer.init(this, null);
    }
}
