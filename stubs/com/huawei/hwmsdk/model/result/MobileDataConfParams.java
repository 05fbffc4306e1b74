// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.MobileDataConfParams (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class MobileDataConfParams {
    public String annoPath;
    public int devXDpi;
    public int devYDpi;
    public int ideahubRenderMethod;
    public int ideahubAnnotationMethod;
    public int screenShareMethod;
    public int clientDeviceType;
    public int bgColor;
    public MobileDataConfParams() {
    }

    public void setAnnoPath(String arg0) {
        this.annoPath = arg0;
    }

    public void setBgColor(int arg0) {
        this.bgColor = arg0;
    }

    public void setClientDeviceType(int arg0) {
        this.clientDeviceType = arg0;
    }

    public void setDevXDpi(int arg0) {
        this.devXDpi = arg0;
    }

    public void setDevYDpi(int arg0) {
        this.devYDpi = arg0;
    }

    public void setIdeahubAnnotationMethod(int arg0) {
        this.ideahubAnnotationMethod = arg0;
    }

    public void setIdeahubRenderMethod(int arg0) {
        this.ideahubRenderMethod = arg0;
    }

    public void setScreenShareMethod(int arg0) {
        this.screenShareMethod = arg0;
    }
}
