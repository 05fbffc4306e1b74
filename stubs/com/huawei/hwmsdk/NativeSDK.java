// Stand-in for the meeting SDK's entry point com.huawei.hwmsdk.NativeSDK (the native SDK is not served by
// any registry), members the app calls only: init starts the stand-in engine (jni/HwmConfCloud) and each
// getter hands out the one Java API object of its kind, which answers from that engine's state.
package com.huawei.hwmsdk;

import android.app.Application;

import com.huawei.hwmsdk.model.param.AppInfoParam;

public class NativeSDK {
    private static IConfState confStateApi;
    private static IConfMgr confMgrApi;
    private static IConfCtrl confCtrlApi;
    private static IConfShareImpl confShareApi;
    private static IDeviceMgr deviceMgrApi;
    private static ILogin loginApi;
    private static IRender renderApi;
    private static INetwork networkApi;

    private NativeSDK() {
    }

    /**
     * Native init: the SDK's pre-init (its libraries, media engine, private API and listeners), then the API
     * objects come up, each registering its notify wrapper with the engine.
     */
    public static synchronized void init(Application application, AppInfoParam appInfoParam) {
        SdkPreInit.getInstance().sdkPreInit(application, appInfoParam);
        getConfStateApi();
        getConfMgrApi();
        getConfCtrlApi();
        getConfShareApi();
        getDeviceMgrApi();
        getLoginApi();
        getRenderApi();
        getNetworkApi();
    }

    public static synchronized IConfState getConfStateApi() {
        if (confStateApi == null) {
            confStateApi = new IConfState(1);
        }
        return confStateApi;
    }

    public static synchronized IConfMgr getConfMgrApi() {
        if (confMgrApi == null) {
            confMgrApi = new IConfMgr(2);
        }
        return confMgrApi;
    }

    public static synchronized IConfCtrl getConfCtrlApi() {
        if (confCtrlApi == null) {
            confCtrlApi = new IConfCtrl(3);
        }
        return confCtrlApi;
    }

    public static synchronized IConfShareImpl getConfShareApi() {
        if (confShareApi == null) {
            confShareApi = new IConfShareImpl();
        }
        return confShareApi;
    }

    public static synchronized IDeviceMgr getDeviceMgrApi() {
        if (deviceMgrApi == null) {
            deviceMgrApi = new IDeviceMgr();
        }
        return deviceMgrApi;
    }

    public static synchronized ILogin getLoginApi() {
        if (loginApi == null) {
            loginApi = new ILogin();
        }
        return loginApi;
    }

    public static synchronized IRender getRenderApi() {
        if (renderApi == null) {
            renderApi = new IRender();
        }
        return renderApi;
    }

    public static synchronized INetwork getNetworkApi() {
        if (networkApi == null) {
            networkApi = new INetwork();
        }
        return networkApi;
    }
}
