/*
 * Application subclass that, on creation, passes itself to ProductConfig.loadMetaConfig and then
 * Router.init. It holds a static BaseApi that stays null until setBaseApi, called directly or
 * through the instance holder, stores one.
 */
package com.privira.base.application;

import android.app.Application;

import com.privira.base.api.BaseApi;

import app.util.ProductConfig;
import app.util.Router;

public class BaseApp extends Application {
    @Override
    public void onCreate () {
        super.onCreate();
        ProductConfig.loadMetaConfig(this);
        Router.init(this);
    }

    public static final Companion instance = new Companion();

    public static BaseApi baseApi = null;

    public static final void setBaseApi(BaseApi rt) {
        baseApi = rt;
    }

    public static final class Companion {
        private Companion() {}

        public final void setBaseApi(BaseApi rt) {
            BaseApp.setBaseApi(rt);
        }
    }

}
