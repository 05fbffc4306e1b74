// Stand-in for the meeting SDK class com.huawei.hwmsdk.IRender (not served by any registry); members are those the app calls:
// the render views are the ones the app's RenderManager made for the engine (local preview, the large remote view, and the
// remote views by renderer index).
package com.huawei.hwmsdk;

import app.video.RenderManager;

public class IRender {
    public android.view.SurfaceView getLocalView() {
        return RenderManager.getInstance().getLocalView();
    }

    public android.view.SurfaceView getRemoteMajorView() {
        return RenderManager.getInstance().getRemoteLargeView();
    }

    public android.view.SurfaceView getRemoteNormalView(int index) {
        return RenderManager.getInstance().getSurfaceView(index);
    }
}
