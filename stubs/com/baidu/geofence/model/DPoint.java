// Stand-in for the Baidu geofence SDK's DPoint (not served): a latitude/longitude pair.
package com.baidu.geofence.model;

public class DPoint {
    private double latitude;
    private double longitude;

    public DPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
