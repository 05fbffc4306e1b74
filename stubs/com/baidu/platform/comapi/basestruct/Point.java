// Stand-in for the Baidu map SDK's basestruct Point (not served): x = longitude, y = latitude.
package com.baidu.platform.comapi.basestruct;

public class Point {
    private double x;
    private double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getDoubleX() { return x; }
    public double getDoubleY() { return y; }
}
