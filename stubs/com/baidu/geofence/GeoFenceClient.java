// Stand-in for the Baidu geofence SDK's client (not served): keeps round fences and reports them created (code 7).
package com.baidu.geofence;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.geofence.model.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    public static final int ADDGEOFENCE_SUCCESS = 7;

    private final List<GeoFence> fences = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GeoFenceListener listener;
    private String action;
    private int activateAction;
    private boolean highAccuracy;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
    }

    public void createPendingIntent(String action) { this.action = action; }

    public void isHighAccuracyLoc(boolean highAccuracy) { this.highAccuracy = highAccuracy; }

    public void setGeoFenceListener(GeoFenceListener listener) { this.listener = listener; }

    public void setActivateAction(int action) { this.activateAction = action; }

    public void addGeoFence(DPoint center, String coordType, float radius, String customId) {
        final GeoFence fence = new GeoFence(String.valueOf(nextId++), customId, center, radius);
        fences.add(fence);
        final List<GeoFence> created = new ArrayList<>();
        created.add(fence);
        handler.post(() -> {
            if (listener != null) listener.onGeoFenceCreateFinished(created, ADDGEOFENCE_SUCCESS, customId);
        });
    }

    public void removeGeoFence() { fences.clear(); }
}
