// Stand-in for the Baidu location SDK's LocationClient (not served): reports the device's own fix (android.location), which a test or the device's settings set.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;
    private LocationListener platformListener;

    public LocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("privacy policy not agreed: call LocationClient.setAgreePrivacy(true) first");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    public static BDLocation getBDLocationInCoorType(BDLocation location, String coorType) {
        return location == null ? null : new BDLocation(location);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public boolean isStarted() {
        return started;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        LocationManager lm = platform();
        if (lm != null) {
            platformListener = new LocationListener() {
                @Override public void onLocationChanged(Location location) { deliver(toBDLocation(location)); }
                @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
                @Override public void onProviderEnabled(String provider) { }
                @Override public void onProviderDisabled(String provider) { }
            };
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    if (lm.getAllProviders().contains(provider)) {
                        lm.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0f, platformListener, Looper.getMainLooper());
                    }
                } catch (SecurityException | IllegalArgumentException ignored) {
                }
            }
        }
        requestLocation();
    }

    public void stop() {
        started = false;
        LocationManager lm = platform();
        if (lm != null && platformListener != null) {
            lm.removeUpdates(platformListener);
        }
        platformListener = null;
    }

    /** Answers with the device's current fix, or a failed result (type 62, or 69 when location is switched off). */
    public int requestLocation() {
        if (!started) return 1;
        final BDLocation result = currentFix();
        handler.post(() -> deliver(result));
        return 0;
    }

    private void deliver(BDLocation location) {
        for (BDAbstractLocationListener l : listeners) {
            l.onReceiveLocation(location);
        }
    }

    private LocationManager platform() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private BDLocation currentFix() {
        LocationManager lm = platform();
        BDLocation failed = new BDLocation();
        failed.setLocType(62);
        failed.setLocTypeDescription("no location available");
        if (lm == null) return failed;
        if (!lm.isLocationEnabled()) {
            failed.setLocType(69);
            failed.setLocTypeDescription("location service switched off");
            return failed;
        }
        Location best = null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            failed.setLocTypeDescription("no location permission");
            return failed;
        }
        return best == null ? failed : toBDLocation(best);
    }

    private BDLocation toBDLocation(Location l) {
        BDLocation b = new BDLocation();
        b.setLatitude(l.getLatitude());
        b.setLongitude(l.getLongitude());
        b.setRadius(l.getAccuracy());
        b.setDirection(l.hasBearing() ? l.getBearing() : -1f);
        b.setLocType(LocationManager.GPS_PROVIDER.equals(l.getProvider()) ? 61 : 161);
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    b.setAddrStr(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                    b.setCity(a.getLocality());
                    b.setDistrict(a.getSubLocality());
                    b.setLocationDescribe(a.getFeatureName());
                }
            } catch (Exception ignored) {
            }
        }
        return b;
    }
}
