// Stand-in for the meeting SDK class com.huawei.hwmsdk.IRender (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk;

public class IRender {
    public android.view.SurfaceView getLocalView() {
        return null;
    }

    public android.view.SurfaceView getRemoteMajorView() {
        return null;
    }

    public android.view.SurfaceView getRemoteNormalView(int arg0) {
        return null;
    }
}
