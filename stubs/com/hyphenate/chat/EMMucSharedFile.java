// Stand-in for the Hyphenate IM SDK's EMMucSharedFile: a file shared in a group.
package com.hyphenate.chat;

public class EMMucSharedFile {
    private final String fileName;
    private final long fileSize;
    private final long fileUpdateTime;

    EMMucSharedFile(String fileName, long fileSize, long fileUpdateTime) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileUpdateTime = fileUpdateTime;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFileUpdateTime() {
        return fileUpdateTime;
    }
}
