/*
 * Routes local broadcasts to JavaScript callbacks. registerReceiver maps an action name to a
 * callback name and subscribes this receiver to that action through LocalBroadcastManager, and
 * sendLocalBroadcast posts an Intent for an action with an optional "data" string. onReceive looks
 * up the callback for the arriving action and passes the callback name and data to jsCallBack.
 * callbackMap is the shared state; after unregisterReceiver empties it, every name must be
 * registered again.
 */
package com.privira.browser.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Keep;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class WebViewBroadcastReceiver extends BroadcastReceiver {
    /**
     * Maps each action name to a callback name; a null callback is stored as an empty string,
     * which onReceive treats as no callback.
     */
    private final HashMap<String, String> callbackMap;
    private final Function2<String, String, Unit> jsCallBack;

    public WebViewBroadcastReceiver(Function2<? super String, ? super String, Unit> jsCallBack) {
        Intrinsics.checkNotNullParameter(jsCallBack, "jsCallBack");
        // The cast narrows the wildcard type so invoke can be called with two Strings.
        this.jsCallBack = (Function2<String, String, Unit>) jsCallBack;
        callbackMap = new HashMap<>();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any exception from the lookup or from the callback is swallowed, so a failing callback
        // never propagates out of onReceive.
        try {
            String action = intent.getAction();
            String callback = callbackMap.get(action);
            // Example: with {"refresh" -> "onRefresh"}, an Intent with action "refresh" and data
            // "x" calls jsCallBack("onRefresh", "x"); an unmapped action or a "" entry calls
            // nothing.
            boolean callbackIsEmpty = callback == null || callback.length() == 0;
            if (!callbackIsEmpty) {
                // Null when the sender passed no data, because sendLocalBroadcast adds this extra
                // only for non-null data.
                String data = intent.getStringExtra("data");
                jsCallBack.invoke(callback, data);
            }
        } catch (Exception ignore) {
        }
    }


    public final void registerReceiver(Context context, String name, String callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // 检测到数据已经存在, 防止重复添加
        if (callbackMap.containsKey(name) && Intrinsics.areEqual(callbackMap.get(name), callback)) {
            return;
        }
        // Registering a known name with a different callback only replaces its map entry.
        boolean known = callbackMap.containsKey(name);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(name);
        callbackMap.put(name, callback == null ? "" : callback);
        // Each new name adds one more registration of this same receiver, with its own
        // single-action filter.
        if (!known) {
            LocalBroadcastManager.getInstance(context).registerReceiver(this, intentFilter);
        }
    }

    public final void sendLocalBroadcast(Context context, String name, String data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        Intent intent = new Intent(name);
        if (data != null) {
            intent.putExtra("data", data);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public final HashMap<String, String> getCallbackMap() {
        return callbackMap;
    }

    public final Function2<String, String, Unit> getJsCallBack() {
        return jsCallBack;
    }

    public final void unregisterReceiver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This removes the receiver for every action at once and clears callbackMap.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        callbackMap.clear();
    }
}
