// Stand-in for the Baidu geofence SDK's GeoFence (not served): one round fence.
package com.baidu.geofence;

import com.baidu.geofence.model.DPoint;

public class GeoFence {
    private final String fenceId;
    private final String customId;
    private final DPoint center;
    private final float radius;

    public GeoFence(String fenceId, String customId, DPoint center, float radius) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.center = center;
        this.radius = radius;
    }

    public String getFenceId() { return fenceId; }
    public String getCustomId() { return customId; }
    public DPoint getCenter() { return center; }
    public float getRadius() { return radius; }
}
