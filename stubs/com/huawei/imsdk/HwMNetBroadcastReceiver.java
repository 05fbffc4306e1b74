// Stand-in for the meeting IM SDK's network receiver com.huawei.imsdk.HwMNetBroadcastReceiver (not served by any registry): on a connectivity broadcast it tells its listener 1 when a network is connected and 0 when none is.
package com.huawei.imsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HwMNetBroadcastReceiver extends BroadcastReceiver {
    public interface NetStatusListener {
        void onNetStatusChanged(int status);
    }

    private NetStatusListener netStatusListener;

    public void setNetStatusListener(NetStatusListener listener) {
        this.netStatusListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (netStatusListener == null || context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        netStatusListener.onNetStatusChanged(info != null && info.isConnected() ? 1 : 0);
    }
}
