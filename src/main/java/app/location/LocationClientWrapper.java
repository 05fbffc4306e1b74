/*
 * Wraps one Baidu LocationClient built from a Context and configures it at construction with a
 * cached LocationClientOption. Every call checks for null, so if construction failed, later calls
 * do nothing. Callers register a listener, then start the client and request locations, and stop
 * or unregister when done. start and stop synchronize on lock, so the isStarted check and the
 * state change happen together.
 */
package app.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationClientWrapper {

  /**
   * Static, so it holds the last option given to updateOption on any wrapper instance.
   */
  public static LocationClientOption defaultOption = null;
  public LocationClient client = null;
  public final Object lock = new Object();

  public LocationClientOption option;

  public LocationClientWrapper(Context context) {
        synchronized (lock){
            // The client is created inside a try, so a constructor failure is printed and leaves
            // client null instead of propagating.
            if (client== null) {
                try {
                    client = new LocationClient(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (client != null) {
                client.setLocOption(getOption());
            }
        }
  }

  public LocationClientOption getOption(){
        // Built on the first call and cached in option; later calls return the same object.
        if (option == null) {
            option = new LocationClientOption();
            // 设置返回经纬度坐标类型，bd09ll：百度经纬度
            option.setCoorType("bd09ll");
            // 设置发起定位请求的间隔，单位ms
            option.setScanSpan(3000);
            // 设置需要地址信息
            option.setIsNeedAddress(true);
            // 设置需要新版本的地址信息
            option.setNeedNewVersionRgc(true);
            // 设置使用卫星定位
            option.setOpenGnss(true);
            // 设置需要位置描述信息
            option.setIsNeedLocationDescribe(true);
            option.setNeedDeviceDirect(false);
            option.setLocationNotify(false);
            option.setIgnoreKillProcess(true);
            option.setIsNeedLocationDescribe(true);// 设置需要位置描述信息
            option.setIsNeedLocationPoiList(true);// 设置需要当前设备周边POI信息
            option.SetIgnoreCacheException(false);// 设置收集CRASH信息
            // 设置定位模式为高精度
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAltitude(false);// 设置不需要海拔信息
            // 设置首次定位的模式为速度优先
            option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
        }
        return option;
  }

  public boolean updateOption(LocationClientOption options) {
        if (client != null && options != null) {
            // A started client is stopped before the new option is applied and is not restarted
            // here; callers must call start again to resume.
            if (client.isStarted()) {
                client.stop();
            }
            defaultOption = options;
            client.setLocOption(defaultOption);
        }
        return false;
    }

  public void requestLocation() {
        if (client != null) {
            // Only asks for a fix; results arrive through listeners added with registerListener.
            client.requestLocation();
        }
    }

  public void start() {
        synchronized (lock) {
            // Checking isStarted under the lock keeps two threads from both starting the client.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }

    }

  public boolean registerListener(BDAbstractLocationListener listener) {
        boolean isSuccess = false;
        // Returns true only when both client and listener are non-null and the listener was handed
        // to the client.
        if (client != null && listener != null) {
            client.registerLocationListener(listener);
            isSuccess = true;
        }
        return isSuccess;
    }

  public void stop() {
        synchronized (lock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

  public void unregisterListener(BDAbstractLocationListener listener) {
        if (client != null && listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }
}
