package dynamicmodel;

import ai.model.AppCpuLevel;

/**
 * One AI model to download, as UsgConfigImpl builds it from the dynamic resource config and
 * DynamicModelDownloader queues it: the module it is for, where to fetch it, its version and
 * SHA-256 signature, and when it may be fetched (in a meeting, on mobile data, after a prompt).
 */
public class DownloadRequest {
    private String moduleType;
    private String url;
    private int version;
    private String signature;
    private String name;
    private boolean showConfirm;
    private boolean downloadInMeeting;
    private boolean downloadInWWAN;
    private AppCpuLevel clientPerfLevel;
    private int failedCount;

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    /** The module type the model is for; it names the model's folder and saved versions. */
    public String getModelName() {
        return moduleType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /** The SHA-256 of the model's zip, checked after the download. */
    public String getSha256() {
        return signature;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return name;
    }

    public void setShowConfirm(boolean showConfirm) {
        this.showConfirm = showConfirm;
    }

    /** A model the user is asked about first may be cancelled; the others download at once. */
    public boolean isCancelable() {
        return showConfirm;
    }

    public void setDownloadInMeeting(boolean downloadInMeeting) {
        this.downloadInMeeting = downloadInMeeting;
    }

    public boolean isAvailableInConf() {
        return downloadInMeeting;
    }

    public void setDownloadInWWAN(boolean downloadInWWAN) {
        this.downloadInWWAN = downloadInWWAN;
    }

    public boolean isDownloadInWWAN() {
        return downloadInWWAN;
    }

    public void setClientPerfLevel(AppCpuLevel clientPerfLevel) {
        this.clientPerfLevel = clientPerfLevel;
    }

    public AppCpuLevel getPerfLevel() {
        return clientPerfLevel;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    @Override
    public String toString() {
        return "DownloadRequest{" + moduleType + ", v" + version + ", level=" + clientPerfLevel + ", inConf="
                + downloadInMeeting + ", cancelable=" + showConfirm + ", failed=" + failedCount + "}";
    }
}
