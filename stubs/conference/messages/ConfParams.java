// Stand-in for the data-conference engine's conference parameters (the engine is not served): the conference, the servers and the local user as the engine is created with them.
package conference.messages;

public class ConfParams {
    private int annotationType;
    private int callId;
    private int confIdNum;
    private String confNumber;
    private int confTypeFlag;
    private String cryptKey;
    private int dataRenderIndex;
    private int displayPncType;
    private int displayAnnotName;
    private int encodeMethod;
    private String hostKey;
    private String mcuServerIp;
    private int mcuVideoFlag;
    private int mmrTcpConfigInfo;
    private int numberM;
    private int numberT;
    private int option;
    private int pncType;
    private int renderType;
    private String sbcServerIp;
    private String serverTcpPort;
    private String serverTcpPortConvergent;
    private String serverUdpPort;
    private String serverUdpPortConvergent;
    private String siteId;
    private String siteUrl;
    private int supportFlag;
    private long userId;
    private byte[] userInfo;
    private int userInfoLen;
    private String userName;
    private String userUri;

    public void setAnnotationType(int annotationType) {
        this.annotationType = annotationType;
    }

    public int getAnnotationType() {
        return annotationType;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setConfIdNum(int confIdNum) {
        this.confIdNum = confIdNum;
    }

    public void setConfNumber(String confNumber) {
        this.confNumber = confNumber;
    }

    public void setConfTypeFlag(int confTypeFlag) {
        this.confTypeFlag = confTypeFlag;
    }

    public int getConfType() {
        return confTypeFlag;
    }

    public void setCryptKey(String cryptKey) {
        this.cryptKey = cryptKey;
    }

    public void setDataRenderIndex(int dataRenderIndex) {
        this.dataRenderIndex = dataRenderIndex;
    }

    public int getDataRenderIndex() {
        return dataRenderIndex;
    }

    public void setDisplayPncType(int displayPncType) {
        this.displayPncType = displayPncType;
    }

    public int getDisplayAnnotName() {
        return displayAnnotName;
    }

    public void setEncodeMethod(int encodeMethod) {
        this.encodeMethod = encodeMethod;
    }

    public int getEncodeMethod() {
        return encodeMethod;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public void setMcuServerIp(String mcuServerIp) {
        this.mcuServerIp = mcuServerIp;
    }

    public void setMcuVideoFlag(int mcuVideoFlag) {
        this.mcuVideoFlag = mcuVideoFlag;
    }

    public void setMmrTcpConfigInfo(int mmrTcpConfigInfo) {
        this.mmrTcpConfigInfo = mmrTcpConfigInfo;
    }

    public void setNumberM(int numberM) {
        this.numberM = numberM;
    }

    public void setNumberT(int numberT) {
        this.numberT = numberT;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setPncType(int pncType) {
        this.pncType = pncType;
    }

    public int getPncType() {
        return pncType;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setSbcServerIp(String sbcServerIp) {
        this.sbcServerIp = sbcServerIp;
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

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSupportFlag(int supportFlag) {
        this.supportFlag = supportFlag;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserInfo(byte[] userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserInfoLen(int userInfoLen) {
        this.userInfoLen = userInfoLen;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserUri(String userUri) {
        this.userUri = userUri;
    }
}
