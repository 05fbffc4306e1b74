// Stand-in for the Baidu location SDK's LocationClientOption (not served): the options the app sets.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public enum FirstLocType { SPEED_IN_FIRST_LOC, ACCURACY_IN_FIRST_LOC }

    public String coorType = "gcj02";
    public int scanSpan;
    public boolean isNeedAddress;
    public boolean isNeedNewVersionRgc;
    public boolean openGnss;
    public boolean isNeedLocationDescribe;
    public boolean isNeedDeviceDirect;
    public boolean locationNotify;
    public boolean ignoreKillProcess;
    public boolean isNeedLocationPoiList;
    public boolean ignoreCacheException;
    public boolean isNeedAltitude;
    public boolean onceLocation;
    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public FirstLocType firstLocType = FirstLocType.SPEED_IN_FIRST_LOC;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public String getCoorType() { return coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public int getScanSpan() { return scanSpan; }
    public void setIsNeedAddress(boolean b) { isNeedAddress = b; }
    public void setNeedNewVersionRgc(boolean b) { isNeedNewVersionRgc = b; }
    public void setOpenGnss(boolean b) { openGnss = b; }
    public void setIsNeedLocationDescribe(boolean b) { isNeedLocationDescribe = b; }
    public void setNeedDeviceDirect(boolean b) { isNeedDeviceDirect = b; }
    public void setLocationNotify(boolean b) { locationNotify = b; }
    public void setIgnoreKillProcess(boolean b) { ignoreKillProcess = b; }
    public void setIsNeedLocationPoiList(boolean b) { isNeedLocationPoiList = b; }
    public void SetIgnoreCacheException(boolean b) { ignoreCacheException = b; }
    public void setIsNeedAltitude(boolean b) { isNeedAltitude = b; }
    public void setLocationMode(LocationMode mode) { locationMode = mode; }
    public void setFirstLocType(FirstLocType type) { firstLocType = type; }
    public void setOnceLocation(boolean b) { onceLocation = b; }
    public boolean isOnceLocation() { return onceLocation; }
}
