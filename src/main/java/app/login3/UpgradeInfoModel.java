/*
 * Plain holder for app upgrade details: force-update flag as an int, Chinese and English release
 * notes, target version, download URL and trial flag. Strings default to "" and flags to 0 or
 * false, so an unfilled instance has no nulls.
 */
package app.login3;

/**
 * 应用升级信息
 *
 */

public class UpgradeInfoModel {
    /**
     * 是否强制升级
     */
    public int forceUpdate = 0;
    /**
     * 新特性中文描述
     */
    public String whatsNewCn = "";
    /**
     * 新特性英文描述
     */
    public String whatsNewEn = "";
    /**
     * 升级版本号
     */
    public String downloadVersion = "";
    /**
     * 包的下载路径
     */
    public String downloadUrl = "";
    /**
     * 是否是试用版本
     */
    public boolean trialVersion = false;

    /**
     * The labels in this text (isForceUpdate, whatsNewCHN, whatsNewENG, isTrialVersion) differ
     * from the field names, so search logs by these labels.
     */
    @Override
    public String toString() {
        return "UpgradeInfoModel{" +
                "isForceUpdate=" + forceUpdate +
                ", whatsNewCHN='" + whatsNewCn + '\'' +
                ", whatsNewENG='" + whatsNewEn + '\'' +
                ", downloadVersion='" + downloadVersion + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", isTrialVersion=" + trialVersion +
                '}';
    }


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getDownloadVersion() {
        return downloadVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setDownloadVersion(String downloadVersion) {
        this.downloadVersion = downloadVersion;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setTrialVersion(boolean trialVersion) {
        this.trialVersion = trialVersion;
    }

    public void setWhatsNewCn(String whatsNewCn) {
        this.whatsNewCn = whatsNewCn;
    }

    public void setWhatsNewEn(String whatsNewEn) {
        this.whatsNewEn = whatsNewEn;
    }

    public UpgradeInfoModel() {
    }
}
