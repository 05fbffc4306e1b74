package bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A file downloaded to the user's space (table tab_download_file), keyed by the URL it came from;
 * isEncrypt tells whether the stored file is encrypted.
 */
@Entity(tableName = "tab_download_file")
public final class DownloadFileBean {
    @NonNull
    @PrimaryKey
    private final String fileFullUrl;
    private final String fileName;
    private final String senderName;
    private final String downloadTime;
    private boolean isEncrypt;
    private final String downloadFullPath;

    public DownloadFileBean(String fileFullUrl, String fileName, String senderName, String downloadTime, boolean isEncrypt, String downloadFullPath) {
        this.fileFullUrl = fileFullUrl;
        this.fileName = fileName;
        this.senderName = senderName;
        this.downloadTime = downloadTime;
        this.isEncrypt = isEncrypt;
        this.downloadFullPath = downloadFullPath;
    }

    public final String getFileFullUrl() {
        return this.fileFullUrl;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    public final String getDownloadTime() {
        return this.downloadTime;
    }

    public final boolean isEncrypt() {
        return this.isEncrypt;
    }

    public final void setEncrypt(boolean isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public final String getDownloadFullPath() {
        return this.downloadFullPath;
    }
}
