// Stand-in for the meeting SDK class com.huawei.hwmfoundation.utils.WLAudioRouterManager (not served by any registry); members are those the app calls.
// e() is the shared manager; f(context, listener) reports wired-headset and Bluetooth connect/disconnect
// broadcasts to the listener.
package com.huawei.hwmfoundation.utils;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class WLAudioRouterManager {

    public enum AudioRouterState {
        HEADSET_CONNECTED, HEADSET_DISCONNECTED, BLUETOOTH_CONNECTED, BLUETOOTH_DISCONNECTED
    }

    public interface AudioRouterListener {
        void onAudioRouterChanged(AudioRouterState audioRouterState);
    }

    private static final WLAudioRouterManager INSTANCE = new WLAudioRouterManager();

    public static WLAudioRouterManager e() {
        return INSTANCE;
    }

    public void f(Context context, AudioRouterListener listener) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                    listener.onAudioRouterChanged(intent.getIntExtra("state", 0) == 1
                            ? AudioRouterState.HEADSET_CONNECTED : AudioRouterState.HEADSET_DISCONNECTED);
                } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    listener.onAudioRouterChanged(AudioRouterState.BLUETOOTH_CONNECTED);
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    listener.onAudioRouterChanged(AudioRouterState.BLUETOOTH_DISCONNECTED);
                }
            }
        }, filter);
    }
}
