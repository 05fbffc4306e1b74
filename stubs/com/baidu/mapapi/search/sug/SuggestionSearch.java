// Stand-in for the Baidu search SDK's SuggestionSearch (not served): hands place search on to the platform's android.location.Geocoder.
package com.baidu.mapapi.search.sug;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) return false;
        List<SuggestionResult.SuggestionInfo> infos = new ArrayList<>();
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null && Geocoder.isPresent()) {
                String query = option.city == null ? option.keyword : option.keyword + " " + option.city;
                List<Address> found = new Geocoder(app).getFromLocationName(query, 10);
                if (found != null) {
                    for (Address a : found) {
                        infos.add(new SuggestionResult.SuggestionInfo(
                                a.getFeatureName() != null ? a.getFeatureName() : option.keyword, a.getLocality(),
                                a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : "",
                                a.hasLatitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : null));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        SuggestionResult result = new SuggestionResult(infos);
        handler.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(result);
        });
        return true;
    }
}
