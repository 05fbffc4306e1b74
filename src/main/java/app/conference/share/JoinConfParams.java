/*
 * Holds the parameters needed to join a data-protocol conference: user identity, server address
 * and ports, conference numbers and keys, and site details. fromJoinInfo builds an instance by
 * reading every field from the SDK's join result, and the object is then passed on, for example as
 * the joinParams of a NewConfMsg. Fields are public and mutable, with setters for all of them and
 * getters for most, so values can be changed after building. Ports are carried as strings, as the
 * SDK result supplies them, and nothing here parses or validates them.
 */
package app.conference.share;

import com.huawei.hwmsdk.model.result.JoinShareConfParamInfo;

/**
 * 数据协议入会信息
 */
public class JoinConfParams {
    /**
     * Every field is null or 0 until fromJoinInfo or the setters fill it; nothing here checks that
     * required values are present.
     */
    public String confId;
    public String userUri;
    public String userId;
    public String userName;
    /**
     * Has a setter but no getter, so readers use the public field directly.
     */
    public int userRole;
    public String serverAddr;
    public String serverUdpPort;  // 服务器UDP端口
    public String serverUdpPortConvergent;  // 聚合UDP端口
    public String serverTcpPort;
    /**
     * TCP counterpart of the convergent UDP port above, also kept as a string.
     */
    public String serverTcpPortConvergent;
    public int numberM;   // M号码
    public int numberT;   // T号码
    public int mmrTcpConfigInfo;  // TCP开关消息
    public String bindNumber;
    /**
     * Passed through unchanged from the SDK result; the class defines no toString, so printing an
     * instance shows only the default identity string, not these values.
     */
    public String cryptKey;
    public String sbcAddress;
    /**
     * Like userRole, accessCode, stgAddress and partSecureConfNum have setters but no getters, so
     * code that reads them goes through the public fields.
     */
    public String accessCode;
    public String stgAddress;
    public String shortConfName;
    public String hostKey;
    public String partSecureConfNum;
    public String siteUrl;
    public String siteId;

    /**
     * Copies each of the SDK result's 23 values into a new instance and returns it; a null
     * paramInfo throws NullPointerException at the first getter call. The result holds the same
     * references the SDK object returned, so string values are shared, not rebuilt.
     */
    public static JoinConfParams fromJoinInfo(JoinShareConfParamInfo paramInfo) {
        JoinConfParams building = new JoinConfParams();
        building.setConfId(paramInfo.getConfId());
        building.setNumberM(paramInfo.getNumberM());
        building.setNumberT(paramInfo.getNumberT());
        building.setAccessCode(paramInfo.getAccessCode());
        building.setConfId(paramInfo.getConfId());
        building.setShortConfName(paramInfo.getShortConfName());
        building.setCryptKey(paramInfo.getCryptKey());
        building.setHostKey(paramInfo.getHostKey());
        building.setPartSecureConfNum(paramInfo.getPartSecureConfNum());
        building.setSbcAddress(paramInfo.getSbcAddress());
        building.setServerAddr(paramInfo.getServerAddr());
        building.setSiteId(paramInfo.getSiteId());
        building.setSiteUrl(paramInfo.getSiteUrl());
        building.setStgAddress(paramInfo.getStgAddress());
        building.setUserId(paramInfo.getUserId());
        building.setUserName(paramInfo.getUserName());
        building.setUserRole(paramInfo.getUserRole());
        building.setUserUri(paramInfo.getUserUri());
        building.setBindNumber(paramInfo.getBindNumber());
        building.setServerUdpPortConvergent(paramInfo.getServerUdpPortConvergent());
        building.setServerUdpPort(paramInfo.getServerUdpPort());
        building.setServerTcpPortConvergent(paramInfo.getServerTcpPortConvergent());
        building.setServerTcpPort(paramInfo.getServerTcpPort());
        building.setMmrTcpConfigInfo(paramInfo.getMmrTcpConfigInfo());
        return building;
    }

    public String getBindNumber() {
        return bindNumber;
    }

    public String getConfId() {
        return confId;
    }

    public String getShortConfName() {
        return shortConfName;
    }

    public String getCryptKey() {
        return cryptKey;
    }

    public String getHostKey() {
        return hostKey;
    }

    public int getNumberM() {
        return numberM;
    }

    public int getMmrTcpConfigInfo() {
        return mmrTcpConfigInfo;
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

    public String getSiteId() {
        return siteId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public int getNumberT() {
        return numberT;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUri() {
        return userUri;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setBindNumber(String bindNumber) {
        this.bindNumber = bindNumber;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setMmrTcpConfigInfo(int mmrTcpConfigInfo) {
        this.mmrTcpConfigInfo = mmrTcpConfigInfo;
    }

    public void setPartSecureConfNum(String partSecureConfNum) {
        this.partSecureConfNum = partSecureConfNum;
    }

    public void setSbcAddress(String sbcAddress) {
        this.sbcAddress = sbcAddress;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setServerTcpPort(String serverTcpPort) {
        this.serverTcpPort = serverTcpPort;
    }

    public void setServerTcpPortConvergent(String serverTcpPortConvergent) {
        this.serverTcpPortConvergent = serverTcpPortConvergent;
    }

    public void setServerUdpPort(String serverUdpPort) {
        this.serverUdpPort = serverUdpPort;
    }

    public void setServerUdpPortConvergent(String serverUdpPortConvergent) {
        this.serverUdpPortConvergent = serverUdpPortConvergent;
    }

    public void setShortConfName(String shortConfName) {
        this.shortConfName = shortConfName;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setStgAddress(String stgAddress) {
        this.stgAddress = stgAddress;
    }

    public void setCryptKey(String cryptKey) {
        this.cryptKey = cryptKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public void setNumberM(int numberM) {
        this.numberM = numberM;
    }

    public void setNumberT(int numberT) {
        this.numberT = numberT;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }
}
