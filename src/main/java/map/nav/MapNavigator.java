/*
 * Lets the user pick Baidu, Amap or Tencent maps in a centered list dialog, then opens driving
 * directions to a destination in the chosen app through a custom-scheme URI. showMapChooser builds
 * parallel name and package arrays and hands the tapped position to onMapSelected. onMapSelected
 * checks whether that package is installed and dispatches to the matching open method, or shows a
 * toast. Destination coordinates are expected in Baidu's BD-09 system: Baidu receives them as they
 * are, while Amap and Tencent receive them converted to GCJ-02.
 */
package map.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.toast.AppToastUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.util.CoordTrans;

import com.lxj.xpopup.XPopup;
import com.wuhanyixing.ruiyun.R;

/**
 * 地图导航工具类，支持百度、高德、腾讯三地图切换
 */
public final class MapNavigator {

    private MapNavigator() {}

    public static final MapNavigator INSTANCE = new MapNavigator();

    /**
     * 出行目的地数据类
     */
    public static final class Destination {
        public final LatLng latLng;
        public final String name;

        public Destination(LatLng latLng, String name) {
            this.latLng = latLng;
            this.name = name;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 选择地图后：已安装则调起对应地图导航，否则提示未安装
     */
    public static final void onMapSelected(Context context, String[] packageNames, Destination locationBean,
            String[] mapNames, int position, String text) {
        MapNavigator navigator = INSTANCE;
        // position indexes both arrays and selects the switch case, so 0, 1 and 2 must follow the
        // array order in showMapChooser. Any other index goes out of array bounds.
        if (navigator.isPackageInstalled(context, packageNames[position])) {
            switch (position) {
                case 0:
                    navigator.openBaiduMap(context, locationBean);
                    break;
                case 1:
                    navigator.openAmap(context, locationBean);
                    break;
                case 2:
                    navigator.openTencentMap(context, locationBean);
                    break;
            }
        } else {
            // The message is the map's display name followed by "未安装".
            AppToastUtils.show(mapNames[position] + "未安装");
        }
    }

    /**
     * 显示地图选择对话框，选择地图后调起对应地图导航
     */
    public void showMapChooser(Context context, Destination locationBean) {
        final String[] mapNames = {"百度地图", "高德地图", "腾讯地图"};
        final String[] packageNames = {
                "com.baidu.BaiduMap",
                "com.autonavi.minimap",
                "com.tencent.map"
        };

        new XPopup.Builder(context)
                .asCenterList("选择地图", mapNames, null, -1, (position, text) ->
                        onMapSelected(context, packageNames, locationBean, mapNames, position, text)).show();
    }

    /**
     * 判断应用是否已安装
     */
    public boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty package name counts as not installed without querying the
        // PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a missing package; the broad catch
            // turns that, and any other failure, into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 调起百度地图导航
     */
    public final void openBaiduMap(Context context, Destination locationBean) {
        StringBuilder loc = new StringBuilder();
        // Produces, for example, "&destination=name:Office|latlng:31.2,121.4". The name goes in
        // encoded.
        loc.append("&destination=name:").append(Uri.encode(locationBean.getName())).append("|latlng:")
                .append(locationBean.getLatLng().latitude).append(",").append(locationBean.getLatLng().longitude);

        StringBuilder src = new StringBuilder();
        // The caller's package name is sent as the src parameter.
        src.append("&src=").append(context.getPackageName());
        StringBuilder builder = new StringBuilder();
        // coord_type=bd09ll tells Baidu that the latitude and longitude are BD-09, which matches
        // the Destination data, so no conversion is done.
        builder.append("baidumap://map/direction?origin=我的位置")
                .append(loc)
                .append("&coord_type=bd09ll")
                .append(src);

        Uri uri = Uri.parse(builder.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity. startActivity
        // throws ActivityNotFoundException if nothing handles the URI.
        context.startActivity(intent);
    }

    /**
     * 调起高德地图导航
     */
    public final void openAmap(Context context, Destination locationBean) {
        // Amap expects GCJ-02, so the BD-09 point is converted before its latitude and longitude
        // are written into dlat and dlon.
        LatLng gcjLatLng = CoordTrans.baiduToGcj(locationBean.getLatLng());
        String uriString = new StringBuilder()
                .append("androidamap://route?")
                .append("sourceApplication=").append(context.getString(R.string.app_name))
                .append("&slat=&slon=&sname=我的位置")
                .append("&dlat=").append(gcjLatLng.latitude)
                .append("&dlon=").append(gcjLatLng.longitude)
                .append("&dname=").append(Uri.encode(locationBean.getName()))
                .append("&dev=0")
                .append("&t=0")
                .toString();

        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 调起腾讯地图导航
     */
    public final void openTencentMap(Context context, Destination locationBean) {
        // Tencent also gets GCJ-02 coordinates, written as "lat,lng" in tocoord.
        LatLng gcjLatLng = CoordTrans.baiduToGcj(locationBean.getLatLng());
        String uriString = new StringBuilder()
                .append("qqmap://map/routeplan?")
                .append("type=drive")
                .append("&from=").append("我的位置")
                .append("&to=").append(Uri.encode(locationBean.getName()))
                .append("&tocoord=").append(gcjLatLng.latitude).append(",").append(gcjLatLng.longitude)
                .append("&policy=0")
                .append("&referer=").append(context.getString(R.string.app_name))
                .toString();

        Uri uri = Uri.parse(uriString);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

}
