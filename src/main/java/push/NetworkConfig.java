package push;

import com.huawei.hwmsdk.enums.NetworkAccessType;

/**
 * Proxy settings used for network access.
 */
public interface NetworkConfig {

    NetworkAccessType getProxyType();

    /**
     * Host and port belong to the access type from getProxyType.
     */
    String getHost();

    int getPort();
}
