/*
 * Tracks whether the app is in the foreground or the background by reacting to lifecycle start and
 * stop events. On each switch it tells the native SDK login API when the SDK has been initialised,
 * then records the new state and posts it as an AppState event on the default EventBus. The single
 * instance is built lazily through the nested holder class.
 */
package com.huawei.velsaren.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.log3.CrashReporter;
import app.state.AppState;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.SdkPreInit;

import org.greenrobot.eventbus.EventBus;

public class ApplicationObserver implements LifecycleObserver {
    public static final String TAG = "ApplicationObserver";

    /**
     * Null until the first start or stop event arrives; after that it holds whichever switch
     * happened last.
     */
    public AppState.SwitchState currentState;

    /**
     * Java loads this holder class only on first access, so the private constructor runs once, on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        public static final ApplicationObserver INSTANCE = new ApplicationObserver();

        public static ApplicationObserver getInstance() {
            return INSTANCE;
        }
    }

    private ApplicationObserver() {
        CrashReporter.reportVerbose(TAG, "invoke ApplicationObserver constructor");
    }

    public static ApplicationObserver getInstance() {
        return InstanceHolder.getInstance();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        CrashReporter.reportEvent(TAG, "onBackground!");
        // When the SDK is not ready, only the native notification is skipped; the state is still
        // recorded and the event still posted.
        if (SdkPreInit.getInstance().isInit()) {
            NativeSDK.getLoginApi().switchToBackground();
        } else {
            CrashReporter.reportNotice(TAG, " onBackground sdk is not init ");
        }
        currentState = AppState.SwitchState.BACKGROUND;
        EventBus.getDefault().post(new AppState(currentState));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        CrashReporter.reportEvent(TAG, "onForeground!");
        if (SdkPreInit.getInstance().isInit()) {
            NativeSDK.getLoginApi().switchToForeground();
        } else {
            CrashReporter.reportNotice(TAG, " onForeground sdk is not init ");
        }
        currentState = AppState.SwitchState.FOREGROUND;
        EventBus.getDefault().post(new AppState(currentState));
    }

    public AppState.SwitchState getCurrentState() {
        return currentState;
    }
}
