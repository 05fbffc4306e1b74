// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.result.VersionInfo (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.result;

public class VersionInfo {
    public String currentVersion;
    public int lastestLoginedType;
    public int serverPort;
    public String serverUrl;
    public String softwareType;
    public String userAccount;
    public VersionInfo() {
    }

    public void setCurrentVersion(String arg0) {
        this.currentVersion = arg0;
    }

    public void setLastestLoginedType(int arg0) {
        this.lastestLoginedType = arg0;
    }

    public void setServerPort(int arg0) {
        this.serverPort = arg0;
    }

    public void setServerUrl(String arg0) {
        this.serverUrl = arg0;
    }

    public void setSoftwareType(String arg0) {
        this.softwareType = arg0;
    }

    public void setUserAccount(String arg0) {
        this.userAccount = arg0;
    }
}
