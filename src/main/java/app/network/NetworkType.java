package app.network;

/**
 * The kind of connection the device has: none, Wi-Fi, Ethernet, a mobile generation, mobile data
 * of unknown generation, or unknown.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_ETHERNET,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_TYPE_DATA,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
