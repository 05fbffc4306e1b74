// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.GeneralWatchItemParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class GeneralWatchItemParam {
    public int render;
    public android.view.SurfaceView renderView;
    public boolean userId;
    public boolean watchType;
    public GeneralWatchItemParam() {
    }

    public int getRender() {
        return render;
    }

    public boolean getUserId() {
        return userId;
    }

    public boolean getWatchType() {
        return watchType;
    }

    public void setCombineCoordinator(Object arg0) {
    }

    public void setDecFrameRate(Object arg0) {
    }

    public void setRender(int arg0) {
        this.render = arg0;
    }

    public void setRenderView(android.view.SurfaceView arg0) {
        this.renderView = arg0;
    }

    public GeneralWatchItemParam setResolutionLevel(Object arg0) {
        return null;
    }

    public GeneralWatchItemParam setUserId(boolean arg0) {
        this.userId = arg0;
        return this;
    }

    public GeneralWatchItemParam setWatchType(boolean arg0) {
        this.watchType = arg0;
        return this;
    }
}
