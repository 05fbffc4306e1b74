/*
 * Keeps one app-wide Baidu location session. The lazily created singleton holds a
 * LocationClientWrapper, a single BDAbstractLocationListener and a synchronized, insertion-ordered
 * set of Callback2 subscribers. addCallback creates the client and listener if needed, registers
 * the listener, starts the client and requests a fix. Each result is sorted into a case and passed
 * to every subscriber, and valid fixes are kept in lastLocation. removeCallbackAndStopIfIdle tears
 * the client down once no subscriber is left, while removeCallback tears it down at once.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;

import app.log.AppLog;

import app.util.AppManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 百度地图定位Manager
 */
public final class LocationManager {

    /**
     * Holder through which callers reach the singleton and SDK setup without an instance.
     */
    public static final Companion Companion = new Companion();

    /**
     * SYNCHRONIZED mode means the factory runs at most once, even when threads race on the first
     * getInstance.
     */
    public static final Lazy<LocationManager> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LocationManagerFactory.INSTANCE);

    /**
     * The last fix that passed isValidLocation; it stays null until one arrives and is not cleared
     * on teardown.
     */
    public BDLocation lastLocation;

    /**
     * Synchronized LinkedHashSet: subscribers are notified in subscription order, and adding the
     * same callback twice keeps one entry.
     */
    public Set<Callback2> callbacks = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Null until ensureClient runs and set back to null on teardown, so the next addCallback
     * builds a fresh wrapper.
     */
    public LocationClientWrapper client;

    /**
     * Created once and reused for every client, including wrappers built after a teardown.
     */
    public BDAbstractLocationListener listener;

    public final void addCallback(Callback2 callback) {
        ensureClient();
        if (null == listener) {
            // Built only on the first addCallback; it reads callbacks at each delivery, so
            // subscribers added later are reached too.
            listener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    // A copy, so a callback may remove itself while the results are handed out.
                    List<Callback2> snapshot = new ArrayList<>(getCallbacks());
                    //此处的BDLocation为定位结果信息类，通过它的各种get方法可获取定位相关的全部结果
                    if (location != null && location.getLocType() != 167 && location.getLocType() != 67
                            && location.getLocType() != 62) {
                        // 拼接定位结果描述，未输出
                        new StringBuilder().append("latitude:").append(location.getLatitude()).append(" : longitude:")
                                .append(location.getLongitude()).append(", ").append(LocationUtilsKt.describeLocation(location));
                        // Location types 167, 67 and 62 have already been sent to the null branch
                        // below; here both coordinates must also differ from Double.MIN_VALUE.
                        if (LocationUtilsKt.isValidLocation(location)) {
                            setLastLocation(location);
                            for (Callback2 it : snapshot) {
                                it.callback(location);
                            }

                        } else if (location.getLocType() == 69) {
                            // Type 69 gets errorCallback with a message asking the user to turn on
                            // location services in phone settings, instead of a null result.
                            for (Callback2 it : snapshot) {
                                it.errorCallback("请前往手机设置中开启位置服务");
                            }

                        } else {
                            // Any other type with invalid coordinates hands null to each
                            // subscriber and logs the type and its description.
                            for (Callback2 it : snapshot) {
                                it.callback(null);
                            }
                            AppLog.log("定位失败1" + ":" + location.getLocType() + ":" + location.getLocTypeDescription());
                        }
                    } else {
                        // A null location or one of the three excluded types: subscribers get
                        // null, and the log shows null fields when location is null.
                        for (Callback2 it : snapshot) {
                            it.callback(null);
                        }
                        AppLog.log("定位失败" + ":" + (location != null ? location.getLocType() : null)
                                + ":" + (location != null ? location.getLocTypeDescription() : null));
                    }
                }
            };
        }
        // Registering, starting and requesting happen on every addCallback; start skips a client
        // that is already started.
        callbacks.add(callback);
        if (client != null) {
            client.registerListener(listener);
        }
        if (client != null) {
            client.start();
        }
        if (client != null) {
            client.requestLocation();
        }
    }

    public final void removeCallback(Callback2 callback) {
        // Unlike removeCallbackAndStopIfIdle, this stops and drops the client even when other
        // subscribers remain; they get no more results until an addCallback builds a new client.
        callbacks.remove(callback);
        if (client != null) {
            client.unregisterListener(listener);
        }
        if (client != null) {
            client.stop();
        }
        client = null;
    }

    public final void removeCallbackAndStopIfIdle(Callback2 callback) {
        callbacks.remove(callback);
        // Only the last subscriber leaving stops the client; the listener object is kept for
        // reuse.
        if (callbacks.isEmpty()) {
            //移除监听并停止定位
            if (client != null) {
                client.unregisterListener(listener);
            }
            if (client != null) {
                client.stop();
            }
            client = null;
        }
    }

    public final void ensureClient() {
        // AppManager supplies the Context, and the new wrapper applies its default option on
        // construction.
        if (null == client) {
            client = new LocationClientWrapper(AppManager.getContext());
        }
    }

    /**
     * The shared instance, as callers name it.
     */
    public static LocationManager getInstance() {
        return Companion.getInstance();
    }

    public static final Lazy<LocationManager> getInstanceHolder() {
        return instanceHolder;
    }

    public final BDLocation getLastLocation() {
        return lastLocation;
    }

    public final Set<Callback2> getCallbacks() {
        return callbacks;
    }

    public final LocationClientWrapper getClient() {
        return client;
    }

    public final void setLastLocation(BDLocation location) {
        lastLocation = location;
    }

    public static final class Companion {

        private Companion() {
        }

        public final LocationManager getInstance() {
            // getValue builds the instance through LocationManagerFactory on first use and returns
            // the same one afterwards.
            return LocationManager.getInstanceHolder().getValue();
        }

        public final void initSdk(Context context) {
            // Both SDKs are told the privacy terms are accepted before initialize runs. A
            // BaiduMapSDKException from initialize or setCoordType is caught and ignored.
            SDKInitializer.setAgreePrivacy(context, true);
            LocationClient.setAgreePrivacy(true);
            try {

                SDKInitializer.initialize(context);
                // 设置使用的坐标类型为BD09LL
                SDKInitializer.setCoordType(CoordType.BD09LL);
            } catch (BaiduMapSDKException e) {

            }
        }

    }

    /**
     * Subscriber contract: callback receives a valid fix or null on failure, and errorCallback
     * receives a message meant for the user.
     */
    public interface Callback2 {
        void callback(BDLocation location);

        void errorCallback(String message);
    }

}
