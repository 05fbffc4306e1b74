/*
 * Static helpers that read Android system services. They classify the active connection as a
 * NetworkType, find the default gateway address and read the SIM operator name. getNetworkType
 * decides first by transport type, then by the mobile subtype code, and last by the lowercased
 * subtype name through getSubType. The gateway lookups get their services from the Context stored
 * in HRTCPlatFormAndroid, so that Context must be set before they are called.
 */
package com.huawei.mmrallplatform.network;

import app.network.NetworkType;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.huawei.mmrallplatform.HRTCPlatFormAndroid;

import java.util.Iterator;
import java.util.Locale;

public class NetworkUtils {
    public static final String TAG = "NetworkUtils";

    public NetworkUtils() {
        // Throwing here stops anyone creating an instance, so the class is used only through its
        // static methods.
        throw new UnsupportedOperationException("not support new NetworkUitls!");
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        } else {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This can return null when no network is active, and callers handle that.
            return cm.getActiveNetworkInfo();
        }
    }

    public static NetworkType getNetworkType(Context context) {
        if (context == null) {
            return null;
        } else {
            // NETWORK_NO stays the result when there is no active network or it is not available.
            NetworkType netType = NetworkType.NETWORK_NO;
            NetworkInfo info = getActiveNetworkInfo(context);
            if (info != null && info.isAvailable()) {
                new StringBuilder().append("getNetworkType type:").append(info.getType()).append(", subtype:")
                        .append(info.getSubtype()).append(", subtypename:").append(info.getSubtypeName());
                // Any other type is NETWORK_UNKNOWN.
                if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    netType = NetworkType.NETWORK_ETHERNET;
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = NetworkType.NETWORK_WIFI;
                } else {
                    if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                        // Non-mobile types, such as Bluetooth or VPN, return at once without
                        // looking at subtype.
                        return NetworkType.NETWORK_UNKNOWN;
                    }

                    // Codes not listed here fall through to matching on the lowercased subtype
                    // name.
                    switch(info.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_GSM:
                            netType = NetworkType.NETWORK_2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            netType = NetworkType.NETWORK_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                        // IWLAN, which carries cellular traffic over Wi-Fi, is counted as 4G.
                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                            netType = NetworkType.NETWORK_4G;
                            break;
                        default:
                            // Lowercasing with Locale.ENGLISH keeps the match stable whatever the
                            // device locale is. A name of "LTE_CA" becomes "lte_ca" and maps to
                            // 4G, and "NR" becomes "nr" and maps to 5G.
                            netType = getSubType(info.getSubtypeName().toLowerCase(Locale.ENGLISH));
                    }
                }

                return netType;
            } else {
                return netType;
            }
        }
    }

    public static NetworkType getSubType(String subTypeName) {
        // A string switch throws NullPointerException on null, so callers must pass a non-null
        // name.
        switch(subTypeName) {
            case "lte_ca":
            case "4g":
            case "lte":
            case "umb":
            // "hspa+" counts as 4G here, while plain "hspa" below counts as 3G.
            case "hspa+":
                return NetworkType.NETWORK_4G;
            case "2g":
            case "gsm":
            case "edge":
            case "gprs":
                return NetworkType.NETWORK_2G;
            case "3g":
            case "hspa":
            case "umts":
            case "1xrtt":
            case "ehrpd":
            case "hsdpa":
            case "hsupa":
            case "wcdma":
            case "td-scdma":
                return NetworkType.NETWORK_3G;
            case "5g":
            case "nr":
                return NetworkType.NETWORK_5G;
            default:
                // Any name starting with "cdma", such as "cdma2000", is treated as 3G, and all
                // other names are unknown.
                return subTypeName.startsWith("cdma") ? NetworkType.NETWORK_3G : NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static String getIpStringByint(int ip) {
        // The int holds the IPv4 bytes lowest first, so 0x0101A8C0 gives 192.168.1.1. The mask
        // with 255 also keeps negative ints correct. Zero means no address and yields "".
        return ip == 0 ? "" : (ip >> 0 & 255) + "." + (ip >> 8 & 255) + "." + (ip >> 16 & 255) + "." + (ip >> 24 & 255);
    }

    public static String getWifiRouteIPAddress() {
        WifiManager wifiManager = (WifiManager)HRTCPlatFormAndroid.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // When no DHCP gateway is known the value is 0, and this method then returns "".
        int gatewayIp = dhcpInfo.gateway;
        String gatewayIpStr = getIpStringByint(gatewayIp);
        new StringBuilder().append("wifi route ip: ").append(gatewayIpStr);
        return gatewayIpStr;
    }

    public static String getRouteIPAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager)HRTCPlatFormAndroid.getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties properties = null;

        try {
            // Any exception here, for example from an API level without getActiveNetwork, leaves
            // properties null, and the method returns "".
            properties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
        } catch (Exception e) {
            new StringBuilder().append("getRouteIPAddress failed: ").append(e.getMessage());
        }

        if (properties == null) {
            return "";
        } else {
            String routeIp = "";
            Iterator routeIterator = properties.getRoutes().iterator();

            while(routeIterator.hasNext()) {
                RouteInfo route = (RouteInfo)routeIterator.next();
                if (route.isDefaultRoute() && !route.getGateway().isAnyLocalAddress()) {
                    routeIp = route.getGateway().getHostAddress();
                    break;
                }
            }

            return routeIp;
        }
    }

    public static String getCarrier(Context context) {
        // The context must be non-null because it is used without a check.
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = telephonyManager.getSimOperatorName();
        // Both a null and an empty operator name are reported as "", so callers always get a
        // non-null string.
        if (carrier != null && carrier.length() != 0) {
            return carrier;
        } else {
            return "";
        }
    }
}
