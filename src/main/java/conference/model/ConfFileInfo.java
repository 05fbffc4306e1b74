/*
 * Mutable description of a conference file: a type code, name, id, local and remote paths, size
 * and an MD5 string.
 */
package conference.model;

public class ConfFileInfo {
    public int fileType;
    public String name;
    public String id;
    public String localPath;
    public String remotePath;
    /**
     * Held as a long so values beyond the int range fit.
     */
    public long size;
    public String md5;

    public String getMd5() {
        return md5;
    }

    public String getId() {
        return id;
    }

    public long getSize() {
        return size;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * The paths and name have setters but no getters here; they are read through the public
     * fields.
     */
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
