// Stand-in for the Baidu map SDK's Projection (not served): the map centre sits at the view's middle, one zoom step halving the scale.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng p) {
        MapView v = map.view;
        MapStatus s = map.getMapStatus();
        double pixelsPerDegree = 256 * Math.pow(2, s.zoom) / 360.0;
        int x = (int) Math.round(v.getWidth() / 2.0 + (p.longitude - s.target.longitude) * pixelsPerDegree);
        int y = (int) Math.round(v.getHeight() / 2.0 - (p.latitude - s.target.latitude) * pixelsPerDegree);
        return new Point(x, y);
    }
}
