// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.GeneralWatchItemParamEx (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class GeneralWatchItemParamEx {
    public android.view.SurfaceView surfaceView;
    public com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel resolutionLevel;
    public com.huawei.hwmsdk.enums.GeneralWatchType watchType;
    public int userId;
    public Object decFrameRate;
    public Object combineCoordinator;
    public GeneralWatchItemParamEx() {
    }

    public Object getCombineCoordinator() {
        return combineCoordinator;
    }

    public Object getDecFrameRate() {
        return decFrameRate;
    }

    public com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel getResolutionLevel() {
        return resolutionLevel;
    }

    public android.view.SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getUserId() {
        return userId;
    }

    public com.huawei.hwmsdk.enums.GeneralWatchType getWatchType() {
        return watchType;
    }

    public void setResolutionLevel(com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel arg0) {
        this.resolutionLevel = arg0;
    }

    public void setSurfaceView(android.view.SurfaceView arg0) {
        this.surfaceView = arg0;
    }

    public void setUserId(int arg0) {
        this.userId = arg0;
    }

    public void setWatchType(com.huawei.hwmsdk.enums.GeneralWatchType arg0) {
        this.watchType = arg0;
    }
}
