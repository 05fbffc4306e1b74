package app.location;

import com.baidu.platform.comapi.basestruct.Point;

public class GeoUtils {

    /**
     * 根据经纬度计算两点距离(单位：米)，判断是否不超过给定距离
     * @param odistance 最大距离(单位：米)
     * @param p1 第一个点
     * @param p2 第二个点
     * @return 距离不超过odistance时返回true
     */
    public static boolean isWithinDistance(double odistance,Point p1, Point p2) {
        // WGS-84 equatorial radius in metres.
        double r = 6378137; // 地球半径
        double lat1 = toRadians(p1.getDoubleY());
        double lon1 = toRadians(p1.getDoubleX());
        double lat2 = toRadians(p2.getDoubleY());
        double lon2 = toRadians(p2.getDoubleX());
        // Haversine公式
        double alphaRad = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin((lat1 - lat2) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin((lon1 - lon2) / 2), 2)));

        double distance = alphaRad * r / 1;
        // Rounding to 1/10000 m keeps the fractional metres, so 100.7 m
        // fails for odistance 100. An equal distance also returns true.
        return Math.round(distance * 10000)/10000.0>odistance?false:true;

    }
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }
}
