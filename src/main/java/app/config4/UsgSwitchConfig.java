package app.config4;

import java.io.Serializable;

/** The switch section of the USG config that comes with the login: 0/1 flags. */
public class UsgSwitchConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    public int certRevoked;
    public int disable360Vrbk;
    public int disableHMEVrbk;
    public int disableLocalVo;
    public int enableServerMultiPicV2;
    public int enableMmrInterpret;
    public int disableShowAnnotatorName;
    public int enableAudienceInterpret;

    public int getCertRevoked() {
        return certRevoked;
    }

    public void setCertRevoked(int certRevoked) {
        this.certRevoked = certRevoked;
    }

    public int isDisable360Vrbk() {
        return disable360Vrbk;
    }

    public void setDisable360Vrbk(int disable360Vrbk) {
        this.disable360Vrbk = disable360Vrbk;
    }

    public int getDisableHMEVrbk() {
        return disableHMEVrbk;
    }

    public void setDisableHMEVrbk(int disableHMEVrbk) {
        this.disableHMEVrbk = disableHMEVrbk;
    }

    public int getDisableLocalVo() {
        return disableLocalVo;
    }

    public void setDisableLocalVo(int disableLocalVo) {
        this.disableLocalVo = disableLocalVo;
    }

    public int getEnableServerMultiPicV2() {
        return enableServerMultiPicV2;
    }

    public void setEnableServerMultiPicV2(int enableServerMultiPicV2) {
        this.enableServerMultiPicV2 = enableServerMultiPicV2;
    }

    public int getEnableMmrInterpret() {
        return enableMmrInterpret;
    }

    public void setEnableMmrInterpret(int enableMmrInterpret) {
        this.enableMmrInterpret = enableMmrInterpret;
    }

    public int getDisableShowAnnotatorName() {
        return disableShowAnnotatorName;
    }

    public void setDisableShowAnnotatorName(int disableShowAnnotatorName) {
        this.disableShowAnnotatorName = disableShowAnnotatorName;
    }

    public int getEnableAudienceInterpret() {
        return enableAudienceInterpret;
    }

    public void setEnableAudienceInterpret(int enableAudienceInterpret) {
        this.enableAudienceInterpret = enableAudienceInterpret;
    }
}
