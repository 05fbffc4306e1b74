// Stand-in for the Baidu map SDK's initializer (not served): records consent and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {
    private static boolean agreed;
    private static boolean initialized;
    private static CoordType coordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreed) throw new BaiduMapSDKException("privacy policy not agreed");
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
