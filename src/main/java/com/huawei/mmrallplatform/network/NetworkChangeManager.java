/*
 * Turns network listener events into HRTCNetWorkState ordinals and passes them to native code
 * through HRTCPlatFormAndroid.networkChanged. No network or a disconnect gives UNREACHABLE (0) and
 * Wi-Fi gives WIFI (1). Every other type, including ethernet, mobile and unknown, gives WWLAN (2).
 */
package com.huawei.mmrallplatform.network;

import app.network.NetworkListener;
import app.network.NetworkType;

import com.huawei.mmrallplatform.HRTCPlatFormAndroid;

public class NetworkChangeManager implements NetworkListener {
    public NetworkChangeManager() {
    }

    @Override
    public void onNetworkConnected(NetworkType networkState) {
        new StringBuilder().append("networkType:").append(networkState);
        if (networkState == NetworkType.NETWORK_NO) {
            this.onNetworkChanged(HRTCNetWorkState.HRTC_UNREACHABLE.ordinal());
        } else if (networkState == NetworkType.NETWORK_WIFI) {
            this.onNetworkChanged(HRTCNetWorkState.HRTC_WIFI.ordinal());
        } else {
            // Ethernet, every cellular generation and NETWORK_UNKNOWN all end up here.
            this.onNetworkChanged(HRTCNetWorkState.HRTC_WWLAN.ordinal());
        }

    }

    @Override
    public void onNetworkDisconnected() {
        this.onNetworkChanged(HRTCNetWorkState.HRTC_UNREACHABLE.ordinal());
    }

    public final void onNetworkChanged(int netWorkState) {
        HRTCPlatFormAndroid.networkChanged(netWorkState);
    }

    /**
     * Native code receives the ordinal, so reordering these constants would change the codes it
     * sees.
     */
    public static enum HRTCNetWorkState {
        HRTC_UNREACHABLE,
        HRTC_WIFI,
        HRTC_WWLAN;

        private HRTCNetWorkState() {
        }
    }
}
