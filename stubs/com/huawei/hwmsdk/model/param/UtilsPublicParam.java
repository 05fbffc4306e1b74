// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.UtilsPublicParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class UtilsPublicParam {
    public String version;
    public String deviceId;
    public String brand;
    public String deviceModel;
    public String cpu;
    public String resolution;
    public String appId;
    public String language;
    public String osName;
    public String osVersion;
    public String carrier;
    public String access;
    public String accessSubtype;
    public String tenantId;
    public String channelId;
    public UtilsPublicParam() {
    }

    public String getAccess() {
        return access;
    }

    public String getAccessSubtype() {
        return accessSubtype;
    }

    public String getBrand() {
        return brand;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCpu() {
        return cpu;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getLanguage() {
        return language;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getResolution() {
        return resolution;
    }

    public String getVersion() {
        return version;
    }

    public void setAccess(String arg0) {
        this.access = arg0;
    }

    public void setAccessSubtype(String arg0) {
        this.accessSubtype = arg0;
    }

    public void setAppId(String arg0) {
        this.appId = arg0;
    }

    public void setBrand(String arg0) {
        this.brand = arg0;
    }

    public void setCarrier(String arg0) {
        this.carrier = arg0;
    }

    public void setChannelId(String arg0) {
        this.channelId = arg0;
    }

    public void setCpu(String arg0) {
        this.cpu = arg0;
    }

    public void setDeviceId(String arg0) {
        this.deviceId = arg0;
    }

    public void setDeviceModel(String arg0) {
        this.deviceModel = arg0;
    }

    public void setLanguage(String arg0) {
        this.language = arg0;
    }

    public void setOsName(String arg0) {
        this.osName = arg0;
    }

    public void setOsVersion(String arg0) {
        this.osVersion = arg0;
    }

    public void setResolution(String arg0) {
        this.resolution = arg0;
    }

    public void setTenantId(String arg0) {
        this.tenantId = arg0;
    }

    public void setVersion(String arg0) {
        this.version = arg0;
    }
}
