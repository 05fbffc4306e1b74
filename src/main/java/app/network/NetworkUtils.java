/*
 * Static helpers that classify the device's connection and pick a local IP address. getIpAddress
 * tries a ppp0/tun0 VPN address first. It then checks connectivity, through network capabilities
 * above Android Q or through NetworkInfo at or below it. On Wi-Fi it reads the WifiManager address
 * or scans interfaces, depending on Injection.isLandscape(); otherwise it scans interfaces via
 * getEthernetIp. getNetworkType resolves a NetworkType from transports and TelephonyManager codes
 * above Q, or from NetworkInfo subtype codes and then subtype-name strings at or below it. Most
 * lookup failures are logged through CrashReporter and return "", null or NETWORK_NO.
 */
package app.network;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.dao.holder.Injection;
import app.log3.CrashReporter;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import permission.PermissionUtils;

public class NetworkUtils {

    /**
     * Tag passed as the first argument to every CrashReporter call in this class.
     */
    public static final String TAG = "NetworkUtils";

    /**
     * NetworkUtils
     *
     */
    public NetworkUtils() {
        // Throwing here blocks instantiation, including through reflection; every member is
        // static.
        throw new UnsupportedOperationException("not support new NetworkUitls!");
    }

    /**
     * Matches raw TelephonyManager subtype codes; IWLAN is grouped with LTE, so both resolve to 4G
     * in getNetworkTypeFromInfo.
     */
    public static boolean is4gType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_LTE || T == TelephonyManager.NETWORK_TYPE_IWLAN;

    }

    /**
     * One of three code groups (HSPA, UMTS, EVDO) that getNetworkTypeFromInfo counts as 3G.
     */
    public static boolean isHspaType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_EVDO_B
                || T == TelephonyManager.NETWORK_TYPE_HSPA
                || T == TelephonyManager.NETWORK_TYPE_HSPAP
                || T == TelephonyManager.NETWORK_TYPE_EHRPD;
    }

    public static boolean isUmtsType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_UMTS
                || T == TelephonyManager.NETWORK_TYPE_HSUPA
                || T == TelephonyManager.NETWORK_TYPE_HSDPA;
    }

    /**
     * TD_SCDMA sits in this group despite its name, so it also resolves to 3G.
     */
    public static boolean isEvdoType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_EVDO_A
                || T == TelephonyManager.NETWORK_TYPE_TD_SCDMA
                || T == TelephonyManager.NETWORK_TYPE_EVDO_0;
    }

    /**
     * Together with isLegacy2gType, this covers the codes getNetworkTypeFromInfo maps to 2G; 1xRTT
     * is in this group.
     */
    public static boolean isOther2gType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_EDGE
                || T == TelephonyManager.NETWORK_TYPE_1xRTT
                || T == TelephonyManager.NETWORK_TYPE_IDEN;
    }

    public static boolean isLegacy2gType(int T) {
        return T == TelephonyManager.NETWORK_TYPE_GSM
                || T == TelephonyManager.NETWORK_TYPE_GPRS
                || T == TelephonyManager.NETWORK_TYPE_CDMA;
    }

    /**
     * Case-insensitive match on the subtype name, consulted only after the numeric code matched no
     * group; a null name throws NullPointerException.
     */
    public static boolean is2gSubtype(String subTypeName) {
        return subTypeName.equalsIgnoreCase("gsm")
                || subTypeName.equalsIgnoreCase("gprs")
                || subTypeName.equalsIgnoreCase("edge")
                || subTypeName.equalsIgnoreCase("2g");
    }

    /**
     * The prefix test is case-sensitive, unlike the equalsIgnoreCase tests, so "cdma1x" matches
     * but "CDMA1x" does not; a match counts as 3G.
     */
    public static boolean isCdmaFamily(String subTypeName) {
        return subTypeName.startsWith("cdma")
                || subTypeName.equalsIgnoreCase("umts")
                || subTypeName.equalsIgnoreCase("1xrtt")
                || subTypeName.equalsIgnoreCase("ehrpd");
    }

    /**
     * The list is rebuilt on each call. Entries and input are both lowercased with Locale.ENGLISH,
     * so "WCDMA" and "wcdma" both match.
     */
    public static boolean is3gName(String typeName) {
        final List<String> typeList = new ArrayList<>();
        typeList.add("hsupa");
        typeList.add("hsdpa");
        typeList.add("hspa");
        typeList.add("3g");
        typeList.add("TD-SCDMA".toLowerCase(Locale.ENGLISH));
        typeList.add("WCDMA".toLowerCase(Locale.ENGLISH));
        typeList.add("CDMA2000".toLowerCase(Locale.ENGLISH));
        return typeList.contains(typeName.toLowerCase(Locale.ENGLISH));
    }

    /**
     * The input is not lowercased here, so only exact lowercase names match: "lte" is true, "LTE"
     * is false. "hspa+" counts as 4G, while plain "hspa" is 3G in is3gName.
     */
    public static boolean is4gName(String typeName) {
        final List<String> typeList = new ArrayList<>();
        typeList.add("lte");
        typeList.add("umb");
        typeList.add("hspa+");
        typeList.add("4g");
        typeList.add("lte_ca");
        return typeList.contains(typeName);
    }

    /**
     * Case-insensitive; both "NR" and "5g" match.
     */
    public static boolean isFiveG(String typeName) {
        return typeName.equalsIgnoreCase("5g") || typeName.equalsIgnoreCase("nr");
    }

    /**
     * Excludes vmnet0 and any interface whose display name contains "wlan", so getEthernetIp skips
     * Wi-Fi interfaces. A null display name is not excluded.
     */
    public static boolean isExcludedInterface(NetworkInterface ni) {
        if ("vmnet0".equals(ni.getDisplayName())) {
            return true;
        }

        if (ni.getDisplayName() != null) {
            return ni.getDisplayName().contains("wlan");
        } else {
            return false;
        }
    }

    /**
     * Treats the int as little-endian, so the lowest byte becomes the first octet. Example:
     * 0x0100A8C0 gives 192.168.0.1. The & 0xFF after each shift discards sign extension from the
     * top byte.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "."
                + ((i >> 24) & 0xFF);
    }

    /**
     * Null or empty input is logged and rejected.
     */
    public static boolean isIpv4Address(String ip) {
        if (TextUtils.isEmpty(ip)) {
            CrashReporter.reportWarning(TAG, "isIPV4Addr ipaddr is empty ");
            return false;
        }
        String regex = "^((25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])\\.){3}"
                + "(25[0-5]|2[0-4][0-9]|1[0-9][0-9]|[1-9]?[0-9])$";
        final Pattern p = Pattern.compile(regex);
        final Matcher m = p.matcher(ip);
        final boolean firstCheck = m.matches();
        // Link-local 169.254.x.x addresses match the regex but are rejected here.
        final boolean secondCheck = !ip.startsWith("169.254");
        return firstCheck && secondCheck;
    }

    public static String maskIpAddress(String ipAddress) {
        if (TextUtils.isEmpty(ipAddress) || !isIpv4Address(ipAddress)) {
            return "";
        }

        try {
            return ipAddress.replaceAll("(\\d{1,3}\\.)(\\d{1,3}\\.)(\\d{1,3}\\.)(\\d{1,3})",
                    "$1$2$3*");
        } catch (PatternSyntaxException e) {
            return "";
        }
    }

    /**
     * Reads the JVM http.proxyHost and http.proxyPort system properties; the result is true only
     * when a host is set and the port parses to something other than -1.
     */
    public static boolean hasHttpProxy() {
        int proxyPort;
        String proxyHost = System.getProperty("http.proxyHost");
        final String portStr = System.getProperty("http.proxyPort");
        try {
            // A missing port becomes -1, and a non-numeric port is logged and also treated as -1.
            // For example, a host with port "abc" gives false.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } catch (NumberFormatException e) {
            proxyPort = -1;
            CrashReporter.reportWarning(TAG, e.toString());
        }
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * A null manager is logged and gives false; otherwise the result is true only when TYPE_VPN
     * info exists and reports connected.
     */
    public static boolean isVpnConnected(ConnectivityManager manager) {
        if (manager == null) {
            CrashReporter.reportWarning(TAG, "ConnectivityManager is null");
            return false;
        }

        NetworkInfo vpnInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
        return vpnInfo != null && vpnInfo.isConnected();
    }

    /**
     * Returns null for a null context or when there is no active network. getIpAddress then
     * returns "" and getNetworkType keeps NETWORK_NO.
     */
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cmgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cmgr.getActiveNetworkInfo();
    }

    /**
     * get e th addr
     *
     * @return
     */
    @SuppressWarnings("squid:S3776")
    public static String getEthernetIp() {
        CrashReporter.reportInfo(TAG, " enter getEthernetIP ");
        // Stays "" when there are no interfaces, nothing qualifies, or enumeration throws
        // SocketException.
        String ip = "";
        String ipv6Ip = "";
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            if (enumeration == null) {
                return ip;
            }
            // Scans up interfaces other than wlan/vmnet0 ones. The first qualifying IPv4 address
            // is returned at once, and only the first IPv6 address is kept as a fallback.
            while (enumeration.hasMoreElements()) {
                NetworkInterface nif = enumeration.nextElement();
                if (isExcludedInterface(nif) || !nif.isUp()) {
                    continue;
                }

                Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        // 169.254 addresses fail this check and are skipped; the log shows the
                        // address with its last octet masked.
                        if (NetworkUtils.isIpv4Address(hostAddress)) {
                            CrashReporter.reportInfo(TAG, " getEthernetIP ip: " + NetworkUtils.maskIpAddress(hostAddress));
                            return hostAddress;
                        } else if (!TextUtils.isEmpty(hostAddress)
                                && TextUtils.isEmpty(ipv6Ip)
                                && inetAddress instanceof Inet6Address) {
                            // Drops the scope suffix and uppercases, so "fe80::1%eth0" becomes
                            // "FE80::1".
                            int percentPos = hostAddress.indexOf('%');
                            if (percentPos >= 0) {
                                hostAddress = hostAddress.substring(0, percentPos);
                            }
                            ipv6Ip = hostAddress.toUpperCase(Locale.ENGLISH);
                        }
                    }
                }
            }
            // Reached only when no interface yielded a qualifying IPv4 address.
            if (!TextUtils.isEmpty(ipv6Ip)) {
                CrashReporter.reportInfo(TAG, " getEthernetIP is ipv6.");
                return ipv6Ip;
            }
        } catch (SocketException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
        return ip;
    }

    /**
     * get Local Ip
     *
     * @param context    context
     * @return IP
     */
    public static String getIpAddress(Context context) {
        // The useLegacyMethod value logged here is Injection.isLandscape(), the same flag that
        // later chooses getWiFiIpLegacy over getNonLoopbackIpv4.
        CrashReporter.reportInfo(TAG, " start getIpAddress context: " +
                context + " , useLegacyMethod:"
                + Injection.isLandscape());
        // A VPN address, if found, is returned before connectivity is even checked; getVpnIp
        // returning null counts as empty.
        String vpnIP = getVpnIp();
        if (!TextUtils.isEmpty(vpnIP)) {
            CrashReporter.reportInfo(TAG, "getIpAddress vpn: [" +
                    NetworkUtils.maskIpAddress(vpnIP) + "]");
            return vpnIP;
        }
        boolean isWifiConnect = false;
        // The test is strictly greater than Q, so API 29 takes the NetworkInfo branch. Here only
        // NETWORK_NO stops the lookup; cellular, data and ethernet (reported as NETWORK_UNKNOWN)
        // all fall through to getEthernetIp.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            NetworkType networkTypeAboveQ = getNetworkTypeAboveQ(context);
            CrashReporter.reportInfo(TAG, "getIpAddress networkTypeAboveQ is " + networkTypeAboveQ);
            if (networkTypeAboveQ == NetworkType.NETWORK_NO) {
                return "";
            }
            if (networkTypeAboveQ == NetworkType.NETWORK_WIFI) {
                isWifiConnect = true;
            }
        } else {
            // At or below Q, a missing, disconnected or unavailable active network returns "", and
            // only TYPE_WIFI takes the Wi-Fi path.
            NetworkInfo info = getActiveNetworkInfo2(context);
            if (info == null || !info.isConnected() || !info.isAvailable()) {
                CrashReporter.reportWarning(TAG, " getIpAddress error info is null or not connect or not available ");
                return "";
            }
            CrashReporter.reportInfo(TAG, "getIpAddress network type is " + info.getType());
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                isWifiConnect = true;
            }
        }
        // For Wi-Fi, the flag chooses between the WifiManager address and the first non-loopback,
        // non-link-local IPv4 on any interface. Otherwise getEthernetIp is used, which skips wlan
        // interfaces.
        if (isWifiConnect) {
            if (Injection.isLandscape()) {
                return getWiFiIpLegacy(context);
            }
            return getNonLoopbackIpv4();
        }
        return getEthernetIp();
    }

    /**
     * get Type
     *
     * @param context
     * @return network type
     */
    public static NetworkType getNetworkType(Context context) {
        // A null context returns null here, whereas getNetworkTypeAboveQ returns NETWORK_NO for
        // it.
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            return getNetworkTypeAboveQ(context);
        }
        // Stays NETWORK_NO when there is no active network or it is not available; only
        // isAvailable is checked here, not isConnected.
        NetworkType type = NetworkType.NETWORK_NO;
        NetworkInfo info = getActiveNetworkInfo2(context);
        if ((info != null) && info.isAvailable()) {
            CrashReporter.reportInfo(TAG, "getNetworkType type:" + info.getType()
                    + ", subtype:" + info.getSubtype() + ", subtypename:" + info.getSubtypeName());
            // Wi-Fi and mobile are mapped, and any other connectivity type, such as ethernet,
            // becomes NETWORK_UNKNOWN.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                type = NetworkType.NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                type = getNetworkTypeFromInfo(info);
            } else {
                type = NetworkType.NETWORK_UNKNOWN;
            }
        }
        return type;
    }

    /**
     * A null context is logged and gives NETWORK_NO. Otherwise the active network's transports
     * decide: Wi-Fi gives NETWORK_WIFI and ethernet gives NETWORK_UNKNOWN. No capabilities,
     * another transport or no active network defer to telephony.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    public static NetworkType getNetworkTypeAboveQ(Context context) {
        if (context == null) {
            CrashReporter.reportWarning(TAG, " getNetworkTypeAboveQ context is null ");
            return NetworkType.NETWORK_NO;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network activeNetwork = manager.getActiveNetwork();
        // Stays true when an active network exists but is neither Wi-Fi nor ethernet, for example
        // cellular, so telephony can still answer NETWORK_TYPE_DATA.
        boolean hasNetwork = true;
        if (activeNetwork != null) {
            NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(activeNetwork);
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return NetworkType.NETWORK_WIFI;
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return NetworkType.NETWORK_UNKNOWN;
                }
            }
        } else {
            hasNetwork = false;
        }
        return getNetworkTypeFromTelephony(context, hasNetwork);
    }

    /**
     * Maps TelephonyManager.getNetworkType codes to generations, with TD_SCDMA counted as 3G and
     * IWLAN as 4G. The code is not read when mobile data is disabled, or above Q without
     * READ_PHONE_STATE; the result is then NETWORK_TYPE_DATA if an active network exists, else
     * NETWORK_NO.
     */
    @SuppressWarnings("squid:S3776")
    @TargetApi(Build.VERSION_CODES.Q)
    public static NetworkType getNetworkTypeFromTelephony(Context context, boolean hasNetwork) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // isDataEnabled is evaluated first, so the permission is checked only when data is
        // enabled.
        if (!manager.isDataEnabled() || (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                && !PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE))) {
            CrashReporter.reportNotice(TAG, " getNetworkTypeFromTelephony hasNetwork: " + hasNetwork);
            return hasNetwork ? NetworkType.NETWORK_TYPE_DATA : NetworkType.NETWORK_NO;
        }
        int networkType = manager.getNetworkType();
        CrashReporter.reportNotice(TAG, " getNetworkTypeFromTelephony networkType: " + networkType);
        switch (networkType) {
            // An UNKNOWN code gives NETWORK_UNKNOWN, even though data is enabled.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NetworkType.NETWORK_UNKNOWN;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NetworkType.NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_5G;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                // 1xRTT leaves the switch and maps to 2G below; unlisted types report
                // NETWORK_NO.
                break;
            default:
                return NetworkType.NETWORK_NO;
        }
        return NetworkType.NETWORK_2G;
    }

    /**
     * maybe return NETWORK_UNKNOWN
     *
     * @return
     */
    public static NetworkType getNetworkTypeFromInfo(NetworkInfo info) {
        // The numeric subtype is tried against the code groups in the order 4G, 3G, 2G.
        // NETWORK_TYPE_NR is in no group, so such a connection maps to 5G only if its subtype name
        // is "5g" or "nr".
        if (is4gType(info.getSubtype())) {
            return NetworkType.NETWORK_4G;
        } else if (isEvdoType(info.getSubtype())
                || isUmtsType(info.getSubtype())
                || isHspaType(info.getSubtype())) {
            return NetworkType.NETWORK_3G;
        } else if (isLegacy2gType(info.getSubtype())
                || isOther2gType(info.getSubtype())) {
            return NetworkType.NETWORK_2G;
        } else {
            return getNetworkTypeFromSubtypeName(info.getSubtypeName());
        }
    }

    /**
     * Checks run 2G, 3G, 4G, 5G and the first match wins, so "umts" is 3G through isCdmaFamily.
     * Any other name, including uppercase "LTE", gives NETWORK_UNKNOWN; a null name throws
     * NullPointerException.
     */
    public static NetworkType getNetworkTypeFromSubtypeName(String name) {
        if (is2gSubtype(name)) {
            return NetworkType.NETWORK_2G;
        } else if (isCdmaFamily(name)
                || is3gName(name)) {
            return NetworkType.NETWORK_3G;
        } else if (is4gName(name)) {
            return NetworkType.NETWORK_4G;
        } else if (isFiveG(name)) {
            return NetworkType.NETWORK_5G;
        } else {
            return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * Looks at every interface, up or not, and matches names after lowercasing with
     * Locale.ENGLISH.
     */
    public static String getVpnIp() {
        Enumeration<NetworkInterface> interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
        // Null covers both a SocketException and an empty interface list.
        if (interfaces == null) {
            return null;
        }
        String ppp0Ip = null;
        String destIP = null;
        // Declared outside the loops so it survives them; it is set before the IPv4 check, so it
        // may hold an IPv6 or 169.254 address.
        String hostAddress = null;
        while (interfaces.hasMoreElements()) {
            NetworkInterface nif = interfaces.nextElement();
            Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
            String name = nif.getName().toLowerCase(Locale.ENGLISH);
            // Only ppp0 and tun0 are treated as VPN interfaces; a tun0 address wins over ppp0
            if (name.equals("ppp0") || name.equals("tun0")) {
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        hostAddress = inetAddress.getHostAddress();
                        // When one interface has several IPv4 addresses, the last one overwrites
                        // the earlier ones.
                        if (NetworkUtils.isIpv4Address(hostAddress)) {
                            if (name.equals("ppp0")) {
                                CrashReporter.reportEvent(TAG, " ppp0 Ip is " + hostAddress);
                                ppp0Ip = hostAddress;
                            } else if (name.equals("tun0")) {
                                CrashReporter.reportEvent(TAG, " tun0 Ip is " + hostAddress);
                                destIP = hostAddress;
                            } else {
                                CrashReporter.reportInfo(TAG, "getVpnIP if (!inetAddress.isLoopbackAddress()) run else");
                            }
                        }
                    }
                }
            }
        }
        // If neither interface exists, hostAddress is still null, so the method returns null and
        // getIpAddress moves on.
        if (TextUtils.isEmpty(destIP)) {
            if (!TextUtils.isEmpty(ppp0Ip)) {
                destIP = ppp0Ip;
            } else {
                CrashReporter.reportInfo(TAG, "getVpnIP run else");
                // Falls back to the last non-loopback address seen on ppp0/tun0
                destIP = hostAddress;
            }
        }
        return destIP;
    }

    /**
     * Returns "<unknown ssid>" for a null context, on Q and later, when configured networks can't
     * be read, or when no configuration has the current network id.
     */
    public static String getWifiSsid(Context context) {
        if (context == null) {
            return "<unknown ssid>";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "<unknown ssid>";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return "<unknown ssid>";
        }
        String ssid = "<unknown ssid>";
        int currentId = connectionInfo.getNetworkId();
        // The loop does not break, so if several configurations share the id, the last one wins.
        for (WifiConfiguration config : configuredNetworks) {
            if (config.networkId == currentId) {
                ssid = config.SSID;
            }
        }
        return ssid;
    }

    /**
     * Returns the first IPv4 address that is neither loopback nor link-local, in interface
     * enumeration order; down and wlan interfaces are not skipped. Returns "" if none qualifies or
     * a SocketException occurs.
     */
    public static String getNonLoopbackIpv4() {
        String ipAddress = "";
        try {
            // 遍历所有的网络接口
            Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces();
            while (nifs.hasMoreElements()) {
                // 得到每一个网络接口绑定的所有ip
                NetworkInterface nif = nifs.nextElement();
                Enumeration<InetAddress> addresses = nif.getInetAddresses();
                // 遍历每一个接口绑定的所有ip
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            CrashReporter.reportWarning(TAG, e.toString());
        }
        return ipAddress;
    }

    /**
     * Converts the WifiManager int address through intToIp. It returns "" when there is no
     * connection info, the address is 0, or the text fails isIpv4Address, for example a 169.254
     * address.
     */
    public static String getWiFiIpLegacy(Context context) {
        CrashReporter.reportInfo(TAG, "enter getWiFiIPLegacy ");
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        if (info == null) {
            CrashReporter.reportWarning(TAG, "wifiInfo is null , wifiManager is " + manager);
            return "";
        }
        int ipAddress = info.getIpAddress();
        String ip = intToIp(ipAddress);
        if (ipAddress != 0 && isIpv4Address(ip)) {
            CrashReporter.reportInfo(TAG, "getWiFiIPLegacy: [" +
                    NetworkUtils.maskIpAddress(ip) + "]");
            return ip;
        }
        return "";
    }
}
