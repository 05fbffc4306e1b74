/*
 * Gathers the settings that go with a conference join request: the join parameters, device and
 * platform type, option and component flags, screen DPI, share mode, log paths and two log levels.
 * An instance is built around a JoinConfParams and then filled through setters, and reset puts a
 * subset of the values back to a baseline.
 */
package app.conference.share;

public class NewConfMsg {

    public JoinConfParams joinParams;
    public int deviceType;
    public int option;

    // component flag
    public int componentFlag;

    /**
     * Both DPI values are 0 after construction but 160 after reset, so a caller that calls neither
     * reset nor the setters sends 0.
     */
    public int xDpi;
    public int yDpi;
    // 3 on phones, 4 on tablets
    public int screenShareMode;
    public int platformType;

    public String confLogPath;
    public String mediaLogPath;
    public String confTempFileLogPath;

    // mmr log level
    public int nHmeLevel = 1;
    public int nSdkLevel = 1;

    /**
     * Stores the given reference as is; a null is accepted and stays null.
     */
    public NewConfMsg(JoinConfParams mParams) {
        this.joinParams = mParams;
    }

    public String getMediaLogPath() {
        return mediaLogPath;
    }

    public int getComponentFlag() {
        return componentFlag;
    }

    public JoinConfParams getJoinParams() {
        return joinParams;
    }

    public int getOption() {
        return option;
    }

    /**
     * 重置componentFlag、dpi、confLogPath、nHmeLevel及nSdkLevel基本参数
     */
    public void reset() {
        // Leaves joinParams, deviceType, option, screenShareMode, platformType, mediaLogPath and
        // confTempFileLogPath unchanged; only the values named above are touched.
        componentFlag = 0;
        xDpi = 160;
        yDpi = 160;
        confLogPath = null;
        nHmeLevel = 1;
        nSdkLevel = 1;
    }

    public void setConfLogPath(String confLogPath) {
        this.confLogPath = confLogPath;
    }

    public void setConfTempFileLogPath(String mmrTempLogPath) {
        this.confTempFileLogPath = mmrTempLogPath;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setMediaLogPath(String mediaLogPath) {
        this.mediaLogPath = mediaLogPath;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setComponentFlag(int componentFlag) {
        this.componentFlag = componentFlag;
    }

    public void setNHmeLevel(int nHmeLevel) {
        this.nHmeLevel = nHmeLevel;
    }

    public void setNSdkLevel(int nSdkLevel) {
        this.nSdkLevel = nSdkLevel;
    }

    public void setXDpi(int xDpi) {
        this.xDpi = xDpi;
    }

    public void setYDpi(int yDpi) {
        this.yDpi = yDpi;
    }

    public void setScreenShareMode(int screenShareMode) {
        this.screenShareMode = screenShareMode;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    @Override
    public String toString() {
        // Omits joinParams, screenShareMode, platformType and mediaLogPath, so those values do not
        // appear when the message is logged.
        return "NewConfMsg [deviceType=" +
                ", deviceType=" +
                deviceType +
                ", option=" +
                option +
                ", componentFlag=" +
                componentFlag +
                ", xDpi=" +
                xDpi +
                ", yDpi=" +
                yDpi +
                ", confLogPath=" +
                confLogPath +
                ", confTempFileLogPath=" +
                confTempFileLogPath +
                ", nHmeLevel=" +
                nHmeLevel +
                ", nSdkLevel=" +
                nSdkLevel +
                ", camera_back=" +
                "]";
    }
}
