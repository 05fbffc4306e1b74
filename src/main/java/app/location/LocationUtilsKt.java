/*
 * Helpers used by the location listener. One builds readable place text from a BDLocation, and the
 * other rejects fixes whose latitude or longitude equals Double.MIN_VALUE.
 */
package app.location;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.location.PoiRegion;

import java.util.List;

public final class LocationUtilsKt {

    /**
     * 依次取POI区域名、位置描述、首个POI名称或地址作为位置描述
     */
    public static final String describeLocation(BDLocation location) {
        PoiRegion poiRegion = location.getPoiRegion();
        String name;
        if (poiRegion != null) {
            name = poiRegion.getName();
            if (name != null) {
                // A region with a null name falls through to the description; an empty region name
                // is returned as is.
                return name;
            }
        }

        CharSequence locationDescribe = location.getLocationDescribe();
        boolean noDescribe = locationDescribe == null || locationDescribe.length() == 0;

        if (noDescribe) {
            List<Poi> poiList = location.getPoiList();
            boolean noPoi = poiList == null || poiList.isEmpty();

            if (noPoi) {
                // With no description and no POIs, the address string is returned, or an empty
                // string when that is null too.
                name = location.getAddrStr();
                if (name == null) {
                    name = "";
                }
            } else {
                // Only the first POI in the list is used.
                name = location.getPoiList().get(0).getName();
            }
        } else {
            name = location.getLocationDescribe();
        }

        return name;
    }

    /**
     * 检查位置信息中的经纬度数据是不是64位浮点型的最小正数，是的话为无效，不是的话为有效。
     */
    public static final boolean isValidLocation(BDLocation location) {
        // Either coordinate alone equal to Double.MIN_VALUE makes the fix invalid, while 0.0
        // passes.
        return location.getLatitude() != Double.MIN_VALUE && location.getLongitude() != Double.MIN_VALUE;
    }

}
