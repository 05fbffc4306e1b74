// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.JoinShareConfParamInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class JoinShareConfParamInfo {
    public String confId;
    public int numberM;
    public int numberT;
    public String accessCode;
    public String shortConfName;
    public String cryptKey;
    public String hostKey;
    public String partSecureConfNum;
    public String sbcAddress;
    public String serverAddr;
    public String siteId;
    public String siteUrl;
    public String stgAddress;
    public String userId;
    public String userName;
    public int userRole;
    public String userUri;
    public String bindNumber;
    public String serverUdpPortConvergent;
    public String serverUdpPort;
    public String serverTcpPortConvergent;
    public String serverTcpPort;
    public int mmrTcpConfigInfo;
    public com.huawei.hwmsdk.enums.EncodeVersionType encodeVerType;
    public int maxEncBitRate;
    public int dataCodecVer;
    public int callId;
    public String getAccessCode() {
        return accessCode;
    }

    public String getBindNumber() {
        return bindNumber;
    }

    public int getCallId() {
        return callId;
    }

    public String getConfId() {
        return confId;
    }

    public String getCryptKey() {
        return cryptKey;
    }

    public int getDataCodecVer() {
        return dataCodecVer;
    }

    public com.huawei.hwmsdk.enums.EncodeVersionType getEncodeVerType() {
        return encodeVerType;
    }

    public String getHostKey() {
        return hostKey;
    }

    public int getMaxEncBitRate() {
        return maxEncBitRate;
    }

    public int getMmrTcpConfigInfo() {
        return mmrTcpConfigInfo;
    }

    public int getNumberM() {
        return numberM;
    }

    public int getNumberT() {
        return numberT;
    }

    public String getPartSecureConfNum() {
        return partSecureConfNum;
    }

    public String getSbcAddress() {
        return sbcAddress;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public String getServerTcpPort() {
        return serverTcpPort;
    }

    public String getServerTcpPortConvergent() {
        return serverTcpPortConvergent;
    }

    public String getServerUdpPort() {
        return serverUdpPort;
    }

    public String getServerUdpPortConvergent() {
        return serverUdpPortConvergent;
    }

    public String getShortConfName() {
        return shortConfName;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public String getStgAddress() {
        return stgAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserUri() {
        return userUri;
    }
}
