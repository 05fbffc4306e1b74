// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.CastShareConfig (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class CastShareConfig {
    public int frameRate;
    public int width;
    public int height;
    public com.huawei.hwmsdk.enums.CastType castType;
    public com.huawei.hwmsdk.enums.VideoCaptureType captureType;
    public int cameraDeviceType;
    public String castCameraId;
    public boolean isShareAudio;
    public CastShareConfig() {
    }

    public int getCameraDeviceType() {
        return cameraDeviceType;
    }

    public com.huawei.hwmsdk.enums.VideoCaptureType getCaptureType() {
        return captureType;
    }

    public String getCastCameraId() {
        return castCameraId;
    }

    public com.huawei.hwmsdk.enums.CastType getCastType() {
        return castType;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getHeight() {
        return height;
    }

    public boolean getIsShareAudio() {
        return isShareAudio;
    }

    public int getWidth() {
        return width;
    }

    public void setCastType(com.huawei.hwmsdk.enums.CastType arg0) {
        this.castType = arg0;
    }

    public void setFrameRate(int arg0) {
        this.frameRate = arg0;
    }

    public void setHeight(int arg0) {
        this.height = arg0;
    }

    public void setWidth(int arg0) {
        this.width = arg0;
    }
}
