/*
 * Serializable upgrade settings for one entry: a server address, a config version, the client
 * version range, a signature, a confirmation flag, performance settings and two download flags.
 * Every field is public and has a plain getter and setter, with no validation. The client version
 * bounds are strings and nothing here compares them, while the config version is an int.
 */
package upgrade.config;

import java.io.Serializable;

public class UpgradeConfig implements Serializable {
    /**
     * 服务器地址
     */
    public String url;

    /**
     * 配置版本号
     */
    public int version;

    /**
     * 终端最小版本号
     */
    public String minClientVersion;

    /**
     * 终端最大版本号
     */
    public String maxClientVersion;

    /**
     * 签名
     */
    public String signature;

    /**
     * 是否弹出确认框
     */
    public boolean showConfirm;

    /**
     * 配置性能参数
     */
    public ClientPerfConfig userConfig;

    /**
     * 是否会议中下载
     * */
    public boolean downloadInMeeting;

    /**
     * Set to false explicitly; showConfirm and downloadInMeeting also start as false, the Java
     * default for boolean fields.
     */
    public boolean downloadInWWAN = false;

    public String getMaxClientVersion()
    {
        return maxClientVersion;
    }

    public String getMinClientVersion()
    {
        return minClientVersion;
    }

    public String getSignature()
    {
        return signature;
    }

    public String getUrl()
    {
        return url;
    }

    /**
     * Null until setUserConfig is called or a value is deserialized into the field.
     */
    public ClientPerfConfig getUserConfig()
    {
        return userConfig;
    }

    /**
     * The version of this config, separate from the client version bounds.
     */
    public int getVersion()
    {
        return version;
    }

    public boolean isDownloadInMeeting()
    {
        return downloadInMeeting;
    }

    public boolean isDownloadInWWAN()
    {
        return downloadInWWAN;
    }

    public boolean isShowConfirm()
    {
        return showConfirm;
    }

    public void setDownloadInMeeting(boolean downloadInMeeting)
    {
        this.downloadInMeeting = downloadInMeeting;
    }

    public void setDownloadInWWAN(boolean downloadInWWAN)
    {
        this.downloadInWWAN = downloadInWWAN;
    }

    public void setMaxClientVersion(String maxClientVersion)
    {
        this.maxClientVersion = maxClientVersion;
    }

    public void setMinClientVersion(String minClientVersion)
    {
        this.minClientVersion = minClientVersion;
    }

    public void setShowConfirm(boolean showConfirm)
    {
        this.showConfirm = showConfirm;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setUserConfig(ClientPerfConfig userConfig)
    {
        this.userConfig = userConfig;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }
}
