// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.GeneralWatchItemParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class GeneralWatchItemParam {
    public int render;
    public android.view.SurfaceView renderView;
    public com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel resolutionLevel;
    public int userId;
    public com.huawei.hwmsdk.enums.GeneralWatchType watchType;
    public Object decFrameRate;
    public Object combineCoordinator;
    public GeneralWatchItemParam() {
    }

    public int getRender() {
        return render;
    }

    public int getUserId() {
        return userId;
    }

    public com.huawei.hwmsdk.enums.GeneralWatchType getWatchType() {
        return watchType;
    }

    public void setCombineCoordinator(Object arg0) {
        this.combineCoordinator = arg0;
    }

    public void setDecFrameRate(Object arg0) {
        this.decFrameRate = arg0;
    }

    public void setRender(int arg0) {
        this.render = arg0;
    }

    public void setRenderView(android.view.SurfaceView arg0) {
        this.renderView = arg0;
    }

    public GeneralWatchItemParam setResolutionLevel(com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel arg0) {
        this.resolutionLevel = arg0;
        return this;
    }

    public GeneralWatchItemParam setUserId(int arg0) {
        this.userId = arg0;
        return this;
    }

    public GeneralWatchItemParam setWatchType(com.huawei.hwmsdk.enums.GeneralWatchType arg0) {
        this.watchType = arg0;
        return this;
    }
}
