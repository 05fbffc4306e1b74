// Stand-in for the Baidu search SDK's GeoCoder (not served): hands reverse geocoding on to the platform's android.location.Geocoder.
package com.baidu.mapapi.search.geocode;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private static final int PAGE_SIZE = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        List<Address> found = new ArrayList<>();
        try {
            Application app = currentApplication();
            if (app != null && Geocoder.isPresent()) {
                List<Address> all = new Geocoder(app).getFromLocation(option.location.latitude,
                        option.location.longitude, (option.pageNum + 1) * PAGE_SIZE + 1);
                if (all != null) found.addAll(all);
            }
        } catch (Exception ignored) {
        }
        String address = "";
        String description = "";
        if (!found.isEmpty()) {
            Address first = found.get(0);
            address = first.getMaxAddressLineIndex() >= 0 ? first.getAddressLine(0) : "";
            description = first.getFeatureName() != null ? first.getFeatureName() : address;
        }
        List<PoiInfo> pois = new ArrayList<>();
        for (int i = 1 + option.pageNum * PAGE_SIZE; i < found.size() && pois.size() < PAGE_SIZE; i++) {
            Address a = found.get(i);
            pois.add(new PoiInfo(a.getFeatureName(), a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "",
                    a.hasLatitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : option.location));
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, description, pois);
        handler.post(() -> {
            if (listener != null) listener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
